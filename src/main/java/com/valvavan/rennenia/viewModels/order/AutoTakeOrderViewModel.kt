/*
 * Turns an order bundle into numbered list items and reports an AutoAcceptanceShown event to
 * analytics. On creation it subscribes to location updates and to acceptance metrics, and keeps
 * the latest value of each in live data. The metrics feed isAcceptationEnabled. setBundle stores a
 * wrapped bundle that getBundle returns later. getGenericItems and trackEvent do not read that
 * stored bundle; they take the bundle model as a parameter.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.location.LocationController
import unnamed.AcceptanceMetricsModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.LocationInfo
import unnamed.OrderBundleViewModel
import unnamed.ResourceProvider
import unnamed.OrderStoreItemModel
import unnamed.isEnabled
import androidx.lifecycle.MutableLiveData
import unnamed.buildNotifiedCards
import unnamed.buildOrderCards

class AutoTakeOrderViewModel(
    private val analyticsManager: CourierAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    acceptationController: AcceptationRateController,
) : AndroidViewModel() {

    private var bundle: OrderBundleViewModel? = null
    private val acceptationLiveData = MutableLiveData(AcceptanceMetricsModel())
    /**
     * Holds only the metrics subscription, which onCleared disposes separately from the inherited
     * disposables.
     */
    private val disposables3 = CompositeDisposable()

    private val locationController = LocationController(resourceProvider.context)
    private val routeLiveData = MutableLiveData<LocationInfo>()

    init {
        disposables.add(
            locationController.getLocationUpdates().subscribe(routeLiveData::postValue)
        )

        // Errors are swallowed, so the live data keeps its last value, or the default model if
        // nothing has been posted yet.
        disposables3.add(
            acceptationController.observeMetrics().subscribe(acceptationLiveData::postValue) { /* errors are ignored */ }
        )
    }

    private fun currentAcceptationState(): AcceptanceMetricsModel {
        return acceptationLiveData.getValue() ?: AcceptanceMetricsModel()
    }

    private fun buildGenericItems(
        bundleModel: OrderBundleViewModel,
        lastIndex: Int
    ): List<GenericItemAbstract> {
        // The index is incremented before each item, so numbering starts at lastIndex + 1; with
        // lastIndex 0, three cards get 1, 2 and 3.
        var routeIndex = lastIndex
        // Only an exact true takes the batching path; false or null uses the order cards.
        return if (bundleModel.getBatching().getValue() == true) {
            // With no notified routes, the result is an empty list.
            bundleModel.getNotifiedRoutes()?.buildNotifiedCards(bundleModel.getCurrentOrders())?.map { bundleStopInfo ->
                val genericModel = OrderStoreItemModel(++routeIndex, bundleStopInfo.description, false)
                GenericItemAbstract(genericModel)
            } ?: listOf()
        } else {
            bundleModel.getCurrentOrders().buildOrderCards().map { orderCard ->
                val description = "${orderCard.description} ${orderCard.address ?: ""}"
                val genericModel = OrderStoreItemModel(++routeIndex, description, false)
                GenericItemAbstract(genericModel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables3.dispose()
    }

    fun getGenericItems(bundleModel: OrderBundleViewModel): List<GenericItemAbstract> {
        val genericList = mutableListOf<GenericItemAbstract>()

        genericList += buildGenericItems(
            bundleModel,
            lastIndex = 0
        )

        return genericList
    }

    fun getBundle() = bundle

    fun isAcceptationEnabled() = currentAcceptationState().isEnabled

    fun trackEvent(
        bundleModel: OrderBundleViewModel,
        screenName: String,
        texts: Map<String, String>? = mapOf(),
    ) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.AutoAcceptanceShown(
                bundleModel,
                screenName = screenName,
                customParams = texts ?: mapOf()
            )
        )
    }

    fun setBundle(bundleModel: OrderBundle) {
        // Each call replaces the stored bundle with a fresh wrapper; getBundle returns null until
        // the first call.
        bundle = OrderBundleViewModel(bundleModel)
    }

}
