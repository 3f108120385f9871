package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.HiddenOrdersStore
import unnamed.OrderBundleViewModel
import unnamed.OrderInfo

/**
 * Shared state of the new-bundle screens: the received bundles, the one on screen, its accept
 * countdown and the take/ignore flow. Subclasses decide what happens after a take, an ignore or
 * when no bundle is left.
 */
abstract class BaseNewBundleViewModel(
    protected val orderManager: OrderManager,
    protected val bundleManager: BundleController,
    private val analyticsManager: CourierAnalyticsManager,
    private val pendingBundlesToNotifyManager: HiddenOrdersStore,
    private val profileManager: ProfileManager
) : GeneralViewModel() {

    var currentBundle: OrderBundleViewModel? = null
    protected val totalBundles = ArrayList<OrderBundleViewModel>()
    protected var isFromNotification = false

    protected val closeEventMutable = MutableLiveData<Unit>()
    val closeEvent: LiveData<Unit> get() = closeEventMutable
    protected val orderIgnored = MutableLiveData(false)
    val orderIgnoredLiveData: LiveData<Boolean> get() = orderIgnored
    private val bundlesUpdatedSource = MutableLiveData<List<OrderBundleViewModel>>()
    val bundlesUpdated: LiveData<List<OrderBundleViewModel>> get() = bundlesUpdatedSource
    private val progressCountDownSource = MutableLiveData<Int>()
    val progressCountDown: LiveData<Int> get() = progressCountDownSource
    private val countDownFinished = MutableLiveData(false)
    val isCountDownFinishedLiveData: LiveData<Boolean> get() = countDownFinished
    val bannerState = MutableLiveData<OrderInfo>()

    // Seconds left to accept, by bundle id, as the server sent them (-1 when unknown).
    private val remainingTimes = HashMap<String, Int>()
    private var timer: Disposable? = null
    private var bundleTakenOrIgnored = false

    abstract fun getBundleExtras(): Map<String, String>

    protected abstract fun onNoBundle()

    protected abstract fun onIgnoredOrdersLoaded()

    protected abstract fun onBundleTaken()

    open fun onBundlesReceived(
        orderBundles: List<OrderBundle>,
        notification: PushNotification?,
        fromPolling: Boolean
    ) {
        isFromNotification = notification != null
        // These bundles are on screen now, so they are no longer pending to notify.
        pendingBundlesToNotifyManager.removeOrders(*orderBundles.toTypedArray())
        orderBundles.forEach { remainingTimes[it.id] = it.getRemainingTime() }
        totalBundles.clear()
        totalBundles.addAll(orderBundles.map { OrderBundleViewModel(it) })
        dismissOtherBundles()
        if (totalBundles.isEmpty()) {
            timer?.dispose()
            currentBundle = null
            onNoBundle()
        } else {
            restartTimer()
        }
    }

    /**
     * Drops the bundles hidden meanwhile and shows the first one left.
     */
    fun dismissOtherBundles() {
        val hiddenIds = pendingBundlesToNotifyManager.loadHiddenIds()
        totalBundles.removeAll { it.getOrderId().get() in hiddenIds }
        currentBundle = totalBundles.firstOrNull() ?: currentBundle
        bundlesUpdatedSource.value = totalBundles.toList()
    }

    /**
     * Counts down the seconds left to accept the current bundle; without a known time no
     * countdown runs.
     */
    fun restartTimer() {
        timer?.dispose()
        countDownFinished.value = false
        val seconds = currentBundle?.getOrderId()?.get()?.let { remainingTimes[it] } ?: -1
        if (seconds < 0) return
        progressCountDownSource.value = seconds
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .take(seconds.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progressCountDownSource.value = seconds - it.toInt() - 1 },
                {},
                { countDownFinished.value = true }
            )
        timer?.let { disposables.add(it) }
    }

    /**
     * Whether the bundle on screen is a FIFO notification: its binding gives this to the header as the FIFO flag and
     * shows the stop list only when it is false.
     */
    fun isCurrentBundleActive(): Boolean = currentBundle?.isFifoNotification() == true

    fun isBundleTakenOrIgnored(): Boolean = bundleTakenOrIgnored

    fun setBundleTakenOrIgnored(value: Boolean) {
        bundleTakenOrIgnored = value
    }

    fun onSwipeButtonClicked() = onTakeBundle()

    fun onTakeBundle() {
        val bundle = currentBundle ?: return
        showLoading()
        disposables.add(
            bundleManager.takeBundle(bundle, progressCountDown.value ?: 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bundleTakenOrIgnored = true
                    timer?.dispose()
                    onBundleTaken()
                }, { showServiceError(it) })
        )
    }

    /**
     * Tells the server the current bundle was ignored, then lets the subclass close the screen.
     */
    fun onIgnoreBundle() {
        val bundle = currentBundle ?: return
        val bundleId = bundle.getOrderId().get() ?: return
        bundleTakenOrIgnored = true
        timer?.dispose()
        orderIgnored.value = true
        disposables.add(
            bundleManager.registerIgnoredOrders(bundleId, bundle.getOrderIds())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onIgnoredOrdersLoaded() }, { onIgnoredOrdersLoaded() })
        )
    }

    fun trackBundleScreenDisplayed() {
        val bundle = currentBundle ?: return
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.BundleShown(
                bundle,
                progressCountDown.value ?: 0,
                isFromNotification,
                profileManager.getLevelName(),
                getBundleExtras()
            )
        )
    }

    /**
     * Refreshes the active orders, so the screen below this one shows them up to date.
     */
    fun refreshOrdersInfo() = orderManager.updateOrdersOnBackground()

    open fun releaseResources() {
        timer?.dispose()
        totalBundles.clear()
        currentBundle = null
    }

    override fun createSavedState(): Bundle = super.createSavedState().apply {
        putBoolean(KEY_FROM_NOTIFICATION, isFromNotification)
        putBoolean(KEY_TAKEN_OR_IGNORED, bundleTakenOrIgnored)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        isFromNotification = savedInstanceState.getBoolean(KEY_FROM_NOTIFICATION, isFromNotification)
        bundleTakenOrIgnored = savedInstanceState.getBoolean(KEY_TAKEN_OR_IGNORED, bundleTakenOrIgnored)
    }

    private companion object {
        const val KEY_FROM_NOTIFICATION = "new_bundle_from_notification"
        const val KEY_TAKEN_OR_IGNORED = "new_bundle_taken_or_ignored"
    }
}
