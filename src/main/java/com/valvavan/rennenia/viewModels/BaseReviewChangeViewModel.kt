/*
 * Drives a screen where an order's changes are reviewed with the customer before picking finishes.
 * initialize stores the order id, subscribes to order updates and may show a tutorial. Each update
 * passes through getOrderInfo, which rebuilds the grouped review list, the timer counts, the
 * customer and the product models, all published as LiveData. The timer moves from OFF to STARTED
 * through startReviewChanges and to COMPLETED through onTimerFinished, and once it is COMPLETED
 * every later list rebuild disables all items. getInformationStatusOrder fetches order information
 * separately, shows the timer once and decides whether changes may still be reviewed.
 */
package com.valvavan.rennenia.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.enums.StatusReviewChanges
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.ReviewChangesTrainingModel
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.ui.activities.TimerStatus
import com.valvavan.rennenia.ui.dialogs.CallOptionsDialog
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.storekeeper.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.DateTimeUtils
import unnamed.NotifyNewOrderUseCase
import unnamed.OrderProductMapper
import unnamed.ResourceProvider
import unnamed.ReviewChangesDialog
import unnamed.TimerDates
import unnamed.ReviewTimerInfo
import unnamed.booleanOrFalse
import unnamed.empty
import unnamed.intOrZero
import unnamed.trainingTutorialActivity

/**
 * Subclasses reach the order id through getOrderId and report confirmations through
 * sendReviewConfirmProductTracking.
 */
