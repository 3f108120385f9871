package com.valvavan.maps.maps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.Action3
import unnamed.MapDelegate2
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import unnamed.MapMarker
import unnamed.MarkerItem
import unnamed.createDefaultScope

/**
 * Clase base de todo el mapa
 */
abstract class MapBase : MapDelegate2, CoroutineScope by createDefaultScope() {
    /**
     * Realiza una acción cuando la camera se detiene
     */
    var onCameraIdle: () -> Unit = {}

    /**
     * Indica cuando el mapa esta listo para ser usado
     */
    var ready: Boolean = false

    /**
     * Indica si el mapa esta en un estado no disponible
     */
    protected var busy: Boolean = false

    /**
     * Indica si el mapa está activo
     */
    val isActive: Boolean get() = busy

    /**
     * Obtenga el estado y la posición de la camera
     */
    var cameraState: Action3? = null

    /**
     * Indica el estado al utilizar la navegación del mapa
     */
    protected var navigationState: NavigationViewComponent.Callback? = null

    /**
     * Lista de markers dentro del mapa
     */
    protected val markers = arrayListOf<MapMarker>()

    /**
     * Lista de overlays dentro del mapa
     */
    protected val overlays = arrayListOf<Polygon>()

    /**
     * Evento cuando el mapa es ocultado
     */
    open fun onMapHidden() {}

    /**
     * Evento cuando el mapa se convierte en visible
     */
    open fun onMapVisible() {}

    /**
     * Botones de zoom de la vista de navegación
     */
    open fun zoomIn() {}

    open fun zoomOut() {}

    /**
     * Quita del mapa los markers agrupados (clusters)
     */
    open fun clearClusterItems() {}

    /**
     * Indica el estado para ser usado el mapa
     */
    open val isInteractive: Boolean
        get() = false

    /**
     * Añade markers dentro del mapa
     */
    fun addMarkers(markers: List<Pair<MarkerItem, Any>>): List<MapMarker> {
        // The parameter shadows the field, so this.markers is the tracked list. The result holds
        // only the markers added by this call.
        return mutableListOf<MapMarker>().also { existingMarkers ->
            markers.forEach { (item, data) ->
                val marker = addMarker(item)
                // Data is attached before tracking, so every tracked marker carries its data for
                // lookups.
                marker.setData(data)
                this.markers.add(marker)
                existingMarkers.add(marker)
            }
        }
    }

    /**
     * Borrar marker y overlays del mapa
     */
    fun clearCurrentDataOnMapAsync(): Deferred<Unit> {
        // Both clears run as children on Main. The Deferred completes only after both finish.
        return async(Dispatchers.Main) {
            launch { clearOverlays() }
            launch { clearMarkers() }
        }
    }

    /**
     * Obtenga el primer marker que coincida con el marker propocionado
     */
    protected fun findMarker(marker: Marker? = null, symbol: Symbol? = null): MapMarker? {
        // Both arguments default to null. Returns the first match, or null when nothing matches.
        return markers.firstOrNull {
            it.matches(marker, symbol)
        }
    }

    /**
     * Limpiar markers en el mapa
     */
    fun clearMarkers() {
        markers.forEach {
            it.remove()
        }
        // Removing each marker first and clearing afterwards avoids changing the list while
        // iterating over it.
        markers.clear()
    }

    /**
     * Limpiar overlays en el mapa
     */
    fun clearOverlays() {
        overlays.forEach {
            it.remove()
        }
        // Same order as clearMarkers.
        overlays.clear()
    }
}
