package unnamed

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.GoogleMap
import com.mapbox.mapboxsdk.maps.MapboxMap
import androidx.lifecycle.MutableLiveData

/**
 * Keeps the state of the map camera
 * @property visible Live data object
 * @property mode Integer related with the state of the map. This variable is private but set by a map callback.
 */
class MapStateViewModel : GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, MapboxMap.OnCameraMoveStartedListener, MapboxMap.OnCameraIdleListener {

    /**
     * Integer related with the state of the map
     */
    private var mode = 0;

    /**
     * Live data object related with the state of the map
     */
    private val visibleState = MutableLiveData<Boolean>(false)

    /**
     * Updates the visible state from the last reported mode
     */
    override fun onCameraIdle() {
        // Publishes true only when the last mode stored by onCameraMoveStarted is 1, and false otherwise.
        visibleState.postValue(mode == 1 || mode == 1);
    }

    /**
     * Visible state of the map
     */
    val visible: LiveData<Boolean>
        get() = visibleState

    /**
     * Stores the mode reported by the map
     */
    override fun onCameraMoveStarted(p0: Int) {
        // Only stores the mode; visible changes only when onCameraIdle is called afterwards.
        mode = p0;
    }
}