open class BaseReviewChangeViewModel(
    private val orderManager: OrderManager,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    notificationManager: CustomNotificationsManager,
    private val resourceProvider: ResourceProvider,
    private val baseConfirmProductChange: ConfirmProductChangeUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Holds substitutions first, then additions, then eliminations, in the order processProduct
     * adds them.
     */
    private val reviewItems = MutableLiveData<List<GenericItem<*>>>()
    private val orderUser = MutableLiveData<OrderUser>()
    private val timerInfo = MutableLiveData<ReviewTimerInfo>()
    /**
     * This class only ever sets it to true, in manageOrderStatus, so timer dates are published at
     * most once per view model.
     */
    private val timerVisible = MutableLiveData(false)
    private val timerFinished = MutableLiveData(false)
    private val timerDates = MutableLiveData<TimerDates>()
    private val reviewStarted = MutableLiveData(false)
    private val dialogVisible = MutableLiveData(false)
    /**
     * processProduct reads this, and COMPLETED overrides the enabled argument for every item.
     */
    private val timerStatus = MutableLiveData(TimerStatus.OFF)

    /**
     * Stays empty until initialize or onRestoreState sets it; service calls and mapper status
     * lookups use it unchanged.
     */
    private var orderId: String = String.empty()
    private var currentOrder: Order? = null
    /**
     * Saved and restored with the state bundle, unlike reviewStarted, which starts false again
     * after a restore.
     */
    private var timerStarted: Boolean = false
    /**
     * False until getInformationStatusOrder delivers a result to manageOrderStatus.
     */
    private var reviewChangesAllowed: Boolean = false
    private var products: List<ProductModel> = listOf()

    /**
     * Registers the notification listener once, at construction.
     */
    init {
        addCustomNotificationListener(
            notificationsManager = notificationManager
        )
    }

    // Fallback end of the review timer: three minutes after it was sent.
    private fun calculateTimerEnd(sentAt: String): String {
        val calendar = Calendar.getInstance()
        // Parses with the same pattern used for output, so the result keeps the input's shape. For
        // example, a value sent at 10:59:30.000 yields 11:02:30.000, because the calendar rolls
        // the hour.
        val sentAtdate = DateTimeUtils.parseDateOptionalUtc(sentAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false)
        calendar.time = sentAtdate
        calendar.add(Calendar.MINUTE, 3)
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(calendar.time)
    }

    /**
     * currentOrder must be assigned first, because all three helpers read it rather than taking
     * the order as an argument.
     */
    private fun getOrderInfo(order: Order) {
        currentOrder = order
        processProduct()
        updateOrderUser()
        buildProductModels()
    }

    private fun manageOrderStatus(order: Order?) {
        // Only the first non-null order sets the dates. A missing reviewTimerEndsAt falls back to
        // three minutes after reviewTimerSentAt.
        if (order != null && !timerVisible.value.booleanOrFalse()) {
            timerVisible.value = true
            timerDates.value = TimerDates(
                order.reviewTimerSentAt,
                order.reviewTimerEndsAt ?: calculateTimerEnd(order.reviewTimerSentAt)
            )
        }
        // Runs even when the order is null, and a null order counts as allowed.
        reviewChangesAllowed = order == null || !order.hasExecuteReviewChanges
    }

    private fun trackTimerStatus() {
        // Takes its counts from the last published timerInfo, which gives 0 for both if
        // processProduct has not run yet.
        analyticsManager.trackLastReviewContact(
            orderId = orderId,
            pendingApprovalSubstituted = timerInfo.value?.nonTemporalItems.intOrZero(),
            pendingApprovalRefunded = timerInfo.value?.removals.intOrZero()
        )
    }

    /**
     * Recomputes the counts and the list from currentOrder. getOrderInfo calls it with the
     * default, so items are enabled unless the timer has completed.
     */
    fun processProduct(enabled: Boolean = true) {
        val mapper = OrderProductMapper
        val removals = mapper.countRemovals(currentOrder)
        val nonTemporalItems = mapper.countNonTemporalItems(currentOrder)
        val temporalProducts = mapper.countTemporalProducts(currentOrder)

        // apply changes the mapper's product objects in place. With enabled true but status
        // COMPLETED, each item gets isEnabled false.
        val products = mapper.getReviewItems(currentOrder).map {
            it.apply {
                isEnabled = (
                    if (timerStatus.value == TimerStatus.COMPLETED) false else enabled
                )
            }
        }

        val genericItems = mutableListOf<GenericItem<*>>().apply {
            addAll(buildSubstitutionsItems(products))
            addAll(buildAdditionsItems(products))
            addAll(buildEliminationsItems(products))
        }

        // The list is published before timerInfo, so observers of the list may briefly see the
        // previous counts.
        reviewItems.value = genericItems
        setTimerInfo(removals, nonTemporalItems, temporalProducts)

        // With a null order or field, Kotlin's toString on a nullable gives the text "null", and
        // that text is what gets tracked.
        val timerSentAt = currentOrder?.reviewTimerSentAt.toString()
        val timerEndsAt = currentOrder?.reviewTimerEndsAt.toString()
        analyticsManager.trackViewLastReview(
            orderId = orderId,
            pendingApprovalSubstituted = nonTemporalItems,
            pendingApprovalRefunded = removals,
            timerStart = timerSentAt,
            timerEnd = timerEndsAt
        )
    }

    protected fun sendReviewConfirmProductTracking(
        productId: String,
        refund: Boolean = false,
        substitution: Boolean = false,
        confirmModification: Boolean = false
    ) {
        // products comes from buildProductModels, so it is empty before the first order update.
        // isInitializer reflects whether startReviewChanges has run.
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectLastReviewConfirmProduct(
                productsList = products,
                isInitializer = reviewStarted.value.booleanOrFalse(),
                isRefund = refund,
                isSubstitution = substitution,
                isConfirmModification = confirmModification,
                productId = productId,
                orderId = orderId
            )
        )
    }

    private fun buildProductModels() {
        // Each product model is tagged with the current orderId. A null order or product list
        // gives an empty list.
        products = currentOrder?.products?.map {
            ProductModel(it, orderId = orderId)
        }?.toList().orEmpty()
    }

    private fun setTimerInfo(
        removals: Int,
        nonTemporalItems: Int,
        temporalProducts: Int
    ) {
        timerInfo.value = ReviewTimerInfo(
            removals = removals,
            nonTemporalItems = nonTemporalItems,
            temporalProducts = temporalProducts
        )
    }

    private fun updateOrderUser() {
        orderUser.value = currentOrder?.user
    }

    private fun showReviewChangeTutorial() {
        mustShowTutorialUseCase.showTutorialIfRequired(
            viewModel = this,
            orderId = orderId,
            eventKey = TUTORIAL_NAME,
            onShowTutorial = {
                openReviewChangeTutorial()
            }
        )
    }

    /**
     * Every emitted order goes through getOrderInfo, so the list, customer and product models all
     * refresh together.
     */
    private fun subscribeOrderChange() {
        observeOrderChanges.observeOrderChanges(
            viewModel = this,
            orderId = orderId,
            onOrderChanges = {
                getOrderInfo(it)
            }
        )
    }

    /**
     * The subscription is kept in disposables. Success ends the screen with a result, and an error
     * shows the service error without finishing.
     */
    private fun finishPicking() {
        disposables.add(
            orderManager.finishPicking(orderId)
                .subscribe(
                    { finishWithResult() },
                    { showServiceError(it) }
                )
        )
    }

    fun getInformationStatusOrder() {
        disposables.add(
            orderManager.getOrderInformation(orderId)
                .subscribe(
                    { manageOrderStatus(it) },
                    { showServiceError(it) }
                )
        )
    }

    /**
     * Missing keys give an empty order id and false.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        orderId = savedInstanceState.getString(SAVED_ORDER_ID).orEmpty()
        timerStarted = savedInstanceState.getBoolean(SAVED_IS_TIMER_STARTED).booleanOrFalse()
    }

    protected fun getOrderId() = orderId

    override fun createSavedState() = super.createSavedState().apply {
        putString(SAVED_ORDER_ID, orderId)
        putBoolean(SAVED_IS_TIMER_STARTED, timerStarted)
    }

    /**
     * The status is kept by OrderProductMapper per order id, so it is shared with anything else
     * that uses the same id.
     */
    fun getReviewChangesStatus(): Int {
        return OrderProductMapper.getReviewChangesStatus(orderId)
    }

    fun getReviewChangesDialog(): ReviewChangesDialog {
        // Accepting posts dialog visibility and records UNDERSTOOD, after which
        // isReviewChangesUnderstood returns true.
        return ReviewChangesDialog().setOnAcceptAction {
            setDialogVisible(true)
            setReviewChangesStatus(StatusReviewChanges.UNDERSTOOD.value)
        }
    }

    fun isReviewChangesAllowed(): Boolean {
        return reviewChangesAllowed
    }

    /**
     * The id must be set before subscribing and checking the tutorial, because both pass orderId
     * on.
     */
    fun initialize(orderId: String) {
        this.orderId = orderId
        subscribeOrderChange()
        showReviewChangeTutorial()
    }

    fun isTimerStarted() = timerStarted

    companion object {
        private const val TUTORIAL_NAME = "review_changes_training"
        private const val SAVED_ORDER_ID = "order_id"
        private const val SAVED_IS_TIMER_STARTED = "is_timer_started"
    }

    fun isReviewChangesUnderstood(): Boolean {
        return getReviewChangesStatus() == StatusReviewChanges.UNDERSTOOD.value
    }

    fun onContinue() {
        // Rebuilds the review items from currentOrder. An empty result finishes directly without
        // calling the finish-picking service.
        val reviewChangesItems = OrderProductMapper.getReviewItems(currentOrder)
        if (reviewChangesItems.isEmpty()) {
            finishWithResult()
        } else {
            finishPicking()
        }
    }

    fun onShowTutorialClick() {
        openReviewChangeTutorial()
    }

    fun getTimerDates(): LiveData<TimerDates> = timerDates

    fun getTimerFinished(): LiveData<Boolean> = timerFinished

    fun getOrderUser(): LiveData<OrderUser> = orderUser

    fun getReviewItems(): LiveData<List<GenericItem<*>>> = reviewItems

    fun getTimerInfo(): LiveData<ReviewTimerInfo> = timerInfo

    fun getTimerVisible(): LiveData<Boolean> = timerVisible

    fun onTimerFinished() {
        // The status is set before timerFinished, so a list rebuild triggered by the finish event
        // already disables items.
        timerStatus.value = TimerStatus.COMPLETED
        timerFinished.value = true
    }

    fun getTimerStatus(): LiveData<TimerStatus> {
        return timerStatus
    }

    fun getDialogVisible(): LiveData<Boolean> = dialogVisible

    fun openReviewChangeTutorial() {
        // Opens every page of the review-changes tutorial with no order id, whether called by the
        // button or by the tutorial check.
        startActivityState.value = trainingTutorialActivity(
            tutorialPages = ReviewChangesTrainingModel.values().toList(),
            tutorialType = TutorialType.REVIEW_CHANGES,
            orderId = null
        )
    }

    @Suppress("MagicNumber")
    fun buildSubstitutionsItems(productsList: List<ProductModel>): List<GenericItem<*>> {
        return productsList
            .filter { it.canShowSubstitution() }
            .map {
                GenericCategoryItemAbstract(
                    it,
                    resourceProvider.getString(R.string.copy_review_changes_section_substitutions),
                    type = 1
                )
            }

    }

    @Suppress("MagicNumber")
    fun buildAdditionsItems(productsList: List<ProductModel>): List<GenericItem<*>> {
        return productsList
            .filter { it.isTemporary }
            .map {
                GenericCategoryItemAbstract(
                    it,
                    resourceProvider.getString(R.string.copy_review_changes_section_addition),
                    type = 2
                )
            }
    }

    @Suppress("MagicNumber")
    fun buildEliminationsItems(productsList: List<ProductModel>): List<GenericItem<*>> {
        return productsList
            .filter { it.isDeletedWithoutDecline() }
            .map {
                GenericCategoryItemAbstract(
                    it,
                    resourceProvider.getString(R.string.copy_review_changes_section_eliminations),
                    type = 3
                )
            }
    }

    fun createCallOptionsDialog(action: () -> Unit): CallOptionsDialog {
        // Tracks the timer counts before building the dialog. The log limit and offset receive the
        // substitution and removal counts, or 0 when no timerInfo exists yet.
        trackTimerStatus()
        return CallOptionsDialog().setOrderId(orderId)
            .setLogLimit(timerInfo.value?.nonTemporalItems.intOrZero())
            .setLogOffset(timerInfo.value?.removals.intOrZero())
            .setOnCallAction(action)
    }


    fun setReviewChangesStatus(reviewChangesStatus: Int) {
        // Stored against the current orderId, so calling this before initialize or a restore uses
        // the empty id.
        OrderProductMapper.setReviewChangesStatus(orderId, reviewChangesStatus)
    }

    fun isShowDialogStatus(): Boolean {
        return getReviewChangesStatus() == StatusReviewChanges.SHOW_DIALOG.value
    }

    fun startReviewChanges() {
        // timerStarted is the only one of these three that survives saved state.
        reviewStarted.value = true
        timerStarted = true
        timerStatus.value = TimerStatus.STARTED
    }


    fun setDialogVisible(isVisible: Boolean) {
        // Uses postValue, so unlike the other setters here it may be called off the main thread,
        // and the change arrives asynchronously.
        dialogVisible.postValue(isVisible)
    }

    fun onProductElimination(productModel: ProductModel) {
        // Only products that are neither temporary nor whims are sent to the confirm-change use
        // case; all others are ignored.
        if (!productModel.isTemporary && !productModel.isWhim) {
            baseConfirmProductChange.execute(
                viewModel = this,
                orderId = orderId,
                productId = productModel.orderProductId,
                textChangeToCameraService = "elimination"
            )
        }
    }
}
