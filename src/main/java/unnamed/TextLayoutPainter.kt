/*
 * Draws a laid-out text result onto a canvas. It clips to the layout size only when the text
 * overflows and overflow is not visible. Painting uses the style's brush when one is set and the
 * style's solid color otherwise. The canvas state saved for clipping is restored in a finally
 * block, even if painting throws.
 */
package unnamed

public object TextLayoutPainter {
    public fun paint(canvas: Canvas3, textLayoutResult: TextLayoutResult) {
        val hasVisualOverflow: Boolean = textLayoutResult.hasVisualOverflow
        // Clip to the laid-out bounds only when the text overflows and overflow is not meant to stay visible
        val needClipping: Boolean = hasVisualOverflow &&
            textLayoutResult.layoutInput.overflow != OverflowMode.visible
        if (needClipping) {
            // Width and height are unpacked from the packed size and repacked as floats, giving a
            // rectangle that starts at the origin.
            val width: Float = PackedSize2.getWidth(packedValue = textLayoutResult.size).toFloat()
            val height: Float = PackedSize2.getHeight(packedValue = textLayoutResult.size).toFloat()
            val zero: Long = Dimensions2.zero
            val packFloats: Long = GeometryKt.packFloats(x = width, y = height)
            val bounds: Rect2 = ShapeFactory.rect(topLeft = zero, size = packFloats)
            // save comes before clipRect so that restore later removes the clip.
            canvas.save()
            canvas.clipRect(rect = bounds)
        }
        try {
            val brush = textLayoutResult.layoutInput.style.brush
            if (brush != null) {
                textLayoutResult.multiParagraph.paint(canvas, brush, textLayoutResult.layoutInput.style.alpha, textLayoutResult.layoutInput.style.shadow, textLayoutResult.layoutInput.style.textDecoration)
            } else {
                textLayoutResult.multiParagraph.paint(canvas, textLayoutResult.layoutInput.style.color, textLayoutResult.layoutInput.style.shadow, textLayoutResult.layoutInput.style.textDecoration)
            }
        } finally {
            if (needClipping) {
                canvas.restore()
            }
        }
    }
}
