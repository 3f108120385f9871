/*
 * Defines what a map component must offer its host: lifecycle hooks matching an Android
 * activity's, camera moves and animation, padding and location settings, and drawing of routes,
 * polylines, overlays, markers and heat maps. Implementations supply a container view that the
 * host attaches through getContainer.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.valvavan.maps.maps.NavigationViewComponent
import kotlin.Pair

interface MapDelegate2 {

    fun onStart()

    fun onCreate(savedInstanceState: Bundle?)

    fun setZoomRange(zoomOut: Float, zoomIn: Float)

    fun onDestroy()

    fun moveCamera(mapStateViewModel: MapStateViewModel)

    fun initialize(context: Context, idMapStyle: Int?)

    fun drawRoute(origin: ClusterItemsLayout, destination: ClusterItemsLayout, mapStateViewModel: MapStateViewModel)

    fun addOverlays(routePolylines: List<RoutePolyline>)

    /**
     * Zoom, bearing and callback default to null, so callers may pass only coordinates.
     */
    fun animateCamera(latitude: Double, longitude: Double, zoomLevel: Float? = null, bearing: Float? = null, callback: VisibilityListener? = null)

    fun drawPolyline(
        list: List<Polyline>,
        color: Int,
        visible: Boolean,
        opacity: Float
    )

    fun applyMarkerStyles(markerStyles: List<Pair<MarkerItem, Any>>)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Only the path style is required, so callers who omit configHeat and radius get the fixed
     * defaults declared here.
     */
    fun drawHeatMap(
        pathStyle: String,
        configHeat: Int = -980213,
        radius: Float = 0.0F
    )

    fun setMyLocationEnabled(enabled: Boolean)

    /**
     * Marker additions default to callEvent false, and the returned MapMarker gives the caller a
     * handle on the added item.
     */
    fun addMarker(markerItem: MarkerItem, callEvent: Boolean = false): MapMarker

    fun setNavigationListener(callback: NavigationViewComponent.Callback?)

    fun getContainer(): ViewGroup

    fun onResume()

    fun onPause()

    fun onStop()

    fun onLowMemory()

    fun onBackPressed()

    fun onSaveInstanceState(outState: Bundle)
}
