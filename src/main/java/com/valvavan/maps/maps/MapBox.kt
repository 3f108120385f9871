/*
 * Implements MapBase on a Mapbox MapView: the view is built at construction, the map arrives
 * asynchronously, the streets style is loaded into it, and only then is a SymbolManager created.
 * Any camera, marker or click call made before those steps throws on an uninitialized lateinit
 * field. Host lifecycle calls are forwarded to the view. Polygon overlays and a heat map are drawn
 * as GeoJSON sources with fill and line layers inserted below named label layers of the style, and
 * the last overlay list is kept so the next call can remove it. Zoom levels passed in are lowered
 * by one before they reach Mapbox.
 */
package com.valvavan.maps.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClusterItemsLayout
import com.mapbox.mapboxsdk.style.expressions.Expression
import unnamed.MapStateViewModel
import unnamed.Marker
import unnamed.MarkerItem
import unnamed.Polyline
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import unnamed.RoutePolyline
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import unnamed.VisibilityListener
import unnamed.toCancelableCallback

internal class MapBox internal constructor(
    private val context: Context,
) : MapBase() {
    /**
     * Sized to fill its parent in init and returned by getContainer, so the host embeds it
     * directly.
     */
    private val mapView: MapView = MapView(context)
    /**
     * Set only in onMapReady; isInteractive checks initialization, but the other methods assume
     * the map is already there.
     */
    private lateinit var map: MapboxMap
    /**
     * Set only once the style has loaded, so addMarker and setNavigationListener throw if called
     * earlier.
     */
    private lateinit var symbolManager: SymbolManager
    /**
     * Overlays drawn by the last addPolygonLayers call; removePolygonLayers uses these ids to
     * clear them before new ones are added.
     */
    private var polygons: List<RoutePolyline> = emptyList()

    init {
        // Starts the chain map ready, then style loaded, then symbol manager created, which every
        // later call depends on.
        mapView.getMapAsync { onMapReady(it) }
        mapView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Keeps the map once it is ready and loads the streets style into it.
     */
    private fun onMapReady(it: MapboxMap) {
        map = it
        // The style loads asynchronously, so the symbol manager can only be built in this
        // callback.
        it.setStyle("mapbox://styles/mapbox/streets-v11") { onStyleLoaded(it) }
    }

    override fun onPause() {
        mapView.onPause()
    }

    /**
     * Creates the symbol manager used to place markers on top of the loaded style.
     */
    private fun onStyleLoaded(style: Style) {
        // Icons may overlap and are shifted by (-4, 5) measured in screen space rather than along
        // the map, so the offset stays the same when the map is rotated or tilted.
        this.symbolManager = SymbolManager(mapView, map, style).apply {
            setIconAllowOverlap(true)
            setIconTranslate(arrayOf(-4f, 5f))
            setIconTranslateAnchor("viewport")
        }
        // cameraState is executed here, after the symbol manager exists, and only if the base
        // class holds one.
        this.cameraState?.execute()

        // Despite its name, onStyleReady runs on every camera move frame, so zone visibility
        // follows the zoom continuously.
        map.addOnCameraMoveListener { onStyleReady() }
    }

    private fun onStyleReady() {
        updateZoneVisibility()
        onCameraIdle()
    }

    override fun zoomIn() {
        map.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun onDestroy() {
        mapView.onDestroy()
        // The symbol manager may not exist if the style never loaded, so it is only destroyed when
        // initialized.
        if (::symbolManager.isInitialized) {
            symbolManager.onDestroy()
        }
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    fun clear() {
    }

    override val isInteractive: Boolean
        get() = ::map.isInitialized && map.cameraPosition.zoom < 14.0

    override fun onStart() {
        mapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Shows the heat map zones only from zoom level 10 on.
     */
    private fun updateZoneVisibility() {
        // busy is set only by drawHeatMap, so before a heat map exists this does nothing and no
        // "zone" layer is looked up.
        if (this.busy) {
            // Zone fills show from Mapbox zoom 10 upward: at 9.99 the layer is hidden, at 10.0 it
            // is visible.
            this.map.style?.getLayer("zone")?.setProperties(PropertyFactory.visibility(
                if (this.map.cameraPosition.zoom >= 10.0) {
                    "visible"
                } else {
                    "none"
                }))
        }
    }

    override fun setZoomRange(minZoom: Float, maxZoom: Float) {
        // Incoming zooms are one level above the Mapbox scale, for example a range of 5 to 18
        // becomes 4.0 to 17.0.
        map.setMinZoomPreference(minZoom - 1.0)
        map.setMaxZoomPreference(maxZoom - 1.0)
    }

    override fun moveCamera(onCameraMovedManuallyListener: MapStateViewModel) {
        // The view model must implement both the camera idle and the camera move started listener
        // interfaces; each call adds them again instead of replacing them.
        map.addOnCameraIdleListener(onCameraMovedManuallyListener)
        map.addOnCameraMoveStartedListener(onCameraMovedManuallyListener)
    }

    /**
     * Adds and updates a list of polygon overlays to the map.
     * @param polygons polygons to draw into map.
     */
    override fun addOverlays(polygons: List<RoutePolyline>) {
        // Removal is queued before the additions, so the old polygons, tracked in the polygons
        // field, are cleared before the new list is drawn.
        launch(Dispatchers.Main) {
            removeMapBoxPolygon(map)
            map.getStyle { addPolygonLayers(overlays = polygons, it) }
        }
    }

    private fun addPolygonLayers(
        overlays: List<RoutePolyline>,
        style: Style,
    ) {
        overlays.forEach {
            // An overlay is skipped when its fill or line layer already exists, which also drops a
            // later entry that repeats an id already in this list.
            if (style.getLayer(it.id) == null && style.getLayer("${it.id}-line") == null) {
                // The source id equals the overlay id, so a leftover source is reused rather than
                // added twice.
                if (style.getSource(it.id) == null) {
                    addPolygonToStyle(style, it)
                }
                addSettlementLayers(style, it.id, it.zIndex, it.color, it.width)
            }
        }

        // Recorded even for overlays that were skipped, so the next removal also clears their ids.
        this.polygons = overlays
    }

    private suspend fun removeMapBoxPolygon(mapboxMap: MapboxMap) {
        withContext(Dispatchers.Main) {
            mapboxMap.getStyle { removePolygonLayers(it) }
        }
    }

    private fun removePolygonLayers(it: Style) {
        // Removing each layer before its source matters, since a style source cannot be removed
        // while a layer still uses it.
        polygons.forEach { polygon ->
            it.removeLayer(polygon.id)
            it.removeLayer("${polygon.id}-line")
            it.removeSource(polygon.id)
        }
    }

    override fun animateCamera(
        latitude: Double,
        longitude: Double,
        zoomLevel: Float?,
        bearing: Float?,
        externalCallback: VisibilityListener?,
    ) {
        val builder = CameraPosition.Builder().apply {
            target(LatLng(latitude, longitude))

            // A given zoom is lowered by one, for example 16 becomes 15.0; without one the camera
            // goes to 14.0, which is already on the Mapbox scale.
            zoomLevel?.let { zoom(it - 1.0) } ?: zoom(14.0)
            bearing?.let {
                bearing(it.toDouble())
            }
        }

        // The external listener, if any, is converted into a cancelable callback and told when the
        // animation finishes or is cancelled.
        this.map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()),
            externalCallback?.toCancelableCallback())
    }

    override fun drawPolyline(
        positions: List<Polyline>,
        padding: Int,
        animate: Boolean,
        zoom: Float,
    ) {
        // The bounds cover every position, and the camera is later fitted to them with the given
        // pixel padding on all sides.
        val boundary = LatLngBounds.Builder().apply {
            positions.forEach {
                include(LatLng().apply {
                    setLatitude(it.latitude)
                    setLongitude(it.longitude)
                })
            }
        }.build()

        if (animate) {
            val callback =
                object : MapboxMap.CancelableCallback {
                    override fun onFinish() {
                        // After the fit animation ends, a second animation zooms to the given
                        // level as passed, without the one-level shift used elsewhere; a cancelled
                        // fit skips this step.
                        this@MapBox.map.animateCamera(CameraUpdateFactory.zoomTo(zoom.toDouble()))
                    }

                    override fun onCancel() {}
                }
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundary, padding), callback)
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundary, padding))
        }
    }

    override fun applyMarkerStyles(markers: List<Pair<MarkerItem, Any>>) {
        markers.forEach {
            // Only the marker item is used; the second value of each pair is ignored, and
            // externalRegister takes the default from the base declaration.
            addMarker(it.first)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Only the attribution margins move; the camera padding is not changed.
        map.uiSettings.setAttributionMargins(left, top, right, bottom)
    }

    override fun drawHeatMap(geoData: String, color: Int, height: Float) {
        val featureCollection = FeatureCollection.fromJson(geoData)

        launch {
            // Runs before the new sources are added, since adding a source or layer whose id
            // already exists in the style fails.
            deleteLayersHeatMap()

            // filter keeps the same Feature objects, so the "id" properties added below also end
            // up in these collections and in their sources.
            val zones = FeatureCollection.fromFeatures(featureCollection.features()!!.filter {
                it.getStringProperty("type") == "zone"
            })

            val clusters = FeatureCollection.fromFeatures(featureCollection.features()!!.filter {
                it.getStringProperty("type") == "cluster"
            })

            val expressionsClusters: ArrayList<Expression.Stop> = arrayListOf()
            val expressionsZones: ArrayList<Expression.Stop> = arrayListOf()

            // Each feature gets its index in the full collection as "id", which the fill match
            // expressions below use to pick its color.
            featureCollection.features()?.forEachIndexed { index, feature ->
                feature.addNumberProperty("id", index)

                feature.getStringProperty("type")?.let { type ->

                    feature.getNumberProperty("heat")?.let { heat ->
                        val opacity: Double = heat.toInt() * 0.003
                        val matchZone: Expression.Stop =
                            Expression.stop(
                                feature.getNumberProperty("id"),
                                Expression.rgba(
                                    Color.red(color),
                                    Color.green(color),
                                    Color.blue(color),
                                    opacity,
                                ),
                            )

                        if (type == "zone") {
                            expressionsZones.add(matchZone)
                        } else {
                            expressionsClusters.add(matchZone)
                        }
                    }
                }
            }

            map.getStyle {
                it.addSource(GeoJsonSource("sClusters", clusters))

                val fillCluster = FillLayer("cluster", "sClusters")

                val backgroundColorClusterDefault: Expression =
                    Expression.toNumber(Expression.get("id"))

                // A feature id without a stop falls back to the transparent rgba(0, 0, 0, 0).
                val backgroundColorClusterFinal = Expression.match(
                    backgroundColorClusterDefault,
                    Expression.rgba(0, 0, 0, 0),
                    *expressionsClusters.toTypedArray()
                )

                fillCluster.withProperties(PropertyFactory.fillColor(backgroundColorClusterFinal))

                it.addSource(GeoJsonSource("sZones", zones))

                val dstFill = FillLayer("zone", "sZones")

                val backgroundColorDefault: Expression =
                    Expression.toNumber(Expression.get("id"))

                val backgroundColorFinal = Expression.match(
                    backgroundColorDefault,
                    Expression.rgba(0, 0, 0, 0),
                    *expressionsZones.toTypedArray()
                )

                dstFill.withProperties(PropertyFactory.fillColor(backgroundColorFinal))

                val line = LineLayer("zonesLines", "sZones")
                line.setProperties(
                    PropertyFactory.lineColor("#FFFFFF"),
                    PropertyFactory.lineWidth(height),
                )

                // The white outline goes below "state-label", then both fills go directly below
                // the outline. The order from bottom to top is zone fill, cluster fill, outline,
                // labels.
                it.addLayerBelow(line, "state-label")
                it.addLayerBelow(dstFill, "zonesLines")
                it.addLayerBelow(fillCluster, "zonesLines")

                // From now on each camera move hides or shows the zone fill by zoom. Until the
                // camera first moves, the zone fill stays visible at any zoom.
                busy = true
            }
        }
    }

    /**
     * Removes the layers and sources of a previously drawn heat map.
     */
    private suspend fun deleteLayersHeatMap(): Boolean? = withContext(Dispatchers.Main) {
        // Each call does nothing when the style is missing. The result is the value from removing
        // "sClusters", or null without a style.
        map.style?.removeLayer("zone")
        map.style?.removeLayer("zonesLines")
        map.style?.removeSource("sZones")
        map.style?.removeLayer("cluster")
        map.style?.removeSource("sClusters")
    }

    override fun addMarker(markerModel: MarkerItem, externalRegister: Boolean): Marker {
        // The image name ties the marker's icon to a style image, and the symbol then refers to it
        // by that name.
        val name: String = when {
            // A non-zero zIndex together with the icon's toString becomes the image name and
            // requires an icon, otherwise this throws. With zIndex 0 the name is the icon's
            // toString, or "" when there is no icon.
            markerModel.zIndex != 0 -> {
                "${markerModel.zIndex}-${markerModel.icon}".also { name ->
                    map.style?.addImage(name, markerModel.icon!!)
                }
            }

            else -> {
                markerModel.icon?.let { icon ->
                    markerModel.icon.toString().also { name ->
                        map.style?.addImage(name, icon)
                    }
                } ?: ""
            }
        }

        // The symbol is placed at the item's position, at its natural icon size, using the image
        // added above.
        val symbolMap = symbolManager.create(SymbolOptions().withLatLng(LatLng(markerModel.getLatitude(), markerModel.getLongitude())).withIconImage(name).withIconSize(1.0f)) as Symbol

        val marker =
            Marker(symbol = symbolMap, symbolManager = symbolManager, style = map.style)
        // Only registered markers go into the shared markers list, which findMarker searches when
        // a symbol is clicked.
        if (externalRegister) {
            markers.add(marker)
        }

        return marker
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun setNavigationListener(onMarkerClickListener: NavigationViewComponent.Callback?) {
        this.navigationState = onMarkerClickListener
        // Each call adds another click listener, so calling this twice makes a click reach both
        // the old and the new callback.
        symbolManager.addClickListener {
            onSymbolClick(onMarkerClickListener, it)
        }
    }

    private fun onSymbolClick(callback: NavigationViewComponent.Callback?, it: Symbol): Boolean {
        findMarker(symbol = it)?.let {
            callback?.onMarkerClick(it)
        }

        // Returning true tells the annotation plugin the click was handled, even when no marker
        // matches the symbol.
        return true
    }

    override fun zoomOut() {
        map.animateCamera(CameraUpdateFactory.zoomOut())
    }

    override fun onBackPressed() {
        // Only the view is destroyed here; the symbol manager is left as it is, unlike in
        // onDestroy.
        mapView.onDestroy()
    }

    override fun getContainer(): ViewGroup {
        return mapView
    }

    override fun initialize(context: Context, marginBottomNativeButton: Int?) {
    }

    override fun drawRoute(
        clusterLayoutInformartion: ClusterItemsLayout,
        markerLayoutInformation: ClusterItemsLayout,
        onCameraMovedManuallyListener: MapStateViewModel,
    ) {
        // no-op
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
    }

    private fun addSettlementLayers(
        style: Style,
        id: String,
        fillColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
    ) {
        // The fill layer reads the source with the same id added by addPolygonToStyle and sits
        // just below "settlement-label".
        style.addLayerBelow(FillLayer(id, id).withProperties(PropertyFactory.fillColor(fillColor), PropertyFactory.fillOutlineColor(strokeColor)), "settlement-label")
        // With a width of 0 or less no outline layer is added, and removePolygonLayers then simply
        // finds no "-line" layer to remove.
        if (strokeWidth > 0f) {
            // Added after the fill and directly below the same label, so the outline draws over
            // the fill.
            style.addLayerBelow(LineLayer("$id-line", id).withProperties(PropertyFactory.lineColor(strokeColor), PropertyFactory.lineWidth(strokeWidth)), "settlement-label")
        }
    }

    private fun addPolygonToStyle(style: Style, polygon: RoutePolyline) {
        // GeoJSON positions are longitude first, so each point swaps the latitude and longitude
        // order of the input.
        val points = polygon.points.map { Point.fromLngLat(it.longitude, it.latitude) }
        // The points form the single outer ring of the polygon, with no holes.
        style.addSource(GeoJsonSource(polygon.id, Polygon.fromLngLats(listOf(points))))
    }

}
