/*
 * Wraps a DrawContext as a Canvas2. Clip, translate, transform, scale and rotate calls are
 * forwarded to the context's canvas. clipInset also shrinks the size stored on the context.
 */
package unnamed

val unitScale: DensityConverter = density(1f, 1f)

fun toCanvas(draw: DrawContext): Canvas2 = wrapCanvas(draw)

private fun wrapCanvas(draw: DrawContext): Canvas2 {
    return object : Canvas2 {
        /**
         * Reads draw.size again on every call, so each clipInset starts from the size left by any
         * earlier inset.
         */
        fun currentSize(): Long = draw.size

        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
            draw.canvas.clipRect(left, top, right, bottom, clipOp)
        }

        override fun translate(dx: Float, dy: Float) {
            draw.canvas.translate(dx, dy)
        }

        override fun clipPath(path: Path2, clipOp: Int) {
            draw.canvas.clipPath(path, clipOp)
        }

        override fun transform(matrix: FloatArray) {
            draw.canvas.concat(matrix)
        }

        /**
         * Moves to the pivot, scales, then moves back, so the pivot point stays put. For example,
         * with pivot (10,10) and sx=2, the point (10,10) maps to itself and (20,10) maps to
         * (30,10).
         */
        override fun scale(sx: Float, sy: Float, pivot: Long) {
            val os = draw.canvas
            os.translate(pivot.unpackX(), pivot.unpackY())
            os.scale(sx, sy)
            os.translate(-pivot.unpackX(), -pivot.unpackY())
        }

        override fun rotate(degrees: Float, pivot: Long) {
            val os = draw.canvas
            os.translate(pivot.unpackX(), pivot.unpackY())
            os.rotate(degrees)
            os.translate(-pivot.unpackX(), -pivot.unpackY())
        }

        override fun clipInset(left: Float, top: Float, right: Float, bottom: Float) {
            val os = draw.canvas

            // For example, a 100x50 size with left=10, right=10, top=5 and bottom=5 gives 80x40;
            // insets larger than the size give a negative side and fail the check below.
            val bounds = packFloats(
                width = currentSize().widthOf() - (left + right),
                height = currentSize().heightOf() - (top + bottom)
            )

            require(bounds.widthOf() >= 0 && bounds.heightOf() >= 0) {
                "Width and height must be greater than or equal to zero"
            }
            // The new size is stored before the origin shifts to the inset's top-left corner, so
            // later drawing uses both the reduced size and the shifted origin.
            draw.size = bounds
            os.translate(left, top)
        }
    }
}
