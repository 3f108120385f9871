/*
 * Drives the screen for removing or refunding one product of an order. initViewModel stores the
 * ids and subscribes to order changes, and every order update looks up the product, first among
 * the order's products and then among its whims. Each match publishes a selected and a resolved
 * product, then either loads removal reasons or disables continue. A refund takes two clicks: the
 * first loads removal reasons and switches on the reason-delete state, and the second tracks
 * analytics and calls the onRefundConfirmed hook. Only the reason-delete flag survives saved
 * state.
 */
package com.valvavan.rennenia.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.orders.ChangeProductReason
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.ProductRepository
import unnamed.trainingTutorialActivity
import unnamed.empty

/**
 * Subclasses react through the empty onRefundConfirmed and onRefundReported hooks and may extend
 * initViewModel and onFindSubstituteClicked.
 */
abstract class BaseRefundViewModel(
    private val getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
    private val reportReasonByFlowUseCase: ReportReasonByFlowUseCase,
    private val productApi: ProductRepository,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * The order line exactly as found in the order; analytics events are built from this one.
     */
    private val mutableSelectedProduct = MutableLiveData<ProductModel>()
    /**
     * What reasons are loaded and reported for: the suggestion or replaced product when there is
     * one, otherwise the same as selectedProduct.
     */
    private val mutableResolvedProduct = MutableLiveData<ProductModel>()
    /**
     * Stays false until removal reasons arrive in showReasonView.
     */
    private val mutableShowReasonDelete = MutableLiveData(false)
    private val mutableContinueEnabled = MutableLiveData(true)
    /**
     * Restored as the inverse of the reason-delete flag, cleared when reasons are shown, and set
     * back to true by setProductPosition.
     */
    private val mutableReasonOptional = MutableLiveData(true)
    private val mutableFullRefund = MutableLiveData(false)
    private val mutableChangeReasons = MutableLiveData<List<ChangeProductReasonInfo>>()
    private val mutableReasonDetails = MutableLiveData<List<ReasonDetail>>()

    /**
     * Set from hasToDelete; decides whether resolving a product immediately loads removal reasons.
     */
    private var canDeleteProduct = false
    private var currentOrderId = ""
    private var currentOrderProductId = ""
    private var order: Order? = null
    /**
     * Remains -1 until setProductPosition is called, and is passed unchanged to onRefundConfirmed.
     */
    private var productPosition = -1
    private var productModels = listOf<ProductModel>()
    private var refundSource = String.empty()

    /**
     * Read-only access to the ids for subclasses.
     */
    protected val orderId: String get() = currentOrderId
    protected val orderProductId: String get() = currentOrderProductId

    val changeReasons: LiveData<List<ChangeProductReasonInfo>>
        get() = mutableChangeReasons
    val reasonDetails: LiveData<List<ReasonDetail>>
        get() = mutableReasonDetails
    val selectedProduct: LiveData<ProductModel>
        get() = mutableSelectedProduct
    val resolvedProduct: LiveData<ProductModel>
        get() = mutableResolvedProduct
    val showReasonDelete: LiveData<Boolean>
        get() = mutableShowReasonDelete
    val continueEnabled: LiveData<Boolean>
        get() = mutableContinueEnabled
    val reasonOptional: LiveData<Boolean>
        get() = mutableReasonOptional
    val fullRefund: LiveData<Boolean>
        get() = mutableFullRefund

    /**
     * Fetches friction reasons for the "remove" flow; showReasonsForRefund maps them into
     * reasonDetails.
     */
    fun getReasonsByFlow() {
        getReasonsByFlowUseCase.fetchReasonsByFlow(this, "remove") {
            showReasonsForRefund(it)
        }
    }

    /**
     * Handles the view initialization
     * @param orderId id of the order process to be worked
     * @param orderProductId id of the product to refund or replace
     * @param isFullRefund if the order will be fully refunded or not
     * @param hasToDelete if the removal reasons are loaded once the product is found
     * @param source source sent with the refund analytics event
     */
    open fun initViewModel(
        orderId: String,
        orderProductId: String,
        isFullRefund: Boolean,
        hasToDelete: Boolean,
        source: String
    ) {
        // The ids and canDeleteProduct are assigned before subscribing, because the order callback
        // reads all of them.
        this.currentOrderProductId = orderProductId
        this.currentOrderId = orderId
        this.refundSource = source
        mutableFullRefund.value = isFullRefund
        canDeleteProduct = hasToDelete
        observeOrderChanges.observeOrderChanges(this, orderId) {
            getOrderInfo(it)
        }
        // Sends an event only if a product is already selected, so it sends nothing when no order
        // update has resolved a product yet.
        trackViewUserPreference()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        mutableShowReasonDelete.postValue(savedInstanceState.getBoolean(KEY_SHOW_REASON_DELETE))
        // postValue is asynchronous, so these flags change later on the main thread, while the
        // reload below runs at once.
        mutableReasonOptional.postValue(!savedInstanceState.getBoolean(KEY_SHOW_REASON_DELETE))
        if (savedInstanceState.getBoolean(KEY_SHOW_REASON_DELETE)) {
            // Does nothing until resolvedProduct has a value, so before the first order update it
            // loads no reasons.
            getReasonDeleteProduct()
        }
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            // A null flag is saved as false.
            putBoolean(KEY_SHOW_REASON_DELETE, mutableShowReasonDelete.value == true)
        }
    }

    fun onRefundClicked() {
        // With the flag off, the click only loads removal reasons, and showReasonView then turns
        // the flag on. The next click tracks the refund and confirms with the stored position.
        if (mutableShowReasonDelete.value == true) {
            trackRefundProduct()
            trackUserPreferenceAction("Refund product")
            onRefundConfirmed(productPosition)
        } else {
            getReasonDeleteProduct()
        }
    }

    open fun onFindSubstituteClicked() {
        // Only the analytics differ by state: the reason-delete state sends a find-substitute
        // event, and the other state sends a preference action.
        if (mutableShowReasonDelete.value == true) {
            trackFindSubstitute()
        } else {
            trackUserPreferenceAction("Find substitute")
        }
    }

    open fun onRefundConfirmed(position: Int) {}

    open fun onRefundReported() {}

    fun showNotificationsTraining() {
        startActivityState.postValue(
            trainingTutorialActivity(
                NotificationsTrainingModel.values().toList(),
                TutorialType.NOTIFICATIONS,
                null
            )
        )
    }

    fun reportReasonForRefund(reasonDetail: ReasonDetail) {
        // Without a resolved product nothing is reported. Once the report succeeds, the reason is
        // tracked against the selected product and then onRefundReported runs.
        val product = mutableResolvedProduct.value
        if (product != null) {
            reportReasonByFlowUseCase.reportReason(
                this,
                reasonDetail,
                product,
                "remove"
            ) {
                trackFrictionReason(reasonDetail)
                onRefundReported()
            }
        }
    }

    fun setProductPosition(position: Int) {
        this.productPosition = position
        // Sets reasonOptional back to true but leaves showReasonDelete unchanged.
        mutableReasonOptional.postValue(true)
    }

    /**
     * Shows the notifications tutorial if it isn't completed yet.
     */
    fun showNotificationsTutorial() {
        // A no-op until the first order update has stored the order.
        this.order?.let {
            mustShowTutorialUseCase.showTutorialIfRequired(
                this,
                it.id,
                "notifications_training",
                onShowTutorial = {
                    showNotificationsTraining()
                },
                onFinished = {
                    showError()
                }
            )
        }
    }

    fun onTutorialCompleted(tutorialType: String) {
        // Any other tutorial type is ignored.
        if (tutorialType == "NOTIFICATIONS") {
            showError()
        }
    }

    private fun buildProductModels(order: Order) {
        this.productModels = order.products.map {
            ProductModel(it, orderId = currentOrderId, userFirstName = order.user.firstName)
        }.toList()
    }

    private fun onProductResolved(product: ProductModel, order: Order) {
        // setValue needs the main thread. resolvedProduct must be set before updateContinueState,
        // because loading reasons reads it.
        mutableSelectedProduct.value = product
        mutableResolvedProduct.value = resolveProduct(product)
        updateContinueState()
        buildProductModels(order)
    }

    private fun showReasonView(result: List<ChangeProductReason>) {
        // Shows the removal reasons, marks a reason as required and disables continue until the
        // user acts.
        mutableChangeReasons.postValue(result.map {
            ChangeProductReasonInfo(it.id, originReasonFlow = it.reason)
        })
        mutableShowReasonDelete.postValue(true)
        mutableReasonOptional.postValue(false)
        mutableContinueEnabled.postValue(false)
    }

    private fun showReasonsForRefund(result: List<ReasonResponse>) {
        // The view event is tracked before the details are posted. Each response key becomes the
        // note later sent by trackFrictionReason.
        trackViewFrictionReasons()
        mutableReasonDetails.postValue(result.map {
            ReasonDetail(
                id = it.id,
                message = it.description,
                note = it.key
            )
        })
    }

    private fun updateContinueState() {
        // When hasToDelete is false, continue is disabled and no reasons are loaded.
        if (canDeleteProduct) {
            getReasonDeleteProduct()
        } else {
            mutableContinueEnabled.postValue(false)
        }
    }

    /**
     * Saves the metric of the product preference selection of the user
     *
     * @param metricKey the identifier of the option selected
     */
    private fun trackUserPreferenceAction(metricKey: String) {
        mutableSelectedProduct.value?.let {
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectUserPreferenceAction(
                    currentOrderId, it, metricKey
                )
            )
        }
    }

    private fun trackFrictionReason(reason: ReasonDetail) {
        mutableSelectedProduct.value?.let {
            // A null note is sent as an empty string.
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectUserPreferenceFrictionReason(
                    currentOrderId, it, reason.note ?: ""
                )
            )
        }
    }

    private fun trackViewUserPreference() {
        mutableSelectedProduct.value?.let {
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewUserPreference(currentOrderId, it)
            )
        }
    }

    private fun trackViewFrictionReasons() {
        mutableSelectedProduct.value?.let {
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewUserPreferenceFrictionReasons(currentOrderId, it)
            )
        }
    }

    private fun trackFindSubstitute() {
        mutableSelectedProduct.value?.let {
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectFindSubstitute(
                    it.productId, currentOrderId
                )
            )
        }
    }

    private fun trackRefundProduct() {
        mutableSelectedProduct.value?.let {
            // Sends the selected product, the order's products converted without an orderId (an
            // empty list if no order is stored yet) and the source given in initViewModel.
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectProductRefund(
                    it,
                    order?.products?.map { ProductModel(it) } ?: listOf(),
                    refundSource
                )
            )
        }
    }

    /**
     * The latest order is kept for the tutorial and the refund analytics.
     */
    private fun getOrderInfo(order: Order) {
        this.order = order
        val storeId = order.currentStoreId
        // Products are searched before whims. For example, an id found only among the whims
        // resolves to that whim. If neither list holds the id, showError runs. onProductResolved
        // returns Unit, which is never null, so a match never falls through to the next branch.
        order.products.find { it.id == currentOrderProductId }?.let {
            onProductResolved(
                ProductModel(
                    it,
                    orderId = currentOrderId,
                    userFirstName = order.user.firstName
                ), order
            )
        } ?: order.whims.find { it.id == currentOrderProductId }?.let {
            onProductResolved(
                ProductModel(
                    it,
                    orderId = currentOrderId,
                    userFirstName = order.user.firstName
                ), order
            )
        } ?: showError()
    }

    /**
     * A suggestion has priority and keeps the original orderProductId with the current orderId
     * copied in. Next comes a whim's replaced product, and otherwise the product itself.
     */
    private fun resolveProduct(product: ProductModel): ProductModel = when {
        product.productSuggestion != null -> ProductModel(product.productSuggestion, product.orderProductId).copy(orderId = currentOrderId)
        product.isWhim && product.replacedProduct != null -> product.replacedProduct
        else -> product
    }

    private fun getReasonDeleteProduct() {
        // Requests the removal reasons for the resolved product's sale type. Success goes to
        // showReasonView and failure to showServiceError, and the subscription is added to
        // disposables.
        mutableResolvedProduct.value?.let { product ->
            disposables.add(
                productApi.getChangeProductReasons(product.saleType, REMOVAL_TYPE)
                    .applyLoadingToSingle()
                    .subscribe(::showReasonView, ::showServiceError)
            )
        }
    }

    companion object {
        /**
         * Bundle key for the only persisted flag.
         */
        private const val KEY_SHOW_REASON_DELETE = "show_reason_delete"
        private const val REMOVAL_TYPE = "removal"
    }
}
