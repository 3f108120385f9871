package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager

/**
 * A marker on the Mapbox map: a symbol of the symbol manager. Without a symbol (the map view of
 * edit mode) it draws nothing.
 */
class Marker(
    private val symbol: Symbol? = null,
    private val symbolManager: SymbolManager? = null,
    private val style: Style? = null
) : MapMarker() {

    override fun remove() {
        symbol?.let { symbolManager?.delete(it) }
    }

    override fun setZIndex(zIndex: Float) = update { it.symbolSortKey = zIndex }

    override fun setLatLng(latitude: Double, longitude: Double) =
        update { it.latLng = LatLng(latitude, longitude) }

    /** The icon is added to the style under a name of its own, then shown by the symbol. */
    override fun setIcon(icon: Bitmap) = update {
        val name = icon.toString()
        style?.addImage(name, icon)
        it.iconImage = name
    }

    override fun matches(marker: GoogleMarker?, symbol: Symbol?): Boolean =
        symbol != null && symbol.id == this.symbol?.id

    private fun update(change: (Symbol) -> Unit) {
        symbol?.let {
            change(it)
            symbolManager?.update(it)
        }
    }
}
