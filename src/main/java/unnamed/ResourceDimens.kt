package unnamed

/**
 * Dimension resource ids of the detection shape drawn over the camera, read through R.
 */
object ResourceDimens {
    @JvmField val detectionShapeRadius = R.dimen.detection_shape_radius
    @JvmField val shapeMargin = R.dimen.shape_margin
    @JvmField val shapeMaxHeight = R.dimen.shape_max_height
}
