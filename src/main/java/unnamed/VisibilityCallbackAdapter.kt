package unnamed

import com.google.android.gms.maps.GoogleMap
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * A camera animation's end told to a VisibilityListener: a finished animation shows, a cancelled
 * one hides.
 */
object VisibilityCallbackAdapter {

    fun toCallback(listener: VisibilityListener): GoogleMap.CancelableCallback =
        object : GoogleMap.CancelableCallback {
            override fun onFinish() = listener.show()

            override fun onCancel() = listener.hide()
        }
}

/** The Mapbox form of VisibilityCallbackAdapter.toCallback. */
fun VisibilityListener.toCancelableCallback(): MapboxMap.CancelableCallback =
    object : MapboxMap.CancelableCallback {
        override fun onFinish() = show()

        override fun onCancel() = hide()
    }
