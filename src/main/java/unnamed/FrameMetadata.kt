package unnamed

/**
 * Size and rotation (degrees) of one camera preview frame handed to a FrameProcessor.
 */
data class FrameMetadata(
    val width: Int,
    val height: Int,
    val rotation: Int
)
