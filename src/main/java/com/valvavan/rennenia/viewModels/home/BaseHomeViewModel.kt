/*
 * Home-screen logic shared by subclasses: it turns profile, order, acceptance-metric and rating
 * streams into LiveData, and runs the take-order and take-bundle requests. Construction subscribes
 * to every stream first and then asks for a background refresh, so the first results reach the
 * observers. Taking a single order goes through tryTakeOrder, then the request, then either
 * notifyOrderTaken or errorTakeOrder. A bundle is taken after a confirmation dialog whose callback
 * calls onTakeBundle. Dialogs, activity starts and subscriptions all go through
 * dialogFragmentsSource, startActivityState and disposables, which this class inherits from
 * AnalyticsViewModel.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.profile.DisabledReason
import com.valvavan.rennenia.network.models.profile.PendingIncident
import com.valvavan.rennenia.network.models.support.OrdersToRateResponse
import com.valvavan.rennenia.network.models.support.RatingOrderQuestions
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.PendingOrdersToRateModel
import com.valvavan.rennenia.ui.viewController.OrderListViewController
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.usecases.UploadImageBillUseCase
import com.valvavan.rennenia.utils.startStorekeeperService
import com.valvavan.storekeeper.R
import unnamed.AcceptanceMetricsModel
import unnamed.AnalyticsViewModel
import unnamed.BundleEvent
import unnamed.DrawableTextConfig
import unnamed.FirebaseChannelManager
import unnamed.HiddenOrdersStore
import unnamed.OptionalValue
import unnamed.NotifyNewOrderUseCase
import unnamed.OrderAction
import unnamed.OrderBundleViewModel
import unnamed.OrderDetail
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.RatingSupportController
import unnamed.ResourceProvider
import unnamed.TakeBundleDialog
import unnamed.TakeBundleListener
import unnamed.UserPreferenceKeys
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.pendingOrdersByRatingModel
import java.io.File

/**
 * The last two constructor arguments are only handed to AnalyticsViewModel; all the others are
 * kept for the streams and requests below.
 */
