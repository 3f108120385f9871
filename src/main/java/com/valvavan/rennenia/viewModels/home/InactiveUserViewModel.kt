/*
 * Drives the home screen for an inactive courier. When the profile allows widgets, it first
 * publishes a header model holding the capitalised first name. It then reads the current location
 * and asks the home repository for offline content at those coordinates. The response replaces the
 * header with a model holding both the name and the response, and an analytics view event records
 * which banner flow applied. items stays null until the first emission; init and reloadItems run
 * the same two steps, and failures at either the location or network stage go through one handler.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.viewModelScope
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.home.HomeOfflineResponse
import com.valvavan.rennenia.network.models.orders.request.Coordinate
import com.rennenia.location.LocationController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.HomeAnalyticsEvent
import unnamed.AnalyticsViewModel
import unnamed.HomeOfflineModelView
import unnamed.HomeRepository
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider

class InactiveUserViewModel(
    private val profileManager: ProfileManager,
    private val informationCardsApi: HomeRepository,
    resourceProvider: ResourceProvider,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    private val _items = MutableStateFlow<HomeOfflineModelView?>(null)
    val items: StateFlow<HomeOfflineModelView?> = _items.asStateFlow()
    /**
     * Built from the resource provider's context and used only for one-shot location reads in
     * getWidgetsHomeOffLine.
     */
    private val locationController = LocationController(resourceProvider.context)

    init {
        // _items always starts null at construction, so in practice only shouldShowHomeWidgets
        // decides whether anything loads.
        if (_items.value == null && profileManager.shouldShowHomeWidgets()) {
            addItemTitleHome()
            getWidgetsHomeOffLine()
        }
    }

    private fun sendError(
        bannerType: String? = null,
        bannerReason: String? = null,
        throwable: Throwable? = null
    ) {
        // With a throwable the event carries a built error event; with only banner values, as
        // loadItems passes, it records a plain offline view with no error.
        val error = throwable?.let {
            analyticsManager.buildErrorEvent(it)
        }
        val event = HomeAnalyticsEvent.ViewHomeOffline(
            flow = bannerType,
            item = bannerReason,
            errorEvent = error
        )
        analyticsManager.dispatchEvent(event)
    }

    private fun addItemTitleHome() {
        viewModelScope.launch {
            // replaceFirstChar with titlecase turns "ana" into "Ana"; this header-only model is
            // what observers see until the offline response arrives.
            _items.emit(HomeOfflineModelView(profileManager.firstName.replaceFirstChar { it.titlecase() }))
        }
    }

    private fun getWidgetsHomeOffLine() {
        // The fetch is nested in the location callback so it runs only after a location arrives,
        // using locationData.first for latitude and longitude; both subscriptions go into
        // disposables.
        disposables.add(
            locationController.getCurrentLocation2().applyLoadingToSingle()
                .subscribe({ locationData ->
                    disposables.add(informationCardsApi.fetchHomeOffline(
                        Coordinate(
                            locationData.first.latitude,
                            locationData.first.longitude
                        )
                    )
                        .subscribe(
                            ::loadItems,
                            ::handleErrorService
                        ))
                }, ::handleErrorService)
        )
    }

    private fun loadItems(homeOfflineResponse: HomeOfflineResponse) {
        val bannerReason = homeOfflineResponse.atnControlConnection?.reason
        val bannerName = bannerReason?.uppercase()?.plus("_BANNER")
        // A queue banner takes priority: with both a queue banner and reason "offline", type is
        // IN_QUEUE while bannerName is still OFFLINE_BANNER.
        val type = when {
            homeOfflineResponse.queueManagement?.banner != null -> "IN_QUEUE"
            homeOfflineResponse.atnControlConnection?.reason != null -> "CONTROL_CONNECTION"
            else -> null
        }

        sendError(
            bannerType = type,
            bannerReason = bannerName
        )
        viewModelScope.launch {
            _items.emit(
                HomeOfflineModelView(
                    profileManager.firstName.replaceFirstChar { it.titlecase() },
                    homeOfflineResponse
                )
            )
        }
    }

    private fun handleErrorService(throwable: Throwable) {
        sendError(throwable = throwable)
        showServiceError(throwable)
    }

    /**
     * Unlike init there is no null check, so it re-emits the header and refetches even after
     * content has loaded.
     */
    fun reloadItems() {
        if (profileManager.shouldShowHomeWidgets()) {
            addItemTitleHome()
            getWidgetsHomeOffLine()
        }
    }

    fun onDiamondButtonClick() {
        analyticsManager.dispatchEvent(
            HomeAnalyticsEvent.SelectHomeOfflineItem(
                flow = "CONTROL_CONNECTION",
                item = "DIAMOND_BUTTON"
            )
        )
    }
}
