package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.mapbox.mapboxsdk.plugins.annotation.Symbol

/**
 * A marker drawn by one of the map engines, with the data it stands for (a zone id, a store, a
 * delivery point...).
 */
abstract class MapMarker {

    private var tag: Any? = null

    fun data(): Any? = tag

    fun setData(data: Any?) {
        tag = data
    }

    abstract fun remove()

    abstract fun setZIndex(zIndex: Float)

    abstract fun setLatLng(latitude: Double, longitude: Double)

    abstract fun setIcon(icon: Bitmap)

    /** True when this is the marker the engine reported: a Google marker or a Mapbox symbol. */
    abstract fun matches(marker: GoogleMarker?, symbol: Symbol?): Boolean
}