abstract class BaseHomeViewModel(
    private val prefsManager: PrefsManager,
    private val orderManager: OrderManager,
    private val firebaseHandler: FirebaseChannelManager,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val acceptationController: AcceptationRateController,
    private val profileViewModel: CourierProfileViewModel,
    private val bundleManager: BundleController,
    private val ratingController: RatingSupportController,
    private val pendingBundlesToNotifyManager: HiddenOrdersStore,
    private val uploadImageBillUseCase: UploadImageBillUseCase,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Holds the latest value of the profile's active-state stream. It can be read through
     * getBooleanState and written through getMutableBooleanState.
     */
    private val booleanState = MutableLiveData<Boolean>()
    /**
     * Starts with a default AcceptanceMetricsModel. The metrics stream fills it with postValue,
     * which works from any thread, while most other fields here use setValue.
     */
    private val homeState = MutableLiveData(AcceptanceMetricsModel())
    /**
     * These property initializers run before the init block, so every LiveData and this controller
     * already exist when subscribe() starts taking emissions.
     */
    private val orderListViewController = OrderListViewController(resourceProvider.context, this)
    private val bundleEvents = MutableLiveData<BundleEvent>()

    private val orderActions = MutableLiveData<OrderAction>()
    /**
     * Holds the disabled flag, the reason and the pending incidents; only triples whose flag is
     * true are ever stored.
     */
    private val disabledState = MutableLiveData<Triple<Boolean, DisabledReason?, List<PendingIncident>?>>()

    /**
     * Subscribing before the refresh means the emissions the refresh causes are not missed.
     */
    init {
        subscribe()
        refreshOrdersState()
    }

    fun requestOrderCancel(orderViewModel: OrderDetail) {
        orderActions.value = OrderAction.CancelOrder(orderViewModel)
    }

    /**
     * The dialog gets a callback that calls onTakeBundle for this bundle when the user confirms.
     */
    fun showBundleConfirmation(bundleModel: OrderBundleViewModel) {
        val payload = TakeBundleDialog().also {
            it.setListener(BundleOrdersCallback(bundleModel, this))
        }
        dialogFragmentsSource.value = payload
    }

    /**
     * Open so subclasses can react to a taken bundle; the default posts a "view_bundle_taken"
     * event with all order ids.
     */
    open fun postViewBundleTaken(bundleIds: List<String>) {
        bundleEvents.value = BundleEvent("view_bundle_taken", bundleIds)
    }

    /**
     * The default posts only the bundle id under "discard_bundle".
     */
    open fun postDiscardBundle(bundleId: String, cancel: Boolean) {
        bundleEvents.value = BundleEvent("discard_bundle", bundleId)
    }

    fun uploadBill(order: Order, orderId: String, file: File, resourceProvider: ResourceProvider) {
        uploadImageBillUseCase.process(this, order, orderId, file, resourceProvider)
    }

    /**
     * Returns the Disposable to the caller. On success the shown orders are cleared on the main
     * thread, and the empty error handler ignores failures.
     */
    fun deactivateUser() = profileManager.updateUserState("deactivate")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            orderListViewController.clearOrders()
        }, {})

    fun refreshOrders() {
        orderManager.updateOrdersOnBackground()
    }

    fun getBooleanState(): LiveData<Boolean> = booleanState

    protected fun getFirebaseHandler(): FirebaseChannelManager = firebaseHandler

    fun isFlagEnabled(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.tutorialConnectDisconnectKey)
    }

    fun getOrderActions(): LiveData<OrderAction> = orderActions

    fun getOrderListController(): OrderListViewController = orderListViewController

    protected fun getOrderManager(): OrderManager = orderManager

    fun getPendingBundlesManager(): HiddenOrdersStore = pendingBundlesToNotifyManager

    /**
     * The filter drops responses with no pending orders, so the rating dialog appears only when
     * something is left to rate; errors are ignored.
     */
    fun getPendingOrdersToRate() {
        disposables.add(ratingController.getOrdersToRate("SUPPORT_RATING_STOREKEEPER")
            .filter { it.hasPendingOrders() }
            .subscribe({ ratingResponse ->
                showRatingDialog(ratingResponse)
            }, {}))
    }

    protected fun getPrefsManager(): PrefsManager = prefsManager

    fun getProfileManager(): ProfileManager = profileManager

    protected fun getResourceProvider(): ResourceProvider = resourceProvider

    protected fun getBundleEvents(): MutableLiveData<BundleEvent> = bundleEvents

    /**
     * Maps each question set to a PendingOrdersToRateModel and posts the result as an activity
     * start.
     */
    private fun postPendingRatings(ordersToRate: List<RatingOrderQuestions>) {
        startActivityState.value =
            pendingOrdersByRatingModel(ordersToRate.toPendingRatingModels())
    }

    fun getMutableBooleanState(): MutableLiveData<Boolean> = booleanState

    protected open fun onNoActiveOrders() = Unit

    fun isCourierActive() = profileManager.isInQueue()

    fun getDisabledState(): LiveData<Triple<Boolean, DisabledReason?, List<PendingIncident>?>> = disabledState

    fun openOrder(orderId: String) {
        orderActions.value = OrderAction.OpenOrder(orderId)
    }

    /**
     * Opening SplashActivity is treated as leaving the session, so the local state is reset before
     * the start is posted.
     */
    private fun handleStartActivity(model: StartActivityModel) {
        if (model.activity == SplashActivity::class.java) {
            resetSession()
        }
        startActivityState.value = model
    }

    // After a logout: no push topics, no orders shown and no analytics identity stay behind.
    private fun resetSession() {
        firebaseHandler.unregisterAll()
        orderListViewController.clearOrders()
        orderManager.resetAnalytics()
    }

    /**
     * Every order-stream emission goes to onOrdersChange, which subclasses may override.
     */
    private fun subscribe() {
        subscribeChild(acceptationController)
        subscribeProfileEvents()
        disposables.addAll(
            orderManager.getIncomingOrdersStream().subscribe(::onOrdersChange),
            acceptationController.observeMetrics().subscribe(homeState::postValue)
        )
    }

    /**
     * Each active-state change updates booleanState and also triggers a background order refresh.
     */
    private fun subscribeProfileEvents() {
        disposables.addAll(
            profileManager.activeStateObservable.subscribe {
                booleanState.value = it
                orderManager.updateOrdersOnBackground()
            },
            profileManager.getExceedsFirstDebtLimitStream().subscribe(::showDebtLimitDialog),
            profileViewModel.observeStartActivity().subscribe(::handleStartActivity),
            // only disabled states are forwarded, repeated ones are skipped
            profileManager.getDisabledDataStream()
                .distinctUntilChanged()
                .filter { it.first }
                .subscribe(disabledState::setValue)
        )
    }

    /**
     * distinctUntilChanged() compares whole triples, so the same disabled flag with a different reason or
     * incident list is forwarded again.
     */
    protected open fun onOrdersChange(notificationProvider: OptionalValue<IncomingOrders>) {
        // An empty optional does nothing.
        if (!notificationProvider.isEmpty()) {
            val orders = notificationProvider.getValue()
            // With at least one active order the service is started. onNoActiveOrders runs only
            // when orders.isEmpty() is true. If there are no active orders but isEmpty() is false,
            // neither branch runs.
            if (orders.activeOrders.isNotEmpty()) {
                startStorekeeperService("BaseHomeViewModel")
            } else if (orders.isEmpty()) {
                onNoActiveOrders()
            }
        }
    }

    private fun refreshOrdersState() {
        orderManager.updateOrdersOnBackground()
        acceptationController.updateAcceptationRate()
    }

    /**
     * After a successful take, views get OrderTaken with the id, and the acceptance rate and the
     * orders are reloaded so the list drops the order.
     */
    private fun notifyOrderTaken(selectedOrder: OrderDetail) {
        orderActions.value = OrderAction.OrderTaken(selectedOrder.id)
        acceptationController.updateAcceptationRate()
        orderManager.updateOrdersOnBackground()
    }

    /**
     * The loading indicator is shown on subscribe and hidden in doFinally, so it goes away after
     * success and after an error.
     */
    fun onTakeBundle(bundleModel: OrderBundleViewModel) {
        disposables.add(bundleManager.takeBundle(bundleModel)
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribe({
                postViewBundleTaken(bundleModel.getOrderIds())
            }, {
                errorTakeOrder(it)
            })
        )
    }

    /**
     * isSelected is set to true while the request runs and reset in doFinally. tryTakeOrder checks
     * this flag, so repeated taps during a request start no second request.
     */
    private fun disposableTakeOrder(orderViewModel: OrderDetail) {
        disposables.add(orderManager.takeBundle(orderViewModel.id)
            .doOnSubscribe {
                showLoading()
                orderViewModel.isSelected = true
            }
            .doFinally {
                hideLoading()
                orderViewModel.isSelected = false
            }
            .subscribe({
                notifyOrderTaken(orderViewModel)
            }, {
                errorTakeOrder(it)
            })
        )
    }

    /**
     * Besides showing the error, the orders are reloaded so the list shows the server's current
     * state after a failed take.
     */
    private fun errorTakeOrder(error: Throwable) {
        showError(error)
        orderManager.updateOrdersOnBackground()
    }

    /**
     * The pair is (exceeded, amount). For (true, 12.5) the amount is formatted by PriceFormatter
     * and put into the title; when the flag is false no dialog is shown.
     */
    private fun showDebtLimitDialog(hasExceededLimit: Pair<Boolean, Double>) {
        if (hasExceededLimit.first) {
            val msg = PriceFormatter.format(hasExceededLimit.second)
            dialogFragmentsSource.value = NewConfirmationDialog()
                .setTitle(resourceProvider.getStringWithArgs(R.string.debt_title_exceeds_first_limit, msg))
                .setSubTitleRes(R.string.debt_exceeds_first_limit)
                .setAcceptTextRes(R.string.copy_understood)
        }
    }

    /**
     * Skips the request while one is already running for this order.
     */
    fun tryTakeOrder(orderViewModel: OrderDetail) {
        if (!orderViewModel.isSelected) {
            disposableTakeOrder(orderViewModel)
        }
    }

    fun getBundleEventsLiveData(): LiveData<BundleEvent> = bundleEvents

    /**
     * Keeps the input order and copies rating id, creation time, order id and store name into each
     * model.
     */
    private fun List<RatingOrderQuestions>.toPendingRatingModels() = map {
        PendingOrdersToRateModel(it.ratingId, it.ratingCreatedAt, it.orderId, it.getStoreName())
    }

    /**
     * Accepting posts the response's orders-to-show as a pending-ratings activity start. The
     * cancel button only closes the dialog, because no listener is set for it.
     */
    private fun showRatingDialog(ratingResponse: OrdersToRateResponse) {
        dialogFragmentsSource.value = NewConfirmationDialog()
            .setTitleRes(R.string.dialog_pending_rating_title)
            .setAcceptTextRes(R.string.app_rate_accept)
            .setCancelTextRes(R.string.copy_later_on)
            .setButtonVisibility(0)
            .setTitleDrawable(
                DrawableTextConfig(
                    leftRes = R.drawable.ic_list_check,
                    padding = R.dimen.spacing_standard
                )
            )
            .setAcceptListener {
                postPendingRatings(ratingResponse.getOrdersToShow())
            }
    }

    /**
     * Links the take-bundle dialog to this view model: the dialog reads the bundle's current
     * orders, and confirming calls onTakeBundle on the model it was given.
     */
    inner class BundleOrdersCallback(private val viewModel: OrderBundleViewModel, private val model: BaseHomeViewModel) :
        TakeBundleListener {
        override fun getOrders(): ArrayList<Order> {
            return viewModel.getCurrentOrders()
        }

        override fun onConfirm() {
            model.onTakeBundle(viewModel)
        }
    }
}
