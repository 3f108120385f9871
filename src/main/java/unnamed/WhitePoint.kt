package unnamed

/**
 * A chromaticity whitepoint with [x] and [y] coordinates.
 */
data class WhitePoint(val x: Float, val y: Float) {

    /**
     * Converts to an XYZ-based whitepoint with a luminance of 1.
     */
    fun toXyz(): FloatArray {
        // Divides by y, so y must be nonzero. For example, (0.3127, 0.329) gives about (0.9505, 1,
        // 1.0891).
        return floatArrayOf(x / y, 1f, (1f - x - y) / y)
    }
}
