/*
 * Wraps the courier's bundle network actions, adding the current profile id and geo-queue state to
 * each request and attaching analytics as Rx side effects. Every call goes to BundleActions, and
 * this class only shapes arguments and observes the results. The analytics callbacks run only once
 * the caller subscribes and the stream ends. A successful take also refreshes the acceptance rate,
 * while a failed one logs the error, with an extra event for auto-takes.
 */
package com.valvavan.rennenia.controllers.orders

import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.BundleNotified
import com.valvavan.rennenia.network.models.orders.DiscardOrderReasonsResponse
import io.reactivex.Completable
import unnamed.BundleActions
import io.reactivex.Single
import unnamed.DateTimeUtils
import unnamed.GeoQueueState
import io.reactivex.Scheduler
import unnamed.OrderBundleViewModel
import unnamed.PrefsManager
import unnamed.ReasonState
import unnamed.booleanOrFalse

class BundleController(
    private val bundleApi: BundleActions,
    private val acceptationRate: AcceptationRateController,
    private val analyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager,
    private val geoQueueState: GeoQueueState,
    prefsManager: PrefsManager
) {
    fun notifyBundle(bundleNotified: BundleNotified) = bundleApi.acceptBundle(bundleNotified)

    /**
     * The bundle id comes from the model's order id, and every order id in the model is discarded;
     * success and failure each record a different analytics event.
     */
    fun discardBundle(bundleModel: OrderBundleViewModel, reasonSelected: ReasonState) =
        this.discardOrders(
            bundleModel.getOrderId().get().toString(),
            bundleModel.getOrderIds(),
            reasonSelected
        )
            .doOnComplete { analyticsManager.trackEvent(CourierAnalyticsEvent.BundleDiscardedFromDiscard()) }
            .doOnError {
                // doOnError only observes, so the error still reaches the subscriber; toErrorEvent
                // is called with analyticsManager as receiver.
                analyticsManager.trackEvent(
                    CourierAnalyticsEvent.BundleDiscarded(with(analyticsManager) { it.toErrorEvent() })
                )
            }

    /**
     * The profile id is read at call time, so a profile change between calls is picked up.
     */
    fun discardOrders(
        bundleId: String,
        orderIds: List<String> = emptyList(),
        reasonSelected: ReasonState
    ): Completable =
        bundleApi
            .discardBundle(profileId = profileManager.id, bundleId = bundleId, reasonCode = reasonSelected.code, orderIds = orderIds)

    /**
     * The boolean becomes a string filter, e.g. true sends "cashless" and false sends
     * "no_cashless".
     */
    fun fetchDiscardReasons(
        cashless: Boolean,
        storeType: String,
        storekeeperId: String
    ): Single<DiscardOrderReasonsResponse> = bundleApi
        .fetchDiscardReasons(
            if (cashless) "cashless" else "no_cashless",
            storeType,
            storekeeperId
        )

    fun cancelBundle(bundleNotified: BundleNotified) = bundleApi.rejectBundle(bundleNotified)

    /**
     * A null order list is sent as an empty list, and the ignored-orders event is tracked only
     * after the call completes.
     */
    fun registerIgnoredOrders(bundleId: String, orderIds: List<String>?) = bundleApi
        .notifyIgnoredOrders(
            profileManager.id,
            bundleId,
            orderIds ?: emptyList()
        )
        .doOnComplete { analyticsManager.trackIgnoredOrders(bundleId) }

    /**
     * timeTakeMax and autoTake feed only the analytics, not the request, and the beta flag is
     * re-checked on every call.
     */
    fun takeBundle(
        bundleModel: OrderBundleViewModel,
        timeTakeMax: Int = 0,
        autoTake: Boolean = false,
        callback: Scheduler? = null
    ) = // the feature flag selects the newer take-bundle endpoint
        if (profileManager.isBetaEnabled("new_take_bundle_service")) {
        // Both branches pass the same arguments, so switching the flag changes only the endpoint.
        bundleApi.takeBundleWithOrdersId(
            bundleModel.getOrderId().get() ?: "",
            orderIds = bundleModel.getOrderIdsToBeTaken(),
            routeId = bundleModel.getRouteId(),
            isFifoNotification = bundleModel.isFifoNotification(),
            toStoreTime = bundleModel.getToStoreTime(),
            callback = callback,
            canBatch = bundleModel.getBatching().getValue().booleanOrFalse(),
            isOnGeoQueue = geoQueueState.isOnGeoQueue(),
            pointId = geoQueueState.getPointId()
        )
    } else {
        bundleApi.takeBundle(
            bundleModel.getOrderId().get() ?: "",
            orderIds = bundleModel.getOrderIdsToBeTaken(),
            routeId = bundleModel.getRouteId(),
            isFifoNotification = bundleModel.isFifoNotification(),
            toStoreTime = bundleModel.getToStoreTime(),
            callback = callback,
            canBatch = bundleModel.getBatching().getValue().booleanOrFalse(),
            isOnGeoQueue = geoQueueState.isOnGeoQueue(),
            pointId = geoQueueState.getPointId()
        )
    }
        .doOnComplete {
            onBundleTaken(bundleModel, timeTakeMax, autoTake)
        }
        .doOnError {
            logBundleError(it, bundleModel, timeTakeMax, autoTake)
        }

    private fun onBundleTaken(
        bundleModel: OrderBundleViewModel,
        progressCountDown: Int,
        autoTake: Boolean
    ) {
        // The timestamp is taken when completion arrives, not when the request was sent.
        val date = DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        analyticsManager.trackEvent(CourierAnalyticsEvent.BundleTaken(bundleModel, progressCountDown, autoTake, date = date))
        // The acceptance rate is refreshed only after a successful take.
        acceptationRate.updateAcceptationRate()
    }

    private fun logBundleError(
        e: Throwable,
        bundleModel: OrderBundleViewModel,
        progressCountDown: Int,
        autoTake: Boolean
    ) {
        // The error detail is built once and shared by both events, so they report the same
        // failure.
        val errorDetail = with(analyticsManager) { e.toErrorEvent() }
        val date = DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        analyticsManager.trackEvent(CourierAnalyticsEvent.BundleTaken(bundleModel, progressCountDown, autoTake, errorDetail, date))

        // Auto-acceptance failures get a second event on top of the BundleTaken event.
        if (autoTake) {
            analyticsManager.trackEvent(
                CourierAnalyticsEvent.AutoAcceptanceShown(bundleModel, errorDetail, customParams = mapOf())
            )
        }
    }
}
