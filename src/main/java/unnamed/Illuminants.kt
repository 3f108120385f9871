/*
 * Names standard CIE white points as xy chromaticity pairs, plus one XYZ triple.
 */
package unnamed

object Illuminants {
    val illuminantA = WhitePoint(0.44757f, 0.40745f)
    val illuminantB = WhitePoint(0.34842f, 0.35161f)
    val illuminantC = WhitePoint(0.31006f, 0.31616f)
    val illuminantD50 = WhitePoint(0.34567f, 0.35850f)
    val illuminantD55 = WhitePoint(0.33242f, 0.34743f)
    val illuminantD60 = WhitePoint(0.32168f, 0.33767f)
    val illuminantD65 = WhitePoint(0.31271f, 0.32902f)
    val illuminantD75 = WhitePoint(0.29902f, 0.31485f)
    val illuminantE = WhitePoint(0.33333f, 0.33333f)
    /**
     * Scaled so that Y is 1. Unlike the other entries it is a float array, not a WhitePoint.
     */
    val whitePointXyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
