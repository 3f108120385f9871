package unnamed

import com.google.mlkit.vision.objects.DetectedObject

/**
 * Filters applied to detected objects when a classification model is in use.
 */
object ObjectFilters {

    fun interface ObjectFilter {
        fun matches(detectedObject: DetectedObject): Boolean
    }

    /**
     * Passes an object only when the model gave it at least one label.
     */
    val defaultFilter = ObjectFilter { detectedObject -> detectedObject.labels.isNotEmpty() }
}
