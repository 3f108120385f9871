/*
 * Tracks one order for a map screen and the device location around it. Location updates from
 * LocationController are forwarded into uiState from construction, while initViewModel starts
 * observing a single order and, on each change, stores it and posts visible as true. destination
 * and orderId read from the latest stored order, so they stay null or empty until the first change
 * arrives. trackHideMap logs those values, and the map provider name comes from remote config with
 * "google" as the default.
 */
package com.valvavan.rennenia.viewModels.map

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.location.LocationController
import unnamed.LocationInfo
import unnamed.PostableLiveData
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.logEvent

class ExtendedMapViewModel(
    private val courierAnalyticsManager: CourierAnalyticsManager,
    resourceProvider: ResourceProvider,
    private val observeOrderChanges: ObserveOrderChangesUseCase
) : AndroidViewModel() {

    /**
     * Stays null until the first order change arrives through initViewModel's observation.
     */
    var order: Order? = null
        private set
    private val locationController: LocationController =
        LocationController(resourceProvider.context)

    private val mutableVisible = PostableLiveData<Boolean>()
    val visible: LiveData<Boolean> = mutableVisible

    val mapType = RemoteConfig.getString("courier_map_type", "google")

    private val mutableUiState = PostableLiveData<LocationInfo>()
    val uiState: LiveData<LocationInfo> = mutableUiState

    val destination: LocationWrapper? get() = order?.destiny
    /**
     * Falls back to an empty string while no order has arrived.
     */
    val orderId get() = order?.id.orEmpty()

    init {
        // Subscribed in init, before initViewModel runs, so uiState can update before any order is
        // known.
        disposables.add(locationController.getLocationUpdates().subscribe {
            mutableUiState.postValue(it)
        })
    }

    fun initViewModel(orderId: String) {
        // visible is only ever posted true, here on each order change; nothing in this class posts
        // false.
        observeOrderChanges.observeOrderChanges(this, orderId) {
            order = it

            mutableVisible.postValue(true)
        }
    }

    fun trackHideMap() {
        // A missing destination or address is logged as an empty string rather than skipped.
        val address = destination?.address.orEmpty()
        courierAnalyticsManager.logEvent(
            "SELECT_HIDE_MAP",
            mapOf(
                "ORDER_ID" to orderId,
                "ADDRESS" to address
            )
        )
    }
}
