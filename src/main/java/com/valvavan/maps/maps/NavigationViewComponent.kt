/*
 * Hosts a map implementation chosen by a string key and overlays zoom and location buttons on it.
 * Calls that need the map go through whenReady, which runs them at once when the map is ready and
 * otherwise queues them in pendingActions. When the map invokes its cameraState callback,
 * attachMap marks the map ready, configures it and runs the queue in order. Position updates store
 * a copy of the coordinates, move or create the user marker, and can move the camera. Lifecycle
 * events from a LifecycleOwner context are forwarded to the map, and ON_DESTROY also cancels the
 * MainScope that the marker and overlay coroutines run in.
 */
package com.valvavan.maps.maps

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleEventObserver
import kotlin.Pair
import kotlinx.coroutines.launch
import unnamed.Action3
import unnamed.ClusterItemsLayout
import unnamed.LayoutIds
import unnamed.MapStateViewModel
import unnamed.MapMarker
import unnamed.MarkerItem
import unnamed.NoOpMapView
import unnamed.OptimizationMarkers
import unnamed.Polyline
import unnamed.PositionIcons
import unnamed.ResourceIds
import unnamed.RoutePolyline
import unnamed.VisibilityListener
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

/**
 * zoomMin, zoomMax and navigationListener are applied only in attachMap, once the map reports it
 * is ready; launch calls here run in MainScope, so they use Dispatchers.Main unless told
 * otherwise.
 */
class NavigationViewComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    savedInstanceState: Bundle? = null,
    typeMap: String = "google",
    private val zoomMin: Float = 10.0f,
    private val zoomMax: Float = 20.0f,
    private val navigationListener: Callback? = null
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {

    /**
     * Set in initMap and reassigned in attachMap. It stays uninitialized in edit mode, which is
     * why the lifecycle and low-memory paths check isInitialized first.
     */
    private lateinit var componentMap: MapBase

    /**
     * When true, each updatePosition call also animates the camera to the new coordinates.
     */
    var moveCameraToLocationOnUpdate = false
    var showPosition = false
        set(value) {
            field = value
            // Turning it on queues marker creation through whenReady; turning it off removes the
            // marker at once.
            if (value) createMarkerPosition() else clearUserMarker()
        }

    var showPositionControl = false
        set(value) {
            // Hides or shows the location button, then recomputes the visibility of the shared
            // controls strip.
            setPositionControlVisible(value)
        }

    var showZoomControl = false
        set(value) {
            setZoomControlVisible(value)
        }

    /**
     * Starts at (0, 0), so a marker created before any updatePosition call is placed there.
     */
    var position: Polyline = Polyline(0.0, 0.0)
        set(value) {
            // A copy is stored, so the caller's object is never the one held here.
            field = Polyline(value.latitude, value.longitude)
        }

    /**
     * Passed to the map in attachMap and setUpClusterer; its visible data is exposed through
     * observeMapState.
     */
    private val mapState = MapStateViewModel()

    var onNavigationStateListener: (Boolean) -> Unit = {}

    /**
     * Actions are queued in call order and run in that same order when attachMap drains the list.
     */
    private val pendingActions = mutableListOf<(MapBase) -> Unit>()

    /**
     * Updated with the map's isInteractive value each time the camera goes idle.
     */
    val visibleZones = MutableLiveData<Boolean>()

    init {
        // This must run before the findViewById property initializers below, because Kotlin runs
        // initializers and init blocks in declaration order.
        inflate(context, LayoutIds.fragmentLayout, this)
    }

    val getControlsView: LinearLayout = this.findViewById(ResourceIds.FIRST_ID)

    private val zoomIn: ImageView = this.findViewById(ResourceIds.THIRD_ID)
    private val zoomOut: ImageView = this.findViewById(ResourceIds.FOURTH_ID)
    private val myLocation: ImageView = this.findViewById(ResourceIds.SECOND_ID)

    /**
     * This runs after the buttons are found, so initMap can attach click listeners to them.
     */
    init {
        // In the layout editor no map is created, so componentMap is never set and whenReady only
        // queues actions.
        if (isInEditMode)
            showEditBackground()
        else {
            initMap(savedInstanceState, typeMap)
            // Lifecycle events are forwarded only when the context is a LifecycleOwner.
            if (context is LifecycleOwner) setLifeCycleOwner(context)
        }
    }

    fun onLowMemory() {
        if (::componentMap.isInitialized) componentMap.onLowMemory()
    }

    /**
     * Set only by createMarkerPosition and cleared only by clearUserMarker.
     */
    var userMarker: MapMarker? = null
        private set

    fun getVisibleZonesState(): LiveData<Boolean> {
        return visibleZones
    }

    fun observeMapState(): LiveData<Boolean> = mapState.visible

    private fun initMap(savedInstanceState: Bundle?, typeMap: String) {
        val map: MapBase = when (typeMap) {
            "google" -> GoogleMaps(context)
            "mapBox" -> MapBox(context)
            else -> NoOpMapView(context)
        }
        // Until the map invokes this callback, everything passed to whenReady waits in
        // pendingActions.
        map.cameraState = Action3 { attachMap(map) }
        // The map's container is then added at child index 0, so it is drawn beneath the inflated
        // controls.
        componentMap = map
        /**
         * Agregamos el view de mapas a la vista actual
         */
        addView(componentMap.getContainer(), 0)
        /**
         * Nos aseguramos de crear el mapa de esta clase
         */
        componentMap.onCreate(savedInstanceState)
        /**
         * Agregamos acciones dentro de nuesto mapa fuera (Encima del mapa)
         */
        this.zoomIn.setOnClickListener { this.componentMap.zoomIn() }
        this.zoomOut.setOnClickListener { this.componentMap.zoomOut() }
        // Zooms out one step, then animates to the last stored position with no explicit zoom or
        // rotation.
        this.myLocation.setOnClickListener {
            this.componentMap.zoomOut()
            this.componentMap.animateCamera(position.latitude, position.longitude)
        }

        this.componentMap.onCameraIdle = {
            visibleZones.setValue(componentMap.isInteractive)
        }
    }

    /**
     * The view itself gets only the bottom padding, while the map receives all four values.
     */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) = whenReady {
        getControlsView.layoutParams
        this.setPadding(0, 0, 0, bottom)
        it.setPadding(left, top, right, bottom)
    }


    fun setMapStyle(context: Context, styleId: Int) = whenReady { it.initialize(context, styleId) }

    fun setUpClusterer(clusterLayoutInformartion: ClusterItemsLayout, markerLayoutInformation: ClusterItemsLayout) = whenReady {
        it.drawRoute(clusterLayoutInformartion, markerLayoutInformation, this.mapState)
    }

    /**
     * Uses a fixed radius of 2.0f. componentMap is the same object that whenReady passes in.
     */
    fun showHeatMap(data: String) = whenReady {
        componentMap.drawHeatMap(data, radius = 2.0f)
    }

    /**
     * The stored position is updated at once, while marker and camera work depends on the map's
     * state.
     */
    fun updatePosition(latitude: Double, longitude: Double, orientation: Float) {
        position = Polyline(latitude, longitude)
        // The icon is picked again on every update, so the marker follows the orientation rounded
        // down to an Int and the active or default icon set.
        val markerPosition = userMarker?.let { m ->
            m.setLatLng(latitude, longitude)
            resources?.let {
                // The icons are vector drawables, which BitmapFactory cannot decode.
                OptimizationMarkers.getBitmap(context, iconSize(orientation.toInt()))?.let(m::setIcon)
            }
        }
        // markerPosition is null when there is no userMarker. It is also null when the bitmap
        // cannot be made, but then createMarkerPosition returns at once because userMarker is
        // already set.
        if (markerPosition == null && showPosition) {
            createMarkerPosition()
        }
        if (moveCameraToLocationOnUpdate) {
            animateCamera(position.latitude, position.longitude)
        }
    }


    /**
     * Null zoom and rotate are passed through unchanged to the map.
     */
    fun animateCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float? = null,
        rotate: Float? = null,
        callback: VisibilityListener? = null
    ) = whenReady {
        it.animateCamera(
            latitude,
            longitude,
            zoom,
            rotate,
            callback
        )
    }

    /**
     * Forwards the flag to the map's setMyLocationEnabled once the map is ready.
     */
    fun setAllGesturesEnabled(isEnabled: Boolean) = whenReady { it.setMyLocationEnabled(isEnabled) }

    /**
     * Inside the lambda, position is the Int parameter and not the stored position property.
     */
    fun moveCamera(positions: List<Polyline>, position: Int = 0, isActive: Boolean = false, minZoom: Float = 0f) = whenReady {
        it.drawPolyline(positions, position, isActive, minZoom)
    }

    fun addClusterMarkers(markers: List<Pair<MarkerItem, Any>>, clearPreviousMarkers: Boolean) = whenReady {
        if (clearPreviousMarkers) {
            // Clear and add share one coroutine on Dispatchers.Main, so the add always follows the clear.
            launch(Dispatchers.Main) {
                componentMap.clearClusterItems()
                componentMap.applyMarkerStyles(markers)
            }
        } else {
            // MainScope already dispatches to Main, so this coroutine also runs on the main
            // thread.
            launch { componentMap.applyMarkerStyles(markers) }
        }
    }

    fun addMarker(
        markerModel: MarkerItem,
        clearPreviousMarkers: Boolean = false,
        isZoneMarker: Boolean = false,
        callback: ((MapMarker) -> Unit)? = null
    ) = whenReady {
        if (clearPreviousMarkers) {
            // invokeOnCompletion runs the add once the clear job ends, whether it completed,
            // failed or was cancelled. In this branch callback is not invoked.
            componentMap.clearCurrentDataOnMapAsync().invokeOnCompletion {
                componentMap.addMarker(markerModel, isZoneMarker)
            }
        } else {
            innerAddMarker(markerModel, isZoneMarker, callback)
        }
    }


    fun addMarkers(
        markerModels: List<MarkerItem>, clearPreviousMarkers: Boolean = false,
        isZoneMarker: Boolean = false,
        callback: ((MapMarker) -> Unit)? = null
    ) = whenReady {
        // With clearing, markers are added only after the clear job completes.
        if (clearPreviousMarkers) return@whenReady innerAddMarkersWithCleaner(markerModels, isZoneMarker, callback)
        markerModels.forEach { innerAddMarker(it, isZoneMarker, callback) }
    }

    fun addMarkersWithTag(markers: List<Pair<MarkerItem, Any>>, clearPreviousMarkers: Boolean) = whenReady {
        if (clearPreviousMarkers) {
            launch(Dispatchers.Main) {
                // await rethrows if clearing failed, so in that case the markers are not added.
                componentMap.clearCurrentDataOnMapAsync().await()
                componentMap.addMarkers(markers)
            }
        } else {
            launch { componentMap.addMarkers(markers) }
        }
    }


    fun addPolygonsAsync(zones: List<RoutePolyline>, clearPreviousMarkers: Boolean = false) =
        whenReady {
            if (clearPreviousMarkers) return@whenReady innerAddOverlaysWithCleaner(zones)
            else componentMap.addOverlays(zones)
        }


    private fun createMarkerPosition() {
        // The check runs twice: here to avoid queueing, and again inside because several calls may
        // be queued before the map is ready, and only the first of them should create the marker.
        if (userMarker != null) return
        whenReady {
            if (userMarker == null) {
                val size = iconSize(0)
                // zIndex is first given the iconSize value, then set to 997 right after creation.
                userMarker = innerAddMarker(
                    MarkerItem(
                        latitude = position.latitude,
                        longitude = position.longitude,
                        icon =
                        OptimizationMarkers.getBitmap(
                            context,
                            iconSize(0)
                        ),
                        zIndex = size
                    )
                )
                userMarker?.setZIndex(997f)
            }
        }
    }

    private fun clearUserMarker() {
        userMarker?.remove()
        userMarker = null
    }


    /**
     * Gray background shown in edit mode.
     */
    private fun showEditBackground() {
        setBackgroundColor(Color.parseColor("#EBEBEB"))
    }

    /**
     * orientation is passed through to PositionIcons. This reads componentMap directly, so it must
     * only be called once initMap has run.
     */
    private fun iconSize(orientation: Int) =
        if (componentMap.isActive) PositionIcons.activeIcon(orientation) else PositionIcons.defaultIcon(orientation)

    private fun innerAddMarkersWithCleaner(markerModels: List<MarkerItem>, isZoneMarker: Boolean, callback: ((MapMarker) -> Unit)?) {
        componentMap.clearCurrentDataOnMapAsync().invokeOnCompletion {
            markerModels.forEach { innerAddMarker(it, isZoneMarker, callback) }
        }
    }

    /**
     * The callback receives the marker before it is returned.
     */
    private fun innerAddMarker(markerModel: MarkerItem, isZoneMarker: Boolean = false, callback: ((MapMarker) -> Unit)? = null): MapMarker {
        val marker = componentMap.addMarker(markerModel, isZoneMarker)
        callback?.invoke(marker)
        return marker
    }

    private fun innerAddOverlaysWithCleaner(zones: List<RoutePolyline>) {
        // The overlays are added in the completion handler of the launched job, so they follow the
        // awaited clear. The handler also runs if that job fails or is cancelled.
        launch(Dispatchers.Main) { componentMap.clearCurrentDataOnMapAsync().await() }.invokeOnCompletion {
            componentMap.addOverlays(zones)
        }
    }

    /**
     * Ejecutamos la acción cuando el mapa esté listo; si aún no lo está, queda almacenada
     * hasta que pueda cargar.
     */
    private fun whenReady(action: (MapBase) -> Unit) {
        // Both conditions are needed: componentMap is unset in edit mode, and ready is false until
        // attachMap runs.
        if (::componentMap.isInitialized && componentMap.ready) action(componentMap)
        else pendingActions.add(action)
    }

    /**
     * Delega los eventos del ciclo de vida de [ownerLifeCycle] al mapa.
     */
    private fun setLifeCycleOwner(ownerLifeCycle: LifecycleOwner) {
        // ON_CREATE is ignored because initMap already calls onCreate directly.
        ownerLifeCycle.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> handleStart()
                Lifecycle.Event.ON_RESUME -> handleResume()
                Lifecycle.Event.ON_PAUSE -> handlePause()
                Lifecycle.Event.ON_STOP -> handleStop()
                Lifecycle.Event.ON_DESTROY -> handleDestroy()
                else -> {
                }
            }
        })
    }

    private fun attachMap(componentMap: MapBase) {
        // ready is set before the queue is drained, so any whenReady call made by a queued action
        // runs immediately instead of adding to the list while it is being iterated.
        this.componentMap.ready = true
        this.componentMap = componentMap
        this.componentMap.setZoomRange(zoomMin, zoomMax)
        this.componentMap.moveCamera(mapState)
        this.componentMap.setNavigationListener(navigationListener)
        pendingActions.forEach { it(this.componentMap) }
        // Clearing the list after draining it ensures each queued action runs only once.
        pendingActions.clear()
    }

    /**
     * Funciones llamadas desde eventos de [LifecycleObserver]
     */
    private fun handleStart() {
        if (::componentMap.isInitialized) componentMap.onStart()
    }

    private fun handleResume() {
        if (::componentMap.isInitialized) componentMap.onResume()
    }

    private fun handlePause() {
        if (::componentMap.isInitialized) componentMap.onPause()
    }

    private fun handleStop() {
        if (::componentMap.isInitialized) componentMap.onStop()
    }

    private fun handleDestroy() {
        if (::componentMap.isInitialized) componentMap.onDestroy()
        // Cancelling MainScope stops any marker or overlay coroutines that are still pending after
        // destroy.
        cancel()
    }

    private fun setPositionControlVisible(value: Boolean) {
        myLocation.visibility = if (value) VISIBLE else GONE
        // The strip is hidden only when none of the three buttons is visible. For example, with
        // zoom buttons shown, turning the location button off keeps the strip visible.
        getControlsView.visibility =
            if (!value && zoomIn.visibility != VISIBLE && zoomOut.visibility != VISIBLE) GONE else VISIBLE
    }

    private fun setZoomControlVisible(value: Boolean) {
        zoomIn.visibility = if (value) VISIBLE else GONE
        zoomOut.visibility = if (value) VISIBLE else GONE
        getControlsView.visibility =
            if (!value && myLocation.visibility != VISIBLE) GONE else VISIBLE
    }

    fun saveInstanceState(outState: Bundle) {
        // Forwards the map's own state into outState.
        this.componentMap.onSaveInstanceState(outState)
    }

    /**
     * Told about the map item (marker or cluster item) the courier selects.
     */
    interface Callback {
        /**
         * Receives the object the map reports when an item is clicked; it is handed to the map in
         * attachMap.
         */
        fun onMarkerClick(marker: Any)
    }
}
