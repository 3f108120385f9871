/*
 * Reacts to each bundle from the order manager's bundle-to-show stream. It either takes the
 * incoming bundles automatically or posts a notification screen for the orders to show. execute
 * must run first, because it stores the view model that every later step reads. Auto-taking is
 * chosen only when the auto_acceptance_off flag reads false and the courier profile has auto-take
 * checked.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.BundleToShow
import unnamed.NotifyNewOrderUseCase
import unnamed.OrderBundleViewModel
import unnamed.RemoteConfig
import unnamed.autoTakeOrderModel
import unnamed.bundleNotificationModel
import io.reactivex.schedulers.Schedulers

class CourierNotifyNewOrdersUseCase(private val orderManager : OrderManager, private val profileViewModel: CourierProfileViewModel, private val bundleManager: BundleController) : NotifyNewOrderUseCase() {

    /**
     * It is assigned in execute, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AndroidViewModel

    override fun execute(viewModel: AndroidViewModel) {
        this.viewModel = viewModel
        viewModel.disposables.add(orderManager.getBundleToShowStream().subscribe(this::processOrderEvent))
    }
    private fun processOrderEvent(bundle: BundleToShow) {

        if (shouldAutoAccept()) {

            // In auto mode, only polled events with at least one incoming bundle are logged as
            // shown.
            if (bundle.isFromPolling && bundle.incomingOrders.orderBundles.isNotEmpty()) {
                orderManager.logBundleShown(bundle)
            }

            takeEachBundle(bundle.incomingOrders.orderBundles)
        } else {
            // Manual mode needs orders to show, so an empty list posts nothing and logs nothing.
            if (bundle.ordersToShow.isNotEmpty()) {

                if (bundle.isFromPolling) {
                    orderManager.logBundleShown(bundle)
                }

                pushBundlesNotification(bundle.ordersToShow, bundle.pushNotification)
            }
        }
    }

    private fun shouldAutoAccept() : Boolean {
        // The remote flag defaults to false, so when it is absent the profile checkbox alone
        // decides.
        return !RemoteConfig.getBoolean("auto_acceptance_off", false) && profileViewModel.isAutoTakeChecked()
    }

    private fun pushBundlesNotification(bundles: List<OrderBundle>, pushNotificationData: PushNotification?) {
        viewModel.startActivityState.setValue(bundleNotificationModel(bundles, pushNotificationData))
    }

    private fun takeEachBundle(bundles: List<OrderBundle>) {
        // Each bundle is taken in its own subscription on the io scheduler, so one failure does
        // not cancel the others. A success opens the auto-take screen for that single bundle.
        bundles.forEach { bundle ->
            this.viewModel.disposables.add( bundleManager
                .takeBundle(OrderBundleViewModel(bundle), 0, true, Schedulers.io())
                .doOnSubscribe { viewModel.showLoading() }
                .doOnTerminate { viewModel.hideLoading() }
                .doOnTerminate { orderManager.updateOrdersTypeOnBackground(3) }
                .subscribe (
                    { pushBundleToView(bundle) },
                    { error ->
                        handleTakeAllFailure(bundles, error)
                    })
            )
        }
    }

    private fun pushBundleToView(bundle: OrderBundle) {
        viewModel.startActivityState.setValue(autoTakeOrderModel(listOf(bundle)))
    }

    /**
     * It runs once for each failed take and logs the whole list, not only the bundle that failed.
     */
    private fun handleTakeAllFailure(bundles: List<OrderBundle>, error: Throwable) {
        viewModel.showServiceError(error)
        orderManager.scheduleOrdersUpdate()
        orderManager.logTakeBundlesError("TAKE_ALL_BUNDLES_FOREGROUND", bundles, error)
    }

}
