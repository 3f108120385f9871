/*
 * Runs the screen that offers new order bundles. onBundlesReceived also subscribes to
 * OrderProvider's bundle stream, and addNewBundles merges incoming bundles into totalBundles by
 * order id. Taking a bundle refreshes orders and then finishes the activity with RESULT_OK.
 * Cancelling, a load of ignored orders and an HTTP 400 instead emit a close event when the screen
 * was opened from a notification, or finish with RESULT_CANCELED otherwise. A split experiment
 * picks the notification settings, which are turned into bundle extras.
 */
package com.valvavan.rennenia.viewModels.order

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.lifecycle.LiveData
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.rennenia.perfomance.network.models.AcceptanceRateNext
import java.util.Date
import retrofit2.HttpException
import unnamed.HiddenOrdersStore
import unnamed.NotificationExperimentVariants
import unnamed.NotifyExperiment
import unnamed.OrderBundleViewModel
import unnamed.PrefsManager
import unnamed.StateLiveData
import unnamed.toShowSettingsMap
import unnamed.OrderComplexModel

class NewBundleViewModel(
    private val orderProvider: OrderProvider,
    orderManager: OrderManager,
    bundleManager: BundleController,
    private val analyticsManager: CourierAnalyticsManager,
    pendingBundlesToNotifyManager: HiddenOrdersStore,
    private val profileManager: ProfileManager,
    private var acceptationController: AcceptationRateController,
    prefsManager: PrefsManager
) : BaseNewBundleViewModel(orderManager, bundleManager, analyticsManager, pendingBundlesToNotifyManager, profileManager) {

    /**
     * Holds the current bundle's order id paired with its batching flag. publishBundleTaken fills
     * it only when both values are non-null.
     */
    private val bundleTakenResult = StateLiveData<Pair<String, Boolean>>()
    /**
     * Filled asynchronously by getAceptanceRate. It stays null until a fetch succeeds.
     */
    var acceptanceRate: AcceptanceRateNext? = null

    /** The complex-order banner data (extra mission or quick reward) of the bundle's first order. */
    val complexOrderModel: OrderComplexModel?
        get() = currentBundle?.getCurrentOrders()?.firstOrNull()?.orderComplexModel
    private val isLoading = StateLiveData(true)
    /**
     * Starts as a default NotifyExperiment. updateNotificationState replaces it, and
     * getBundleExtras reads it.
     */
    private val notificationState = StateLiveData(NotifyExperiment())

    override fun onBundlesReceived(
        orderBundles: List<OrderBundle>,
        notification: PushNotification?,
        fromPolling: Boolean
    ) {
        super.onBundlesReceived(orderBundles, notification, fromPolling)
        // After the base handling, listens to the provider stream so that later bundles are merged
        // into the list.
        subscribe()
    }

    override fun getBundleExtras(): Map<String, String> {
        val extData = notificationState.value
        val map = extData?.toShowSettingsMap()
        // Returns an empty map when the state or its converted map is null.
        return map ?: mapOf()
    }

    override fun onNoBundle() {
        orderIgnored.value = false
        restartTimer()
        dismissOtherBundles()
    }

    override fun onIgnoredOrdersLoaded() {
        if (isFromNotification) {
            closeEventMutable.value = Unit
        } else {
            finishActivitySource.value = FinishActivityModel(RESULT_CANCELED)
        }
    }

    private fun finishWithBundle() {
        isLoading.value = false
        setBundleTakenOrIgnored(false)
        if (isFromNotification) {
            // Opened from a notification: restart the app from the splash screen
            val application = ValvavanApplication.instance
            val intent = Intent(application.baseContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
            finishActivitySource.value = FinishActivityModel(RESULT_OK)
        } else if (currentBundle?.getCurrentOrders()?.size == 1) {
            finishActivitySource.value = FinishActivityModel(
                RESULT_OK,
                mapOf("new_bundle_taken" to currentBundle!!.getCurrentOrders()[0].id)
            )
        } else {
            finishActivitySource.value = FinishActivityModel(RESULT_OK)
        }
    }

    override fun onBundleTaken() {
        disposables.add(
            orderManager.newUpdateOrders(3)
                .subscribe({ finishWithBundle() }, { finishWithBundle() })
        )
    }

    override fun releaseResources() {
        super.releaseResources()
        orderManager.updateOrdersTypeOnBackground(3)
        if (isFromNotification) {
            closeEventMutable.value = Unit
        } else {
            finishActivitySource.value = FinishActivityModel(RESULT_CANCELED)
        }
    }

    fun trackBundleEvent() {
        analyticsManager.trackEvent(CourierAnalyticsEvent.BundleDiscarded())
    }

    fun subscribe() {
        disposables.addAll(orderProvider.getBundlesToShow().subscribe { orderBundleResponse ->
            val push = orderBundleResponse.pushNotification
            // A bundle whose push notification reports it as rejected counts as expired. Expired
            // responses and responses with no orders add nothing.
            val isExpired = push != null && push.isBundleRejected()
            if (!isExpired && orderBundleResponse.ordersToShow.isNotEmpty()) {
                addNewBundles(orderBundleResponse.ordersToShow)
            }
        })
    }

    fun trackBundleShown() {
        // The timestamp is the current time in Date.toString format.
        val shownTimestamp = Date().toString()
        analyticsManager.trackEvent(CourierAnalyticsEvent.TakenFronDiscard(shownTimestamp))
    }

    fun getAceptanceRate() {
        disposables.add(
            acceptationController.fetchRateNext()
                .subscribe(
                    { rate ->
                        acceptanceRate = rate
                    }, {}
                )
        )
    }

    override fun showServiceError(error: Throwable) {
        super.showServiceError(error)
        // Only HTTP 400 stops loading, starts a background order update and closes the screen.
        // Other errors are only shown by super, and loading is hidden in both cases.
        if (error is HttpException && error.code() == 400) {
            isLoading.value = false
            orderManager.updateOrdersTypeOnBackground(1)
            if (isFromNotification) {
                closeEventMutable.value = Unit
            } else {
                finishActivitySource.value = FinishActivityModel(RESULT_CANCELED)
            }
        }
        hideLoading()
    }

    fun updateNotificationState(fromNotification: Boolean = false) {
        val experimentData: NotificationExperimentVariants? = profileManager.split.getExperiment(
            "notification_experiment",
            NotificationExperimentVariants::class.java
        )
        // If the experiment returns null, notificationState keeps its previous value.
        experimentData?.let {
            if (fromNotification) {
                notificationState.value = it.notificationSettings
            } else {
                notificationState.value = it.defaultSettings
            }
        }
    }

    fun getNotificationState(): LiveData<NotifyExperiment> = notificationState

    private fun addNewBundles(bundles: List<OrderBundle>) {
        val initialBundleSize = totalBundles.size
        bundles.forEach {
            // Adds a bundle only if no existing view model has the same order id. With [A] present
            // and [A, B] incoming, only B is added.
            val shouldAddBundle = totalBundles.find { bundleVM ->
                bundleVM.getOrderId().get() == it.id
            } == null

            if (shouldAddBundle) {
                totalBundles.add(OrderBundleViewModel(it))
            }
        }
        // dismissOtherBundles runs only when the size changed. In the example the size grows from
        // 1 to 2, so it runs.
        if (initialBundleSize != totalBundles.size) {
            dismissOtherBundles()
        }
    }

    fun publishBundleTaken() {
        currentBundle?.let {
            val id = it.getOrderId().get()
            val batching = it.getBatching().value
            // Publishes nothing when either the id or the batching value is missing.
            if (id != null && batching != null) {
                bundleTakenResult.value = id to batching
            }
        }
    }

    fun getBundleTakenResult(): LiveData<Pair<String, Boolean>> = bundleTakenResult
}
