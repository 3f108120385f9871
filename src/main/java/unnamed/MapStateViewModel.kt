package unnamed

import androidx.lifecycle.LiveData

/**
 * Keeps the state of the map camera
 * @property visible Live data object
 * @property mode Integer related with the state of the map. This variable is private but set by a map callback.
 */
class MapStateViewModel : nu3.e, nu3.c, com.mapbox.mapboxsdk.maps.k.f, com.mapbox.mapboxsdk.maps.k.c {

    /**
     * Integer related with the state of the map
     */
    private var mode = 0;

    /**
     * Live data object related with the state of the map
     */
    private val visibleState = ri6<Boolean>(false)

    /**
     * Updates the visible state from the last reported mode
     */
    override fun E() {
        // Publishes true only when the last mode stored by b is 1, and false otherwise.
        visibleState.p(mode == 1 || mode == 1);
    }

    /**
     * Visible state of the map
     */
    val visible: LiveData<Boolean>
        get() = visibleState

    /**
     * Stores the mode reported by the map
     */
    override fun b(p0: Int) {
        // Only stores the mode; visible changes only when E is called afterwards.
        mode = p0;
    }
}
