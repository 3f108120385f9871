/*
 * Wraps a Google Maps marker behind the MapMarker type. Every operation goes through the nullable
 * marker, so when there is no marker each call does nothing.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.mapbox.mapboxsdk.plugins.annotation.Symbol

/**
 * A marker on the Google map; the map gives no marker back while it is not ready.
 */
class DrawnMarker(private val marker: GoogleMarker?) : MapMarker() {

    /**
     * With no marker there is nothing to remove.
     */
    override fun remove() {
        marker?.remove()
    }

    override fun setZIndex(zIndex: Float) {
        marker?.zIndex = zIndex
    }

    override fun setLatLng(latitude: Double, longitude: Double) {
        marker?.position = LatLng(latitude, longitude)
    }

    /**
     * The bitmap is turned into a descriptor on every call.
     */
    override fun setIcon(icon: Bitmap) {
        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    /**
     * Only the Google marker is compared, and the symbol is ignored. A null marker never matches,
     * even when this wrapper holds none.
     */
    override fun matches(marker: GoogleMarker?, symbol: Symbol?): Boolean =
        marker != null && marker == this.marker
}
