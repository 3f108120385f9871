/*
 * Immutable object detection settings. By default classification, cropping and auto search are on,
 * multiple objects are off, and the confidence threshold is 0.6.
 */
package unnamed

data class ObjectDetectionOptions(
    val enableClassification: Boolean = true,
    val enableMultipleObjects: Boolean = false,
    val customModelPath: String? = null,
    val requiresCropping: Boolean = true,
    val classificationConfidenceThreshold: Float = 0.6f,
    val objectDetectionListener: ObjectDetectionListener? = null,
    val autoSearch: Boolean = true
)
