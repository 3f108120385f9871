/*
 * Wraps a Google MapView behind the MapBase operations: it forwards the host's lifecycle calls to
 * the view, waits for the GoogleMap, records the view size, then serves camera, marker, polygon,
 * polyline, clustering and heat-map requests. State fills in stages, and addMarker uses
 * clusterReady and busy to choose between the map and the managed marker collection. Heat data
 * arrives once as GeoJSON: cluster points feed a heat tile overlay, polygons are styled by heat
 * and type, and each camera idle shows zones at zoom 13 and below and the other polygons above it.
 */
package com.valvavan.maps.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.TileOverlayOptions

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import unnamed.AppDispatchers
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.heatmaps.WeightedLatLng
import unnamed.ClusterItemsLayout
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.heatmaps.Gradient
import unnamed.Polyline
import unnamed.DrawnMarker
import unnamed.MapMarker
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.heatmaps.HeatmapTileProvider
import unnamed.MapClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import unnamed.MapStateViewModel
import com.google.android.gms.maps.model.TileOverlay
import com.google.maps.android.clustering.Cluster
import unnamed.MarkerClusterRenderer
import com.google.maps.android.collections.MarkerManager
import unnamed.MarkerItem
import com.google.maps.android.data.geojson.GeoJsonPolygon
import unnamed.allPointsMatch
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import unnamed.R
import unnamed.RoutePolyline
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import unnamed.VisibilityCallbackAdapter
import unnamed.VisibilityListener
import unnamed.orZero

internal class GoogleMaps(val context: Context) : MapBase() {

    /**
     * Set only inside onMapReady; any method below that touches map before then throws
     * UninitializedPropertyAccessException, which is why isInteractive checks isInitialized first.
     */
    private lateinit var map: GoogleMap
    /**
     * Becomes true at the end of drawRoute and is not reset in this class; from then on addMarker
     * puts markers into markerCollection.
     */
    private var clusterReady: Boolean = false
    /**
     * Created by drawRoute and again by drawHeatMap, each time replacing the previous manager;
     * buildGeoJsonLayer and the GeoJSON layers use whichever is current.
     */
    private lateinit var markerManager: MarkerManager
    /**
     * Null until drawRoute runs, so applyMarkerStyles and clearClusterItems do nothing before it.
     */
    private var clusterManager: ClusterManager<MapClusterItem>? = null
    /**
     * Measured view size in pixels, 0 until the delayed block after onMapReady runs; drawPolyline
     * falls back to 500 while either is 0, and drawRoute hands the current values to the
     * clustering algorithm.
     */
    private var width = 0
    private var height = 0
    /**
     * Non-null after the first drawHeatMap call, which makes later calls skip their work.
     */
    private var geoJsonData: JSONObject? = null
    private var heatOverlay: TileOverlay? = null
    /**
     * Holds every parsed feature as the source that rebuildLayers filters; this class never adds
     * it to the map itself.
     */
    private var geoJsonLayer: GeoJsonLayer? = null
    /**
     * The filtered layer now on the map; pendingLayer is the layer just built for zooms above 13
     * before it becomes active.
     */
    private var activeLayer: GeoJsonLayer? = null
    private var pendingLayer: GeoJsonLayer? = null
    /**
     * Markers in this collection get their clicks through markerManager rather than through the
     * map's own listener.
     */
    private lateinit var markerCollection: MarkerManager.Collection

