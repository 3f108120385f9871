/*
 * MapBase implementation in which every lifecycle, camera, drawing and listener call returns
 * without effect. Callers can hold it as a map that shows nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvavan.maps.maps.MapBase
import com.valvavan.maps.maps.NavigationViewComponent

/**
 * The context is kept only to build the container returned by getContainer.
 */
internal class NoOpMapView(private val context: Context) : MapBase() {
    override fun initialize(context: Context, layoutId: Int?) {}
    override fun onCreate(bundle: Bundle?) {}
    override fun onDestroy() {}
    override fun moveCamera(onCameraMovedManuallyListener: MapStateViewModel) {}
    override fun setZoomRange(minZoom: Float, maxZoom: Float) {}
    override fun drawRoute(
        clusterLayoutInformartion: ClusterItemsLayout,
        markerLayoutInformation: ClusterItemsLayout,
        onCameraMovedManuallyListener: MapStateViewModel,
    ) {}
    override fun addOverlays(polygons: List<RoutePolyline>) {}
    override fun animateCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float?,
        bearing: Float?,
        listener: VisibilityListener?,
    ) {}
    override fun drawPolyline(
        positions: List<Polyline>,
        polylineColor: Int,
        width: Boolean,
        pattern: Float,
    ) {}
    override fun applyMarkerStyles(markers: List<Pair<MarkerItem, Any>>) {}
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}
    override fun drawHeatMap(geoData: String, opacity: Int, radius: Float) {}
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onLowMemory() {}
    /**
     * Returns a new, unattached Marker on each call, so callers get a non-null marker even though
     * nothing is drawn.
     */
    override fun addMarker(markerModel: MarkerItem, useGenericIcon: Boolean): Marker = Marker()
    override fun setNavigationListener(navigationListener: NavigationViewComponent.Callback?) {}
    override fun setMyLocationEnabled(enabled: Boolean) {}
    override fun onBackPressed() {}
    /**
     * Each call creates a fresh, empty LinearLayout, so callers that attach the container get a
     * different view every time.
     */
    override fun getContainer(): ViewGroup = LinearLayout(context)
}
