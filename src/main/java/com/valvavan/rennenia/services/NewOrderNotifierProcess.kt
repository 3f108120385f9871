/*
 * Watches for new order bundles and, depending on app state, auto-takes them, shows them, or only
 * resets analytics. onCreate registers a receiver for APP_BACKGROUND and APP_FOREGROUND and starts
 * two long-lived streams. One stream resumes the notification controller when bundles to show
 * appear and pauses it 30 seconds after the last one; the other refreshes order status on
 * storekeeper notifications. Going to background subscribes validateAutoTakeBundles to the bundle
 * stream and registers the push receiver, and going to foreground clears disposables and
 * unregisters that receiver.
 */
package com.valvavan.rennenia.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvavan.rennenia.controllers.NotificationsController
import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import unnamed.BundleToShow
import unnamed.DebugLog
import unnamed.HiddenOrdersStore
import unnamed.OrderBundleViewModel
import unnamed.autoTakeOrderDialogModel
import unnamed.bundleNotificationModel
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RemoteConfig

class NewOrderNotifierProcess(
    context: Context,
    private val orderManager: OrderManager,
    private val bundleManager: BundleController,
    private val courierProfileViewModel: CourierProfileViewModel,
    private val pendingBundlesToNotifyManager: HiddenOrdersStore,
    private val notificationController: NotificationsController
) : BaseProcessModel(context) {
    /**
     * Kept outside disposables so that the foreground clear does not cancel them; they are
     * disposed only in registerToPooling and onDestroy.
     */
    private var pollingDisposable: Disposable? = null
    private var newOrderNotification: Disposable? = null

    /**
     * Both conditions must hold: the remote switch is not turned off and the user's auto-take
     * option is checked.
     */
    private fun isOptionAutoTakeBundle(): Boolean {
        return (!RemoteConfig.getBoolean("auto_acceptance_off", false)
                && courierProfileViewModel.isAutoTakeChecked())
    }

    /**
     * Each bundle is taken separately, and each successful take opens the dialog with the whole
     * list, so three successes post it three times. The list goes to the store right away, before
     * any take finishes and whatever the outcome.
     */
    private fun onAllTakeBundle(bundles: List<OrderBundle>) {
        for (bundle in bundles) {
            disposables.add(bundleManager.takeBundle(OrderBundleViewModel(bundle), autoTake = true)
                .subscribe({ showDialogAutoTake(bundles) },
                    { error: Throwable ->
                        orderManager.logTakeBundlesError("TAKE_ALL_BUNDLES_BACKGROUND", bundles, error)
                        DebugLog.logError(javaClass.simpleName, error.message ?: "")
                    }))
        }
        pendingBundlesToNotifyManager.addOrderList(bundles)
    }

    internal fun validateAutoTakeBundles(bundleToShow: BundleToShow) {
        // Branches are tried in order and only the first match runs. A started app only resets
        // analytics, even with auto-take on; otherwise auto-take wins over showing, and an empty
        // ordersToShow does nothing.
        when {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                orderManager.resetAnalytics()
            }
            isOptionAutoTakeBundle() -> {
                // Only polled bundles with something incoming are logged, but onAllTakeBundle
                // still runs on an empty list and then takes nothing.
                if (bundleToShow.isFromPolling && bundleToShow.incomingOrders.orderBundles.isNotEmpty()) {
                    orderManager.logBundleShown(bundleToShow)
                }
                onAllTakeBundle(bundleToShow.incomingOrders.orderBundles)
            }
            bundleToShow.ordersToShow.isNotEmpty() -> {
                if (bundleToShow.isFromPolling) orderManager.logBundleShown(bundleToShow)
                showNewBundle(bundleToShow.ordersToShow, bundleToShow.pushNotification)
            }
        }
    }

    private fun showDialogAutoTake(bundles: List<OrderBundle>) {
        startActivityEvent.onNext(
            autoTakeOrderDialogModel(ArrayList(bundles)))
    }

    private fun showNewBundle(bundlesToShow: List<OrderBundle>, notification: PushNotification?) {
        startActivityEvent.onNext(bundleNotificationModel(bundlesToShow, notification, true))
    }

    private fun registerReceiverBackground() {
        registerAppReceiver(mReceiverBackground, IntentFilter().apply {
            addAction("APP_BACKGROUND")
            addAction("APP_FOREGROUND")
        })
    }

    private fun registerAppReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        // From Android 13 a dynamically registered receiver must declare whether it is exported;
        // not exported means only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    private fun registerReceiver() {
        val filter = IntentFilter("com.valvavan.rennenia.defaultPushBroadcast")
        // High priority places this receiver ahead of lower-priority ones when the broadcast is
        // ordered.
        filter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        registerAppReceiver(broadcastReceiver, filter)
    }

    private fun registerToPooling() {
        // Disposing the previous subscriptions first means a repeated call replaces the streams
        // instead of doubling them.
        newOrderNotification?.dispose()
        newOrderNotification = orderManager.getBundleToShowStream()
            .filter { it.ordersToShow.isNotEmpty() }
            .doOnNext { notificationController.resume() }
            .debounce(30, TimeUnit.SECONDS)
            .subscribe {
                notificationController.pause()
            }
        pollingDisposable?.dispose()
        pollingDisposable = notificationController.getStorekeeperNotification()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ orderManager.updateOrdersOnBackground(updateOnlyUserStatus = true) }, { it.printStackTrace() })
    }

    override fun onCreate() {
        registerReceiverBackground()
        registerToPooling()
    }

    // Refreshes orders when a push of type "ordersUpdate" arrives
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // A null intent or missing extras makes the !! throw; the catch leaves type empty, so
        // nothing is refreshed.
        override fun onReceive(context: Context, intent: Intent?) {
            var type = ""
            val extras = intent?.extras
            try {
                type = extras!!.getString("type", "")
            } catch (e: Throwable) {
            }
            if (type == "ordersUpdate") {
                orderManager.updateOrdersTypeOnBackground(3)
            }
        }
    }

    /**
     * Unregistering a receiver that is not registered throws; ignoring that lets onDestroy and the
     * foreground branch call this in any state.
     */
    private fun unregisterReceiver(receiver: BroadcastReceiver?) {
        try {
            context.unregisterReceiver(receiver)
        } catch (ignored: Exception) {
        }
    }

    // Auto-takes bundles while the app is in background and stops listening to pushes in foreground
    private val mReceiverBackground = object : BroadcastReceiver() {
        // Any action other than APP_BACKGROUND is treated as foreground. Clearing disposables also
        // cancels auto-take requests still pending.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "APP_BACKGROUND") {
                disposables.add(orderManager.getBundleToShowStream()
                    .subscribe { validateAutoTakeBundles(it) })
                registerReceiver()
            } else {
                disposables.clear()
                unregisterReceiver(broadcastReceiver)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers are unregistered whatever the current state, because unregisterReceiver
        // swallows the failure for one that is absent.
        unregisterReceiver(mReceiverBackground)
        unregisterReceiver(broadcastReceiver)
        pollingDisposable?.dispose()
        newOrderNotification?.dispose()
    }
}