    // The map is requested only once the view has been laid out, so its measured size is known.
    private val mapView = MapView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // If the view is already laid out with no pending layout, the map is requested at once;
        // otherwise the request waits for the first layout change.
        if (ViewCompat.isLaidOut(this) && isLayoutRequested.not()) {
            getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(controller: GoogleMap) {
                    map = controller
                    // The 600 ms delay runs before measuredWidth and measuredHeight are read; the
                    // idle listener is installed before cameraState runs, so a pending camera move
                    // ends in onCameraIdle.
                    postDelayed({
                        this@GoogleMaps.width = measuredWidth
                        this@GoogleMaps.height = measuredHeight
                        MapsInitializer.initialize(this@GoogleMaps.context)
                        map.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                            override fun onCameraIdle() {
                                this@GoogleMaps.onCameraIdle()
                            }
                        })
                        cameraState?.execute()
                        map.uiSettings.setMapToolbarEnabled(false)
                    }, 600)
                }
            })
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on its first call, so later layout changes do not request the map
                    // again.
                    view.removeOnLayoutChangeListener(this)
                    getMapAsync(object : OnMapReadyCallback {
                        override fun onMapReady(controller: GoogleMap) {
                            map = controller
                            // Same steps as the branch above, run once the layout has happened.
                            postDelayed({
                                this@GoogleMaps.width = measuredWidth
                                this@GoogleMaps.height = measuredHeight
                                MapsInitializer.initialize(this@GoogleMaps.context)
                                map.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                                    override fun onCameraIdle() {
                                        this@GoogleMaps.onCameraIdle()
                                    }
                                })
                                cameraState?.execute()
                                map.uiSettings.setMapToolbarEnabled(false)
                            }, 600)
                        }
                    })
                }
            })
        }
    }

    /**
     * Returns the first drawn polygon whose points all match the options and takes it out of
     * overlays, so it is neither matched twice nor removed with the stale ones. Returns
     * null when nothing matches.
     */
    private suspend fun getDrawnPolygon(options: PolygonOptions): Polygon? =
        withContext(AppDispatchers.mainDispatcher) {
            val iterator = overlays.iterator()
            while (iterator.hasNext()) {
                val polygon = iterator.next()
                if (polygon.allPointsMatch(options)) {
                    iterator.remove()
                    return@withContext polygon
                }
            }
            null
        }

    private fun buildGeoJsonLayer(list: List<GeoJsonFeature>): GeoJsonLayer {
        // An empty JSONObject gives a layer with no features, and the listed features are then
        // added one by one; the layer uses the shared markerManager, so that must already be set.
        val layer = GeoJsonLayer(map, JSONObject(), markerManager, null, null, null)
        list.forEach(layer::addFeature)
        return layer
    }

    private fun parseClusters(obj: JSONObject): List<WeightedLatLng> {
        return try {
            // A missing key or wrong type in any feature throws, and the catch below then returns
            // an empty list, dropping points already collected.
            val jsonArray = obj.getJSONArray("features")
            val list = mutableListOf<WeightedLatLng>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val properties = jsonObject.getJSONObject("properties")
                val type = properties.getString("type")

                // Only features whose properties.type is "cluster" become heat points.
                if (type != "cluster") continue

                val centerPoint = properties.getJSONObject("center_point")
                val cluster = LatLng(centerPoint.getDouble("lat"), centerPoint.getDouble("lng"))

                val heat = properties.getDouble("heat")
                // Weight is the heat value; for example center_point lat 48.1, lng 11.5 with heat
                // 3.0 gives one point there weighted 3.0.
                list.add(WeightedLatLng(cluster, heat))
            }

            list
        } catch (exception: Exception) {
            emptyList()
        }
    }

    private fun rebuildLayers() {
        // Heat overlay visibility is updated even when there is no GeoJSON layer, before the early
        // return below.
        updateOverlayVisibility()

        // Truncated, so zoom 13.9 counts as 13 and shows zones, while 14.0 shows the other
        // polygons.
        val zoom = map.cameraPosition.zoom.toInt()
        val visibleBounds = map.projection.visibleRegion.latLngBounds

        val geoJson = geoJsonLayer ?: return

        // The layer built on the previous idle is taken off before the new one is built.
        activeLayer?.removeLayerFromMap()

        // updateOverlayVisibility uses the same threshold of 13, so zones and the heat overlay
        // appear together at low zoom.
        if (zoom <= 13) {
            val list = mutableListOf<GeoJsonFeature>()
            geoJson.features.forEach { feature ->
                val geometry = feature.geometry
                // Keeps polygons typed "zone" that have a vertex inside the visible bounds, so
                // each rebuild puts on the map only what lies near the viewport.
                if (geometry is GeoJsonPolygon &&
                    isPolygonVisible(visibleBounds, geometry) &&
                    feature.getProperty("type") == "zone"
                ) {
                    list.add(feature)
                }
            }

            val zoneLayer = buildGeoJsonLayer(list)
            activeLayer = zoneLayer
            zoneLayer.addLayerToMap()
        } else {
            val list = mutableListOf<GeoJsonFeature>()
            geoJson.features.forEach { feature ->
                val geometry = feature.geometry
                // Above zoom 13 the filter keeps polygons of any type but "zone", including those
                // with no type property, since a missing property is null and so differs from
                // "zone".
                if (geometry is GeoJsonPolygon &&
                    isPolygonVisible(visibleBounds, geometry) &&
                    feature.getProperty("type") != "zone"
                ) {
                    list.add(feature)
                }
            }

            // The new layer is stored as pendingLayer, then added and made active in place of the
            // old one.
            pendingLayer = buildGeoJsonLayer(list)

            activeLayer?.removeLayerFromMap()
            pendingLayer?.addLayerToMap()
            activeLayer = pendingLayer
        }
    }

    private fun hasFeatures(obj: JSONObject?): Boolean {
        // Null, a missing "features" key or an empty array all give false; a "features" value that
        // is not an array throws JSONException.
        return obj != null &&
                obj.has("features") &&
                obj.getJSONArray("features").length().orZero() > 0
    }


    private fun isPolygonVisible(
        bounds: LatLngBounds,
        polygon: GeoJsonPolygon
    ): Boolean {
        // Only the outer ring is checked, and the polygon counts as visible when any vertex lies
        // inside the bounds; one covering the whole viewport with every vertex outside it counts
        // as not visible.
        val coordinates = polygon.coordinates[0]
        return coordinates.any { latLng ->
            bounds.contains(LatLng(latLng.latitude, latLng.longitude))
        }
    }

    private fun animateToCluster(mapController: GoogleMap, cluster: Cluster<MapClusterItem>): Boolean {
        // Builds the smallest bounds holding every item in the cluster and animates there with
        // padding from resources; returning true marks the click as handled.
        val builder = LatLngBounds.builder()
        cluster.items.forEach {
            builder.include(LatLng(it.position.latitude, it.position.longitude))
        }
        mapController.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                context.resources.getDimensionPixelSize(R.dimen.map_cluster_padding)
            )
        )
        return true
    }


    private fun setHeatData(obj: JSONObject) {
        val collection = parseClusters(obj)
        // When no cluster points are parsed, no overlay is added and heatOverlay stays null, so
        // updateOverlayVisibility then does nothing.
        if (collection.isNotEmpty()) {
            // Points spread over a 50 pixel radius and are coloured by createHeatGradient; the
            // overlay is kept in heatOverlay so its visibility can follow the zoom.
            val forCircleStop = HeatmapTileProvider.Builder()
                .weightedData(collection)
                .radius(50)
                .gradient(createHeatGradient())
                .build()
            val options = TileOverlayOptions()
            options.tileProvider(forCircleStop)
            heatOverlay = map.addTileOverlay(options)
        }
    }

    // The heat value scales the alpha channel of the given color.
    private fun applyHeatColor(heat: String, style: GeoJsonPolygonStyle, color: Int) {
        // Heat is parsed from the property string, so a non-numeric value throws
        // NumberFormatException. Example: heat "100" gives 100 × 0.003 × 255 = 76.5, truncated to
        // 76 (0x4C); with color 0xFF3366CC the low 24 bits 0x3366CC are kept, so the fill is
        // 0x4C3366CC. Heat above about 333 gives an alpha past 255, whose extra bits are shifted
        // out of the Int.
        val alpha = ((heat.toDouble() * 0.003) * 255).toInt()
        val fillColor = (alpha shl 24) or (color and 0x00FFFFFF)
        style.setFillColor(fillColor)
        style.setStrokeWidth(0f)
    }

    private fun applyFeatureColor(feature: GeoJsonFeature, style: GeoJsonPolygonStyle, color: Int, strokeWidth: Float) {
       // A feature without "heat" returns here, so its style stays a default GeoJsonPolygonStyle.
       val heat = feature.getProperty("heat")?: return
                if (feature.getProperty("type") == "zone") {
                    // Zones get a stronger alpha and a white outline; any other typed feature gets
                    // the heat alpha and no outline.
                    applyZoneColor(heat, style, color, strokeWidth)
                } else {
                    applyHeatColor(heat, style, color)
                }
    }

    private fun applyColorsToLayer(dataGeo: GeoJsonLayer?, color: Int, strokeWidth: Float) {
        // A null layer is ignored; each feature gets its own fresh style object rather than a
        // shared one.
        dataGeo ?: return
        dataGeo.features.forEach { feature ->
            val style = GeoJsonPolygonStyle()
            if (feature.hasProperty("type")) {
                applyFeatureColor(feature, style, color, strokeWidth)
            } else {
                // Features with no "type" property are filled with the color as given, its alpha
                // included, and have no outline.
                style.setFillColor(color)
                style.setStrokeWidth(0f)
            }
            feature.polygonStyle = style
            dataGeo.addFeature(feature)
        }
    }

    private fun applyZoneColor(heat: String, style: GeoJsonPolygonStyle, color: Int, strokeWidth: Float) {
        // Heat is scaled by 0.01 here, so heat "50" gives 0.5 × 255 = 127.5, truncated to 127
        // (0x7F), plus the color's RGB; heat 100 gives 255, fully opaque, and values above 100
        // overflow the alpha byte as in applyHeatColor.
        val alpha = ((heat.toDouble() * 0.01) * 255).toInt()
        val fillColor = (alpha shl 24) or (color and 0x00FFFFFF)
        style.setFillColor(fillColor)
        style.setStrokeWidth(strokeWidth)
        style.setStrokeColor(ContextCompat.getColor(context, android.R.color.white))
    }

    private fun updateOverlayVisibility() {
        val zoom = map.cameraPosition.zoom.toInt()
        // Shown while the truncated zoom is 13 or less, meaning up to just under 14, matching the
        // zone layer in rebuildLayers.
        heatOverlay?.setVisible(zoom <= 13)
    }


    private fun createHeatGradient(): Gradient {
        // Eight shades of pure red whose alpha rises from 0 to 150 of 255 at evenly spaced
        // positions k/7, so the densest heat stays partly transparent and the weakest fades to
        // nothing.
        val baseColor = Color.argb(0, 255, 0, 0)
        val lighterColor = Color.argb(25, 255, 0, 0)
        val highlightColor = Color.argb(50, 255, 0, 0)
        val transparentRed = Color.argb(70, 255, 0, 0)
        val mediumHighlight = Color.argb(90, 255, 0, 0)
        val strongHighlight = Color.argb(110, 255, 0, 0)
        val solidHighlight = Color.argb(130, 255, 0, 0)
        val fullRed = Color.argb(150, 255, 0, 0)

        val colors = intArrayOf(
            baseColor, lighterColor, highlightColor, transparentRed,
            mediumHighlight, strongHighlight, solidHighlight, fullRed
        )

        val positions = floatArrayOf(
            0f, 1f / 7f, 2f / 7f, 3f / 7f,
            4f / 7f, 5f / 7f, 6f / 7f, 1f
        )

        return Gradient(colors, positions)
    }

    override fun onStart() {
        // MapView needs the host's lifecycle calls forwarded to it, with onCreate reaching it
        // before the others.
        mapView.onStart()
    }

    override fun zoomIn() {
        map.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    override fun setZoomRange(minZoom: Float, maxZoom: Float) {
        // These are preferences, so the map keeps the camera zoom between minZoom and maxZoom.
        map.setMinZoomPreference(minZoom)
        map.setMaxZoomPreference(maxZoom)
    }

    override fun onDestroy() {
        // Cluster items are cleared before the view is destroyed.
        clusterManager?.clearItems()
        mapView.onDestroy()
    }

    override fun clearClusterItems() {
        // cluster() after clearing makes the renderer redraw from the now empty item set, so the
        // cluster markers leave the map.
        clusterManager?.clearItems()
        clusterManager?.cluster()
    }

    override fun moveCamera(onCameraMovedManuallyListener: MapStateViewModel) {
        // GoogleMap keeps one idle listener at a time, so this replaces the one set when the map
        // became ready and the one set by drawRoute; whichever of them runs last decides what
        // happens on idle.
        map.setOnCameraMoveStartedListener(onCameraMovedManuallyListener)
        map.setOnCameraIdleListener {
            onCameraMovedManuallyListener.onCameraIdle()
            // rebuildLayers runs before onCameraIdle, so the layers already match the new viewport
            // when MapBase is told the camera stopped.
            rebuildLayers()
            onCameraIdle()
        }
    }

    override fun initialize(context: Context, styleRes: Int?) {
        // styleRes names a string resource whose text is the JSON style; map must already be ready
        // here.
        MapsInitializer.initialize(context)
        styleRes?.let { style ->
            map.setMapStyle(MapStyleOptions(context.getString(style)))
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun drawRoute(
        clusterLayoutInformartion: ClusterItemsLayout,
        markerLayoutInformation: ClusterItemsLayout,
        onCameraMovedManuallyListener: MapStateViewModel
    ) {
        // Creates new marker and cluster managers on the current map; because width and height are
        // read below, running this before the delayed size read gives the algorithm a 0 by 0 view.
        markerManager = MarkerManager(map)
        markerCollection = markerManager.newCollection()
        clusterManager = ClusterManager(context.applicationContext, map, markerManager)
        clusterManager?.let { clustermanager ->
            clustermanager.setRenderer(
                MarkerClusterRenderer(
                    context,
                    map,
                    clusterLayoutInformartion,
                    markerLayoutInformation,
                    clustermanager
                )
            )

            // Map marker clicks go to markerManager, which hands each to the collection owning the
            // marker; a later setNavigationListener replaces this listener.
            map.setOnMarkerClickListener(markerManager)

            // Replaces the earlier idle listeners; the cluster manager reclusters before the view
            // model is told the camera stopped.
            map.setOnCameraIdleListener {
                clustermanager.onCameraIdle()
                onCameraMovedManuallyListener.onCameraIdle()
            }

            map.setOnCameraMoveStartedListener { reason ->
                onCameraMovedManuallyListener.onCameraMoveStarted(reason)
            }

            // A clicked item's data goes to navigationState; the click always counts as handled.
            clustermanager.setOnClusterItemClickListener {
                it.item?.let { clusterItem ->
                    navigationState?.onMarkerClick(clusterItem)
                }
                true
            }

            // Clusters only the items in view, sized by the view measured after the map became
            // ready.
            clustermanager.setAlgorithm(NonHierarchicalViewBasedAlgorithm(width, height))

            clustermanager.setOnClusterClickListener {
                animateToCluster(map, it)
            }

            markerCollection.setOnMarkerClickListener { marker ->
                val itemAlt: MapMarker? = findMarker(marker)

                // After navigationState is told, false keeps the map's default marker click
                // behaviour; an unknown marker returns true, which consumes the click.
                if (itemAlt != null) {
                    navigationState?.onMarkerClick(itemAlt)
                    return@setOnMarkerClickListener false
                }

                return@setOnMarkerClickListener true
            }
        }

        // From here on addMarker adds to markerCollection instead of the map.
        clusterReady = true

    }

    /**
     * Matched polygons are reused and taken out of overlays first, so the remove loop below
     * erases only polygons that no longer appear in the request. Polygons with no points are
     * skipped and end up removed.
     */
    override fun addOverlays(polygons: List<RoutePolyline>) {
        // Options are built off the main thread; every map call and every read or change of
        // overlays is moved to the main dispatcher.
        launch(AppDispatchers.defaultDispatcher) {

            val list = mutableListOf<Polygon>()

            polygons.forEach { polygon ->
                if (polygon.points.isNotEmpty()) {
                    val options = PolygonOptions()
                    options.addAll(polygon.points.map { LatLng(it.latitude, it.longitude) })
                    options.strokeWidth(polygon.width)
                    options.strokeColor(polygon.color)
                    options.fillColor(polygon.zIndex)
                    // Example: with overlays A and B and a request for A and C, A is found and
                    // reused, C is drawn, and B stays in overlays for the removal below.
                    val drawn = getDrawnPolygon(options)
                    if (drawn == null) {
                        withContext(AppDispatchers.mainDispatcher) {
                            list.add(map.addPolygon(options))
                        }
                    } else {
                        list.add(drawn)
                    }
                }
            }

            withContext(AppDispatchers.mainDispatcher) {
                // Removes whatever was not reused; overlays then holds exactly this request's
                // polygons, in request order.
                overlays.forEach(Polygon::remove)
                overlays.clear()
                overlays.addAll(list)
            }

        }
    }

    override fun animateCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float?,
        bearing: Float?,
        callback: VisibilityListener?
    ) {
        val latLng = LatLng(latitude, longitude)
        val builder = CameraPosition.Builder().target(latLng)
        // A null bearing keeps the builder default, and a null zoom falls back to 15.
        bearing?.let(builder::bearing)
        zoom?.let { builder.zoom(it) ?: builder.zoom(15f) } ?: builder.zoom(15f)
        val position = builder.build()
        // A given listener is adapted by VisibilityCallbackAdapter before being passed; null
        // passes no callback.
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(position),
            callback?.let { VisibilityCallbackAdapter.toCallback(it) }
        )
    }

    override fun drawPolyline(positions: List<Polyline>, color: Int, animate: Boolean, lineWidth: Float) {
        // positions must hold at least one point, since LatLngBounds.Builder.build throws
        // IllegalStateException when nothing was included.
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        val bounds = builder.build()
        // Padding is 15% of the shorter side: a 1080 × 1920 view gives 162 pixels, and an
        // unmeasured view uses 500 × 500 and gives 75.
        val boundsHeight = if (width > 0 && height > 0) height else 500
        val boundsWidth = if (width > 0 && height > 0) width else 500
        val padding = (boundsWidth.coerceAtMost(boundsHeight) * 0.15).toInt()
        // Giving the size explicitly lets this bounds update be applied even before the map has
        // laid itself out.
        val newLatLngBounds = CameraUpdateFactory.newLatLngBounds(bounds, boundsWidth, boundsHeight, padding)
        if (animate) {
            map.animateCamera(newLatLngBounds)
        } else {
            map.moveCamera(newLatLngBounds)
        }
    }

    override fun applyMarkerStyles(markers: List<Pair<MarkerItem, Any>>) {
        // Each pair becomes a cluster item built from the marker's coordinates, title and icon, an
        // empty string and the paired value; with no clusterManager nothing is added.
        val collection = markers.mapNotNull {
            val element = clusterManager?.addItem(
                MapClusterItem(
                    it.first.getLatitude(),
                    it.first.getLongitude(),
                    it.first.title,
                    "",
                    it.first.icon,
                    it.second
                )
            )
            element
        }
        // Added items are rendered by this cluster() call rather than by addItem.
        clusterManager?.cluster()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    override fun drawHeatMap(geoData: String, color: Int, strokeWidth: Float) {
        launch {
            // geoJsonData is set before the feature check, so only the first call does anything,
            // even when its data had no features; invalid JSON makes the JSONObject constructor
            // throw inside the coroutine.
            if (geoJsonData == null) {
                geoJsonData = JSONObject(geoData)

                if (hasFeatures(geoJsonData)) {
                    // busy sends later addMarker calls into markerCollection instead of straight
                    // onto the map.
                    busy = true
                    // The new markerManager replaces the one from drawRoute, with the same click
                    // handling, so markers added after this go into the new collection.
                    markerManager = MarkerManager(map)
                    markerCollection = markerManager.newCollection()
                    markerCollection.setOnMarkerClickListener { marker ->
                        val itemAlt: MapMarker? = findMarker(marker)

                        if (itemAlt != null) {
                            navigationState?.onMarkerClick(itemAlt)
                            return@setOnMarkerClickListener false
                        }

                        return@setOnMarkerClickListener true
                    }
                    // The full layer is built on the new markerManager and kept only as a source;
                    // rebuildLayers puts filtered layers of its features on the map.
                    geoJsonLayer =
                        GeoJsonLayer(map, geoJsonData, markerManager, null, null, null)
                    // Order matters: the heat overlay exists before rebuildLayers sets its
                    // visibility, and the features are styled before the filtered layers take
                    // them.
                    setHeatData(geoJsonData ?: JSONObject())
                    applyColorsToLayer(geoJsonLayer, color, strokeWidth)
                    rebuildLayers()
                    // Heat visibility follows the zoom while the camera moves; the polygon layers
                    // are rebuilt on idle once moveCamera's listener is installed.
                    map.setOnCameraMoveListener {
                        updateOverlayVisibility()
                    }
                }

            }
        }
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        // Only the my-location button is toggled here.
        map.uiSettings.setMyLocationButtonEnabled(enabled)
    }

    override fun addMarker(markerModel: MarkerItem, addToMarkers: Boolean): DrawnMarker {
        val options = MarkerOptions()
        options.title(markerModel.title)
        options.position(LatLng(markerModel.getLatitude(), markerModel.getLongitude()))
        options.icon(markerModel.icon?.let(BitmapDescriptorFactory::fromBitmap))
        options.visible(markerModel.isVisible())
        options.anchor(markerModel.anchor.first, markerModel.anchor.second)
        val marker: DrawnMarker
        // Until drawRoute or drawHeatMap has run, markers go straight on the map; afterwards they
        // go into markerCollection so its click listener sees them.
        if (!clusterReady && !busy) {
            val added = map.addMarker(options)
            marker = DrawnMarker(added)
        } else {
            val added = markerCollection.addMarker(options)
            marker = DrawnMarker(added)
        }
        // Only markers added with addToMarkers are recorded in markers.
        if (addToMarkers) markers.add(marker)
        return marker
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun setNavigationListener(callback: NavigationViewComponent.Callback?) {
        navigationState = callback
        // Replaces the map's marker click listener, including the markerManager set by drawRoute;
        // every click is consumed, and callback hears only of markers that findMarker resolves.
        map.setOnMarkerClickListener { item ->
            val marker = findMarker(item)
            if (marker != null && callback != null) {
                callback.onMarkerClick(marker)
            }
            true
        }
    }

    override fun zoomOut() {
        map.animateCamera(CameraUpdateFactory.zoomOut())
    }

    override fun getContainer(): ViewGroup {
        return mapView
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    override val isInteractive: Boolean
        get() = ::map.isInitialized && map.cameraPosition.zoom < 15f

    override fun onBackPressed() {
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // State is saved through the MapView so its onCreate can restore it.
        mapView.onSaveInstanceState(bundle)
    }
}
