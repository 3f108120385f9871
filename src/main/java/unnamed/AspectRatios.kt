/*
 * Computes scale factors between two sizes held in Long values. Each public function delegates to
 * one private helper, which divides the destination's width or height by the source's, or takes
 * the larger or smaller of those two quotients.
 */
package unnamed

fun aspectRatioX(source: Long, destination: Long): Float {
    return widthRatio(source, destination)
}

fun aspectRatioY(source: Long, destination: Long): Float {
    return maxRatio(source, destination)
}

fun calculateAspectRatio(source: Long, destination: Long) = minRatio(source, destination)

fun heightScale(source: Long, destination: Long) = heightRatio(source, destination)


private fun widthRatio(
    source: Long,
    destination: Long
): Float {
    return destination.width / source.width
}

private fun maxRatio(
    source: Long,
    destination: Long
): Float {
    // Takes the larger quotient. A width going from 100 to 200 and a height going from 100 to 300
    // give 2 and 3, so this returns 3 and minRatio returns 2.
    return Math.max(heightRatio(source, destination), widthRatio(source, destination))
}


private fun minRatio(
    source: Long,
    destination: Long
): Float {
    return Math.min(heightRatio(source, destination), widthRatio(source, destination))
}

private fun heightRatio(
    source: Long,
    destination: Long
): Float {
    return destination.height / source.height
}
