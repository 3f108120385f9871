/*
 * Exposes the courier's order operations to the rest of the app and keeps the shared order cache
 * and analytics in step with them. Most calls go to orderController, dispersionApi or scanQRApi,
 * and each returned order is passed through orderProvider.updateActiveOrder before callers receive
 * it. Order-closing calls report success or failure as analytics events, and some of them start a
 * full order reload. Every background reload uses the single updateDisposable slot, so a new one
 * cancels the one still running. A main-thread timer re-arms polling while bundles or lagging
 * orders remain, and the realtime listener triggers the same polling refresh.
 */
package com.valvavan.rennenia.managers.orders

import android.os.Handler
import android.os.Looper
import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.listeners.RealTimeOrdersChangeListener
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierOrderController
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.OrderBagsParamsRequest
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.DeliveryInstructions
import com.valvavan.rennenia.network.models.orders.HandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeByStatusBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidateCodeBody
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.NavigationStepEventBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceWhimBody
import com.valvavan.rennenia.network.models.orders.ReportBillPriceBody
import com.valvavan.rennenia.network.models.orders.ScoreSelectedResponse
import com.valvavan.rennenia.network.models.orders.StoreRatingBody
import com.valvavan.rennenia.network.models.orders.information.ScoreInstructions
import com.valvavan.rennenia.network.models.orders.product.ConfirmProductWeightBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.request.AutomaticMessageWithPhotoBody
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreBody
import com.valvavan.rennenia.network.models.orders.request.CheckProductBody
import com.valvavan.rennenia.network.models.orders.request.CourierAddProductBody
import com.valvavan.rennenia.network.models.orders.request.DestinationReferencePoint
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.network.models.orders.request.ProductSubstitutionBody
import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody
import com.valvavan.rennenia.network.models.payments.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.ratingFlow.RatingFlowRequestModel
import com.valvavan.rennenia.network.models.ratingFlow.RatingOptionsModelItem
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskBody
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskResponse
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowValvavanFavorAddProductDialogUseCase
import com.rennenia.baseorders.models.ActionPointAdditionalData
import com.rennenia.baseorders.models.AdditionalParams
import com.rennenia.baseorders.models.PushNotificationAction
import io.reactivex.Observable
import unnamed.BundleToShow
import io.reactivex.Completable
import unnamed.DeliveryEvidenceStore
import io.reactivex.disposables.Disposable
import unnamed.ErrorEvent
import unnamed.CcpNoAnswerRegistryRequest
import unnamed.Evidence
import unnamed.ErrorMessageResolver
import unnamed.FirebaseChannelManager
import unnamed.InStoreStatus
import unnamed.OptionalValue
import unnamed.ClosedOrderInformationResponse
import unnamed.PointSource
import unnamed.PriceDifferenceRepository
import unnamed.RemoteConfig
import unnamed.ScanQRApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import unnamed.StorePickupInstructionsBody
import unnamed.StreakOrdersModel
import unnamed.booleanOrFalse

/**
 * Manages the information of an order.
 */
class OrderManager(
    private val acceptationRate: AcceptationRateController,
    private val orderController: CourierOrderController,
    private val dispersionApi: PriceDifferenceRepository,
    private val scanQRApi: ScanQRApi,
    internal val orderProvider: OrderProvider,
    private val profileManager: ProfileManager,
    internal val analyticsManager: CourierAnalyticsManager,
    private val realTimeOrdersChangeListener: RealTimeOrdersChangeListener,
    private val deliveryEvidenceManager: DeliveryEvidenceStore,
    private val showValvavanFavorAddProductDialogUseCase: ShowValvavanFavorAddProductDialogUseCase,
    private val locationManager: PointSource,
    private val firebaseHandler: FirebaseChannelManager,
) {
    private var updateDisposable: Disposable? = null
    /**
     * The polling timer posts to this handler, so the runnable runs on the main thread. The
     * network work it starts still subscribes on Schedulers.io().
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance because removeCallbacks only cancels a post of this same Runnable
     * object. Type 1 is the polling refresh, the only type whose failure re-arms the timer.
     */
    private val updateOrdersRunnable =
        Runnable { updateOrdersTypeOnBackground(1) }

    /**
     * Constructing the manager starts a type 3 load right away. Later realtime changes trigger
     * type 1 polling refreshes through the callback set on the next line. The listener is attached
     * only when a load succeeds, in newUpdateOrders.
     */
    init {
        updateOrdersOnBackground()
        realTimeOrdersChangeListener.setCallback { updateOrdersTypeOnBackground(1) }
    }

    /**
     * Pass-throughs like this one return the controller's stream unchanged, with no cache update
     * or analytics.
     */
    fun sendRating(body: RatingFlowRequestModel): Completable = orderController.sendRating(body)

    fun fetchProductSubstitution(productSubstitutionBody: ProductSubstitutionBody): Single<ProductSubstitutionResponse> =
        orderController.getProductSubstitution(productSubstitutionBody)

    fun sendNavigationStepEvent(navigationStepEventBody: NavigationStepEventBody): Completable =
        orderController.sendNavigationStepEvent(navigationStepEventBody)

    fun evaluatePriceDifferenceRisk(requestBody: EvaluatePriceDifferenceRiskBody): Single<EvaluatePriceDifferenceRiskResponse> =
        orderController.evaluatePriceDifferenceRisk(requestBody)

    /**
     * The side effect runs only while someone is subscribed. A pushed order whose state is the
     * string "canceled" starts a full type 3 reload in the background, and the order itself is
     * still emitted unchanged.
     */
    fun onOrderUpdated(): Observable<Order> =
        orderProvider
            .observeOrderUpdates()
            .doOnNext {
                // Exact, case-sensitive match, so any other spelling of the state does not trigger
                // a reload.
                if (it.state == "canceled") {
                    updateOrdersOnBackground()
                }
            }

    /**
     * Get the active order group for the given group id.
     */
    fun getActiveOrderGroup(groupId: String) =
        orderProvider.findGroupById(groupId)

    /**
     * Get the active order group that contains the given order id.
     */
    fun getActiveOrderGroupForOrder(orderId: String) =
        orderProvider.selectGroupByOrderId(orderId)

    /**
     * Callers below use this result with ?., so it can be null when no group holds the order.
     */
    fun getOrderGroupSingle(orderId: String) =
        orderProvider.selectSingleByOrderId(orderId)

    /**
     * Disposes any running refresh and starts a new one on io. Success has effects only through
     * the doOnSuccess steps of newUpdateOrders. There, handleIncomingOrders re-arms or cancels the
     * timer. For example, runnable fires, type 1 succeeds with one bundle, and the next poll is
     * posted. Success with nothing left stops the cycle.
     */
    @Synchronized
    fun updateOrdersTypeOnBackground(type: Int) {
        updateDisposable?.dispose()
        // Results reach the app only through the doOnSuccess steps in newUpdateOrders. A failed
        // polling refresh re-arms the timer so polling continues.
        updateDisposable =
            newUpdateOrders(type)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { if (type == 1) scheduleOrdersUpdate() }
                )
    }

    /**
     * The order returned by the scan is stored through updateActiveOrder, and the stored result is
     * what subscribers receive.
     */
    fun sendQRCode(orderId: String, qrCode: String): Single<Order> =
        scanQRApi.sendQRCode(orderId, qrCode)
            .map(orderProvider::updateActiveOrder)

    /**
     * Same pattern: the confirmed order from the controller replaces the cached one before it is
     * emitted.
     */
    fun startPinValidation(order: Order): Single<Order> =
        orderController.markOrderConfirmed(order)
            .map(orderProvider::updateActiveOrder)

    /**
     * On success, completeOrder receives the updated order but the delivery instructions of the
     * order passed in. On failure, handleOrderError logs the error and may reload. The error still
     * reaches the subscriber.
     */
    fun closeOrderWithSignature(
        order: Order,
        urlImageSignature: String,
        isSignedByUser: Boolean?,
        receivedBy: String?,
        relationship: String?,
        email: String?,
        classifiedSections: String?,
        storeType: String
    ): Single<Order> =
        orderController.closeOrderWithSignature(
            order.id,
            urlImageSignature,
            isSignedByUser,
            receivedBy,
            relationship,
            email,
            classifiedSections,
            storeType
        )
            .map(orderProvider::updateActiveOrder)
            .doOnSuccess {
                // Flow tag "close_with_signature" is what the analytics events carry for this
                // path.
                completeOrder(
                    it,
                    order.deliveryInstructions,
                    "close_with_signature"
                )
            }
            .doOnError { handleOrderError(order, it, "close_with_signature") }

    /**
     * Close the status of an order that was in the queue.
     */
    fun closeQueueOrderFlow(orderId: String): Completable =
        orderController.closeOrderById(orderId)
            .flatMap {
                // 3 requests all the orders
                newUpdateOrders(3)
            }
            .ignoreElement()


    /**
     * Close the status of an order that was in the Turbo flow
     */
    fun closeTurboOrderFlow(orderId: String, storeTypeStore: String, destination: DestinationReferencePoint): Completable =
        orderController.setTurboLocation(orderId, storeTypeStore, destination)
            .flatMap {
                // The full type 3 reload runs inside the returned chain. The Completable therefore
                // completes only after the reload's doOnSuccess effects, and a failed reload fails
                // the whole call.
                newUpdateOrders(3)
            }
            .ignoreElement()

    /**
     * Same success and error handling as closeWithSignature, tagged with its own flow string. The
     * updated order goes to completeOrder.
     */
    fun closeWithValvavanPay(
        order: Order,
        valvavanPayExchangeBody: ValvavanPayExchangeBody
    ): Single<Order> =
        orderController.exchangeValvavanPay(
            order.id,
            valvavanPayExchangeBody
        )
            .map(
                orderProvider::updateActiveOrder
            )
            .doOnSuccess {
                completeOrder(it, order.deliveryInstructions, "close_with_rappipay")
            }
            .doOnError {
                handleOrderError(order, it, "close_with_rappipay")
            }


    fun offerPossibleSubstitute(offerPossibleSubstituteBody: OfferPossibleSubstituteBody): Completable =
        orderController.offerPossibleSubstitute(offerPossibleSubstituteBody)

    /**
     * Each outcome builds a handler object from the body, this manager and occupation, and calls
     * it with the result or the error. On success, the report's own response is dropped and
     * getOrderInformation fetches and stores fresh details for body.orderId. The caller receives
     * those details.
     */
    fun registerPriceDifference(
        body: ReportPriceDifferenceBody,
        occupation: String? = null
    ): Single<Order> =
        dispersionApi.reportPriceDifference(body)
            .doOnSuccess {
                // A new handler is built for every emission, so the handlers hold no state between
                // calls.
                RegisterPriceDifferenceSuccessHandler(body, this, occupation)(it)
            }
            .doOnError {
                RegisterPriceDifferenceErrorHandler(body, this, occupation)(it)
            }
            .flatMap {
                // A failure of this fetch fails the whole call, even though the report itself
                // succeeded.
                getOrderInformation(body.orderId)
            }


    /**
     * Pays with the fixed method "cc" as a completed payment with no action id. paid is the
     * negation of requirePriceDifference: false gives paid = true. The success result is not
     * passed through updateActiveOrder. It is handed to completeOrder after the in-store flag for
     * this order is set to true.
     */
    fun dispersionByPaymentMethod(order: Order, nameOfOrderModification: String): Single<Order> =
        orderController.payOrder(
            orderId = order.id,
            paymentMethod = "cc",
            storeId = order.currentStoreId,
            isCompleted = true,
            actionId = null,
            paid = !order.requirePriceDifference
        )
            .doOnSuccess {
                // Must be set before completeOrder so anything it triggers sees the successful
                // state. handleCloseOrderError sets it back to false on failure.
                InStoreStatus.setSuccessDispersionByPaymentMethod(order.id, true)
                completeOrder(it, order.deliveryInstructions, nameOfOrderModification)
            }
            .doOnError { handleCloseOrderError(order = order, e = it, flow = nameOfOrderModification) }


    /**
     * After the release completes, a full type 3 reload replaces whatever refresh is in the shared
     * slot.
     */
    fun releaseDispersion(orderId: String): Completable =
        dispersionApi.releaseDispersion(orderId)
            .doOnComplete { updateOrdersTypeOnBackground(3) }

    /**
     * Exposes the provider's store step for callers that already hold an order from elsewhere.
     */
    fun updateActiveOrder(order: Order): Order =
        orderProvider.updateActiveOrder(order)

    /**
     * Remove a 'whim' from an order.
     */
    fun removeWhim(orderId: String, whimId: Long, type: Int = -1): Single<Order> =
        orderController.removeWhim(
            orderId,
            whimId,
            type
        )
            .map(orderProvider::updateActiveOrder)

    /**
     * Remove PRoduct
     */
    fun removeProduct(
        orderId: String,
        productId: String,
        replacementType: Int = -1,
        canSubstitute: Boolean = false,
        itemAddition: Boolean = false,
        isCustomPicking: Boolean = false
    ): Single<Order> =
        buildOrderRequest(
            isCustomPicking,
            orderId,
            productId,
            replacementType,
            canSubstitute,
            itemAddition
        )
            .map(orderProvider::updateActiveOrder)
            .doOnError {
                // The order is looked up in the cache by id when the log runs. If none is cached,
                // nothing is logged.
                logRemoveProduct(getOrderById(orderId), false, productId)
            }
            .doOnSuccess {
                // Runs after the map step, so the lookup happens once updateActiveOrder has
                // handled the new order.
                logRemoveProduct(getOrderById(orderId), true, productId)
            }

    /**
     * After the reset completes, only this order is refreshed in the background. That refresh uses
     * the shared slot and cancels any running full reload.
     */
    fun updateOrderInformation(orderId: String): Completable =
        orderController.resetOrderState(orderId)
            .doOnComplete { updateOrderOnBackground(orderId) }

    /**
     * trackConfirmUnits gets the controller's order before updateActiveOrder sees it, plus the
     * quantity converted with toInt() and the cached bundle, which may be null.
     */
    fun checkProduct(checkProductBody: CheckProductBody, product: ProductModel): Single<Order> =
        orderController.checkProduct(checkProductBody)
            .doOnSuccess {
                analyticsManager.trackConfirmUnits(
                    it,
                    product,
                    checkProductBody.newProductData.quantity.toInt(),
                    getOrderBundle(checkProductBody.orderId)
                )
            }
            .map(orderProvider::updateActiveOrder)

    /**
     * The controller returns a pair: first is the flow name used for analytics, second is the
     * request. scanEvidence is true when some store of the updated order has pickupCode == true,
     * because that store's pickupCode then goes through booleanOrFalse. When no store matches,
     * firstOrNull gives null and that null goes through booleanOrFalse instead.
     */
    fun changeOrderStateConfirmed(order: Order, flow: String?): Single<Order> =
        orderController.changeOrderState(order, flow)
            .let { modification ->
                modification.second
                    .map(orderProvider::updateActiveOrder)
                    .doOnSuccess {
                        // The delivery instructions come from the order passed in, not from the
                        // updated one.
                        completeOrder(
                            it,
                            order.deliveryInstructions,
                            modification.first,
                            scanEvidence = it.stores.firstOrNull { store ->
                                store.pickupCode == true
                            }?.pickupCode.booleanOrFalse()
                        )
                    }
                    .doOnError {
                        // Errors are logged against the order as it was before the call.
                        handleOrderError(order, it, modification.first)
                    }
            }


    /**
     * Bundle version of the state change. The returned orders are stored together, then logged per
     * bundle id. On failure, the orders of the group passed in are logged with the error event
     * instead.
     */
    fun changeMultipleOrdersStateConfirmed(ordersGroup: ActiveOrderGroup, flow: String?): Single<List<Order>> =
        orderController
            .moveOrderGroup(ordersGroup, flow)
            .let { modification ->
                modification.second
                    .map(orderProvider::updateActiveOrders)
                    .doOnSuccess {
                        // st is null here, so the events record no error.
                        sendBundleModifications(ordersGroup.orderBundle, it, st = null, flow = modification.first)
                    }
                    .doOnError {
                        sendBundleModifications(
                            ordersGroup.orderBundle,
                            ordersGroup.orders,
                            with(analyticsManager) { it.toErrorEvent() },
                            modification.first
                        )
                    }
            }

    /**
     * After data, the controller takes signature, identification and delivery in that order. The
     * overload below fills the first two slots with actionKey and subState and fixes delivery to
     * true.
     */
    fun closeActionPoint(orderId: String, type: Int, data: ActionPointAdditionalData? = null, signature: String? = null, identification: String? = null, delivery: Boolean = true): Single<Order> =
        orderController.setValvavanFavorAction(orderId, type, data, signature, identification, delivery)
            .map(orderProvider::updateActiveOrder)

    // actionKey goes out as the action point type, with the order's sub state.
    fun closeActionPoint(orderId: String, type: Int, actionKey: String, subState: String?, data: ActionPointAdditionalData? = null): Single<Order> =
        orderController.setValvavanFavorAction(orderId, type, data, actionKey, subState, true)
            .map(orderProvider::updateActiveOrder)

    /**
     * Goes through the overload that passes actionKey and subState, so delivery is always true on
     * this path.
     */
    fun startActionPointWithData(orderId: String, type: Int, data: ActionPointAdditionalData?, actionKey: String, subState: String?): Single<Order> =
        closeActionPoint(orderId, type, actionKey, subState, data)

    /**
     * Same arguments as the first closeActionPoint, sent through updateValvavanFavorAction instead
     * of setValvavanFavorAction. The result is stored the same way.
     */
    fun closeActionPointNotDelivery(
        orderId: String,
        type: Int,
        data: ActionPointAdditionalData? = null,
        signature: String? = null,
        identification: String? = null,
        delivery: Boolean = true
    ): Single<Order> =
        orderController.updateValvavanFavorAction(orderId, type, data, signature, identification, delivery)
            .map(orderProvider::updateActiveOrder)

    /**
     * Cache read only. Returns null when no active order has this id.
     */
    fun getOrderById(orderId: String): Order? =
        orderProvider.findActiveOrder(orderId)

    /**
     * When the call completes, only this order is refreshed through the shared background slot.
     */
    fun removeAddition(orderId: String, additionId: String): Completable =
        orderController.addOrderAddition(orderId, additionId)
            .doOnComplete { updateOrderOnBackground(orderId) }

    /**
     * Reads the provider's current snapshot and makes no network request.
     */
    fun hasActiveOrders() = orderProvider.getIncomingOrders().activeOrders.isNotEmpty()

    /**
     * The fetched status is stored as the active order before it is emitted.
     */
    fun processForceTransaction(orderId: String): Single<Order> =
        orderController.getOrderStatus(orderId)
            .map(orderProvider::updateActiveOrder)

    fun resetAnalytics() = analyticsManager.reset()

    /**
     * The bundle is logged through its toString() under a single key.
     */
    fun logBundleShown(bundleToShow: BundleToShow) {
        val analyticsProps = mutableMapOf<String, String>()
        analyticsProps["BUNDLE_TO_SHOW"] = bundleToShow.toString()
        analyticsManager.trackPollingShown(analyticsProps)
    }

    /**
     * Does nothing for a null order, for example when the order left the cache before the call
     * finished.
     */
    private fun logRemoveProduct(order: Order?, isSuccess: Boolean, productId: String) {
        order?.let {
            analyticsManager.addEventProductModification("REMOVE_PRODUCT", it.storeGroup, it.id, it.currentStoreId, isSuccess, productId)
        }
    }

    /**
     * The bundle lookup may return null, and the event is sent either way.
     */
    private fun logOrderUpdate(order: Order, isSuccess: Boolean, paymentMethod: String) {
        analyticsManager.trackConfirmPaymentMethod(order, isSuccess, paymentMethod, getOrderBundle(order.id))
    }

    /**
     * Logs only when a notification exists and its entity id is not blank, so polling or plain
     * reload errors are never logged here. ERROR_CODE becomes the string "null" when
     * getDefaultError returns null, because toString() is called on the null-safe result.
     */
    private fun logPushNotificationError(notification: PushNotification?, error: Throwable) {
        notification?.let {
            val id = it.getEntityId()
            if (!id.isNullOrBlank()) {
                val analyticsProps = mutableMapOf<String, String>()
                analyticsProps["FLOW"] = "UPDATE_ORDERS_SERVICE_ERROR"
                analyticsProps["ERROR_MESSAGE"] = ErrorMessageResolver.getUserErrorMessage(error)
                analyticsProps["ERROR_CODE"] = ErrorMessageResolver.getDefaultError(error)?.errorCode.toString()
                analyticsManager.trackLostBundle(listOf(it.getEntityId() ?: ""), analyticsProps)
            }
        }
    }

    /**
     * The order returned for the started point replaces the cached one.
     */
    fun startActionPoint(orderId: String, pointId: Int): Single<Order> =
        orderController.startActionPoint(orderId, pointId)
            .map(orderProvider::updateActiveOrder)

    /**
     * Finishing steps run only when isOrderFinished is set: refresh the acceptance rate, send the
     * finish event, drop stored evidence and the shown-dialog mark, and reload all orders. The
     * modification event on the last line is sent whether or not the order finished.
     */
    internal fun completeOrder(order: Order, instructions: DeliveryInstructions?, flow: String, scanEvidence: Boolean = false) {
        if (order.isOrderFinished) {
            acceptationRate.updateAcceptationRate()
            // The evidence check must come before removeEvidence on the next line, or the event
            // would always report that no evidence existed.
            analyticsManager.trackEvent(
                CourierAnalyticsEvent.SelectFinishOrder(getOrderBundle(order.id), order, instructions, deliveryEvidenceManager.getEvidence(order.id) != null)
            )
            deliveryEvidenceManager.removeEvidence(order.id)
            showValvavanFavorAddProductDialogUseCase.removeShownOrder(order.id)
            // A full type 3 reload that cancels any refresh in the shared slot.
            updateOrdersOnBackground()
        }
        logOrderModification(order, flow = flow, scanEvidence = scanEvidence)
    }

    /**
     * Fallbacks keep the event buildable: a null bundle gives a null bundle id, a missing profile
     * gives an empty type, and no position gives altitude 0.0.
     */
    private fun logOrderModification(order: Order, st: ErrorEvent? = null, flow: String, scanEvidence: Boolean = false) {
        val bundle = getOrderBundle(order.id)
        val modification = CourierAnalyticsEvent.OrderModification(
            bundle?.id,
            bundle,
            listOf(order),
            profileManager.profile?.type ?: "",
            st,
            (locationManager.getPosition()?.altitude ?: 0.0),
            flow,
            scanEvidence
        )
        analyticsManager.trackEvent(modification)
    }

    /**
     * The error is logged first. A full reload follows only when the error event's message is
     * empty. An error with any message leaves the cache as it is.
     */
    private fun handleOrderError(order: Order, e: Throwable, flow: String) {
        val st = with(analyticsManager) { e.toErrorEvent() }
        logOrderModification(order, st, flow)
        if (st.errorMessage.isEmpty()) updateOrdersOnBackground()
    }

    /**
     * After logging, marks the payment flow as failed and stores the order as it was before the
     * call, so the cache holds the pre-call copy.
     */
    private fun handleCloseOrderError(order: Order, e: Throwable, flow: String) {
        handleOrderError(order, e, flow)
        InStoreStatus.setSuccessDispersionByPaymentMethod(order.id, false)
        orderProvider.updateActiveOrder(order)
    }

    /**
     * Groups orders by the bundle id each one reports for this bundle and sends one event per
     * group. mutableMapOf keeps insertion order. For example, orders returning A, B, A produce two
     * events: A with two orders, then B with one.
     */
    private fun sendBundleModifications(bundle: OrderBundle, ordersToModify: List<Order>, st: ErrorEvent? = null, flow: String) {
        val ordersByBundle = mutableMapOf<String, MutableList<Order>>()
        ordersToModify.forEach { order ->
            ordersByBundle.getOrPut(order.getBundleId(bundle.id)) { mutableListOf() }.add(order)
        }
        ordersByBundle.forEach {
            val modification = CourierAnalyticsEvent.OrderModification(
                it.key, bundle, it.value, profileManager.profile?.type ?: "", st,
                (locationManager.getPosition()?.altitude ?: 0.0), flow
            )
            analyticsManager.trackEvent(modification)
        }
    }

    /**
     * The fetched details are stored as the active order and then emitted.
     */
    fun getOrderInformation(orderId: String): Single<Order> =
        orderController.getOrderDetails(orderId)
            .map(orderProvider::updateActiveOrder)

    /**
     * The controller's setOrderState result is stored and emitted.
     */
    fun removeProductWhim(orderId: String, type: Int): Single<Order> =
        orderController.setOrderState(orderId, type)
            .map(orderProvider::updateActiveOrder)

    /**
     * Always loads type 3. With a notification, the push variant builds the bundle from it.
     * Without one, updateOnlyUserStatus becomes the fromPolling argument of the other variant. The
     * Single is lazy, so building it before disposing the old subscription starts no work early.
     */
    @Synchronized
    fun updateOrdersOnBackground(pushNotification: PushNotification? = null, updateOnlyUserStatus: Boolean = false) {
        val observable =
            if (pushNotification != null) {
                newUpdateOrders(3, pushNotification)
            } else {
                newUpdateOrders(3, updateOnlyUserStatus)
            }

        // Only one background refresh runs at a time, and this call replaces any earlier one.
        updateDisposable?.dispose()
        updateDisposable = observable.subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { e ->
                    logPushNotificationError(pushNotification, e)
                }
            )
    }

    /**
     * Shares the slot with the full reloads, so this single-order refresh and a full reload cancel
     * each other. Its errors are dropped silently.
     */
    @Synchronized
    fun updateOrderOnBackground(orderId: String) {
        updateDisposable?.dispose()
        updateDisposable = getOrderInformation(orderId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {}
            )
    }

    /**
     * The replaced order is stored before it reaches the caller, like the other product edits
     * below.
     */
    fun replaceProduct(orderId: String, replaceProductBody: ReplaceProductBody): Single<Order> =
        orderController.replaceProduct(orderId, replaceProductBody)
            .map(orderProvider::updateActiveOrder)

    fun replaceWhimForProduct(orderId: String, replaceProductBody: ReplaceProductBody): Single<Order> =
        orderController.replaceProductAlternate(orderId, replaceProductBody)
            .map(orderProvider::updateActiveOrder)

    /**
     * Fetches the order with getOrder and stores it in the cache.
     */
    fun finishPicking(orderId: String): Single<Order> =
        orderController.getOrder(orderId)
            .map(orderProvider::updateActiveOrder)

    /**
     * Sends the profile id as a string. The result is not stored in the cache.
     */
    fun getOrderEvidence(orderId: String): Single<ClosedOrderInformationResponse> =
        orderController.getOrderStorekeeper(orderId, profileManager.id.toString())

    fun replaceWhim(orderId: String, replaceWhimBody: ReplaceWhimBody): Single<Order> =
        orderController.replaceWhim(orderId, replaceWhimBody)
            .map(orderProvider::updateActiveOrder)

    /**
     * Four success steps run in this order: arm or cancel the polling timer, update the order
     * topics, attach the realtime listener, and dispatch the bundle to show. Because the timer
     * step comes first, the next poll is already posted even if a later step throws.
     */
    fun newUpdateOrders(type: Int, fromPolling: Boolean = false): Single<IncomingOrders> =
        orderController.getIncomingOrdersByType(type, profileManager.isUserActivated())
            .doOnSuccess { incomingOrders -> handleIncomingOrders(incomingOrders) }
            .doOnSuccess { orders -> saveOrderIds(orders.activeOrders) }
            .doOnSuccess { realTimeOrdersChangeListener.attach() }
            .doOnSuccess {
                // BundleToShow.create receives the request type and fromPolling, together with the
                // provider's pending-bundles manager.
                orderProvider.dispatchBundle(
                    BundleToShow.create(type, it, orderProvider.getPendingBundlesManager(), isFromPolling = fromPolling)
                )
            }


    /**
     * Same steps as the polling variant, but the bundle is built from the push notification.
     * NewUpdateOrdersBundleHandler sits in map: it tracks a ghost bundle id, dispatches the bundle
     * and passes the IncomingOrders on unchanged.
     */
    fun newUpdateOrders(type: Int, pushNotification: PushNotification): Single<IncomingOrders> =
        orderController.getIncomingOrdersByType(type, profileManager.isUserActivated())
            .doOnSuccess { incomingOrders -> handleIncomingOrders(incomingOrders) }
            .doOnSuccess { orders -> saveOrderIds(orders.activeOrders) }
            .doOnSuccess { realTimeOrdersChangeListener.attach() }
            .map { NewUpdateOrdersBundleHandler(type, this, pushNotification)(it) }

    /**
     * Polling stops only when there are no bundles and no lagging orders. For example, zero
     * bundles with one lagging order still schedules the next poll.
     */
    private fun handleIncomingOrders(orders: IncomingOrders) {
        if (orders.orderBundles.isEmpty() && orders.laggingOrders.isEmpty()) {
            cancelUpdateTimer()
        } else {
            scheduleOrdersUpdate()
        }
    }

    /**
     * Topic updates use the active orders' ids with the profile id. An empty list is still sent.
     */
    private fun saveOrderIds(orders: List<Order>) {
        val ids = orders.map {
            it.id
        }

        // Runs on every successful load, so the topics follow the latest active-order list.
        firebaseHandler.updateOrderTopics(
            profileManager.id,
            ids
        )
    }

    /**
     * Removing any pending post first keeps at most one poll queued. A remote value of 5 gives a
     * 5000 ms delay, and 5 is also the default.
     */
    fun scheduleOrdersUpdate() {
        mainHandler.removeCallbacks(updateOrdersRunnable)
        // The remote timer is in seconds
        mainHandler.postDelayed(updateOrdersRunnable, RemoteConfig.getInt("order_update_timer", 5).toLong() * 1000)
    }

    /**
     * Leaves a refresh that is already running untouched. Only the pending post is dropped.
     */
    private fun cancelUpdateTimer() {
        mainHandler.removeCallbacks(updateOrdersRunnable)
    }

    /**
     * Cache lookups. Both return null when nothing matches.
     */
    fun getOrderBundle(orderId: String): OrderBundle? = orderProvider.findBundleByOrderId(orderId)

    fun getOrderBundleById(bundleId: String): OrderBundle? = orderProvider.findBundleById(bundleId)

    fun getContactLogs(orderId: String): Single<List<ContactLog>> = orderController.getContactLogs(orderId)

    fun sendContactLog(orderId: String, contactLogBody: ContactLogBody): Single<ContactLogResponse> =
        orderController.sendContactLog(orderId, contactLogBody)

    /**
     * On success, the manual-add event is sent only when a bundle is cached for the order. On
     * failure, it needs both a cached bundle and a cached order, and adds the error event.
     */
    fun addWhim(orderId: String, price: Double, name: String, hasCabin: Boolean, imageUrl: String, type: Int?, eanScanned: String = "", quantity: Int? = null, classificationCaseId: Int? = null, additionalOrder: AdditionalParams? = null): Single<Order> =
        orderController.addWhim(
            orderId,
            price,
            name,
            hasCabin,
            imageUrl,
            type,
            eanScanned,
            quantity,
            classificationCaseId,
            additionalOrder
        )
            .map(orderProvider::updateActiveOrder)
            .doOnSuccess {
                getOrderBundle(orderId)?.let { bundle ->
                    analyticsManager.trackEvent(CourierAnalyticsEvent.AddProductManual(bundle, it))
                }
            }
            .doOnError {
                val bundle = getOrderBundle(orderId)
                val order = getOrderById(orderId)
                if (bundle != null && order != null) analyticsManager.trackEvent(CourierAnalyticsEvent.AddProductManual(bundle, order, with(analyticsManager) { it.toErrorEvent() }))
            }

    /**
     * The returned order is stored before emission, with no analytics.
     */
    fun addProduct(orderId: String, addProductBody: CourierAddProductBody): Single<Order> =
        orderController.addProduct(orderId, addProductBody)
            .map(orderProvider::updateActiveOrder)

    /**
     * A currentActionId of -1 is sent as a null actionId, and any other value, such as 7, is sent
     * as is. paid is false when the order requires a price difference. The result is stored, and
     * the pre-call order is what gets logged.
     */
    fun changeSkPaymentMethod(
        order: Order,
        paymentMethod: String,
        isCompleted: Boolean = true
    ): Single<Order> =
        orderController.payOrder(
            orderId = order.id,
            paymentMethod = paymentMethod,
            storeId = order.currentStoreId,
            isCompleted = isCompleted,
            actionId = if (order.currentActionId != -1) order.currentActionId else null,
            paid = !order.requirePriceDifference
        )
            .map(orderProvider::updateActiveOrder)
            .doOnError {
                logOrderUpdate(order, isSuccess = false, paymentMethod = paymentMethod)
            }
            .doOnSuccess {
                logOrderUpdate(order, isSuccess = true, paymentMethod = paymentMethod)
            }

    /**
     * Same request as changeSkPaymentMethod, but isCompleted has no default and the returned order
     * is not passed through updateActiveOrder.
     */
    fun changeSkPaymentMethod2(
        order: Order,
        paymentMethod: String,
        isCompleted: Boolean
    ): Single<Order> =
        orderController.payOrder(
            orderId = order.id,
            paymentMethod = paymentMethod,
            storeId = order.currentStoreId,
            isCompleted = isCompleted,
            actionId = if (order.currentActionId != -1) order.currentActionId else null,
            paid = !order.requirePriceDifference
        )
            .doOnError {
                logOrderUpdate(order, isSuccess = false, paymentMethod = paymentMethod)
            }
            .doOnSuccess {
                logOrderUpdate(order, isSuccess = true, paymentMethod = paymentMethod)
            }

    /**
     * Sends the bill fields of the body. The stored result is emitted.
     */
    fun reportBillPrice(reportBillPriceBody: ReportBillPriceBody): Single<Order> =
        orderController.reportInvoice(
            reportBillPriceBody.orderId,
            reportBillPriceBody.totalBillPrice,
            reportBillPriceBody.evidence,
            reportBillPriceBody.whimRequired,
            reportBillPriceBody.orderRequired,
            reportBillPriceBody.billNumber
        )
            .map(orderProvider::updateActiveOrder)
            .doOnError {
                // The same tracker is used for both outcomes, with false here and true on success.
                // paymentMethod is sent through toString().
                analyticsManager.trackPaymentSuccess(
                    reportBillPriceBody.orderId,
                    reportBillPriceBody.vertical,
                    reportBillPriceBody.storeId,
                    reportBillPriceBody.totalBillPrice,
                    reportBillPriceBody.paymentMethod.toString(),
                    false,
                    reportBillPriceBody.orderBundle
                )
            }
            .doOnSuccess {
                // The bill report event uses the updated order, and the payment event uses the
                // body's values.
                analyticsManager.trackBillReport(it)
                analyticsManager.trackPaymentSuccess(
                    reportBillPriceBody.orderId,
                    reportBillPriceBody.vertical,
                    reportBillPriceBody.storeId,
                    reportBillPriceBody.totalBillPrice,
                    reportBillPriceBody.paymentMethod.toString(),
                    true,
                    reportBillPriceBody.orderBundle
                )
            }

    /**
     * Picks the custom or the regular removal call. Both receive the same arguments, including the
     * fixed true and the cached bundle, which may be null.
     */
    private fun buildOrderRequest(
        isCustomPicking: Boolean,
        orderId: String,
        productId: String,
        replacementType: Int,
        canSubstitute: Boolean,
        itemAddition: Boolean
    ): Single<Order> {
        return if (isCustomPicking)
            orderController.customRemoveProduct(
                orderId,
                productId,
                true,
                replacementType,
                getOrderBundle(orderId),
                canSubstitute,
                itemAddition
            )
        else
            orderController.removeProduct(
                orderId,
                productId,
                true,
                replacementType,
                getOrderBundle(orderId),
                canSubstitute,
                itemAddition
            )
    }

    /**
     * Only sends an analytics event and changes no order state.
     */
    fun removeAction() {
        analyticsManager.trackBlockFakeGps()
    }

    /**
     * Delegates to the controller's validateHandshakeCode with the key and body unchanged.
     */
    fun generateHandshakeCode(orderId: String, codeTypeKey: String, body: HandshakeCodeBody): Single<HandshakeCodeResponse> =
        orderController.validateHandshakeCode(orderId, codeTypeKey, body)

    // Sends the order's own handshake code under its handshake key.
    fun requestHandshakeCode(order: Order): Single<HandshakeCodeResponse> =
        generateHandshakeCode(order.id, order.handshakeKey, HandshakeCodeBody(order.handShakeCode.orEmpty()))

    fun updateHandshakeCodeStatus(orderId: String, body: HandshakeCodeByStatusBody): Completable =
        orderController.updateHandshakeCodeStatus(orderId, body)

    fun validateHandshake(orderId: String, body: HandshakeValidateCodeBody): Completable =
        orderController.validateHandshake(orderId, body)

    fun getPaylessBarcode(orderId: String): Single<PaylessBarcodeResponse> = orderController.getPaylessBarcode(orderId)

    /**
     * Each controller result is wrapped by the StreakOrdersModel constructor.
     */
    fun getStreakOrders(date: String): Single<StreakOrdersModel> = orderController.getStreakOrders(date).map(::StreakOrdersModel)

    /**
     * When the beta flag is on, the bundle service receives takeAll. Otherwise takeOrder is called
     * and takeAll has no effect.
     */
    fun takeBundle(orderId: String, takeAll: Boolean = false): Completable = if (profileManager.isBetaEnabled("new_take_bundle_service")) orderController.sendBundleOrder(orderId, takeAll)
    else orderController.takeOrder(orderId)

    fun sendStoreRating(storeRatingBody: StoreRatingBody): Completable = orderController.sendStoreRating(storeRatingBody)

    fun getScoreSelected(orderId: Int): Single<ScoreSelectedResponse> = orderController.getScoreSelected(orderId)

    fun getRatingOptions(): Single<RatingOptionsModelItem> = orderController.getRatingOptions()

    /**
     * Emits the provider's held incoming orders, wrapped in OptionalValue.
     */
    fun getIncomingOrdersStream(): Observable<OptionalValue<IncomingOrders>> = orderProvider.observeCurrentInformation()

    /** Status of the error held with the incoming orders: 0 clears it, so the next emission is not an error. */
    fun updateErrorStatus(status: Int) {
        // Nothing changes when no value is held. A non-zero status such as 3 is stored on the held
        // orders object in place, without a new emission.
        orderProvider.currentInformation.value?.error = status.takeIf { it != 0 }
    }

    /** Drops the held orders (e.g. a released turbo turn) and loads them again. */
    fun clearCurrentOrder() {
        // Subscribers see the empty IncomingOrders first, then whatever the type 3 reload
        // dispatches.
        orderProvider.currentInformation.onNext(OptionalValue(IncomingOrders()))
        updateOrdersOnBackground()
    }

    /**
     * Streams come straight from the provider, and this manager adds nothing to them.
     */
    fun getBundleToShowStream(): Observable<BundleToShow> = orderProvider.getBundlesToShow()

    fun getPushNotificationActions(): Observable<PushNotificationAction> = orderProvider.getPushActions()

    fun getDebtFlow(orderId: String): Single<DebtFlowResponseModel> = orderController.getDebtFlow(orderId)

    fun sendOrderAction(orderId: String, action: String): Completable = orderController.performOrderAction(orderId, action)

    fun checkInStore(orderId: String, checkInStoreBody: CheckInStoreBody): Completable =
        orderController.checkInStore(orderId, checkInStoreBody)

    fun sendAutomaticMessage(automaticMessageWithPhotoBody: AutomaticMessageWithPhotoBody): Completable =
        orderController.sendAutomaticMessageWithPhoto(automaticMessageWithPhotoBody)

    fun sendStorePickupInstructions(storePickupInstructionsBody: StorePickupInstructionsBody): Completable =
        orderController.sendStorePickupInstructions(storePickupInstructionsBody)

    /**
     * Calls checkInStoreHandshake and does not store the order it returns.
     */
    fun getOrder(orderId: String): Single<Order> =
        orderController.checkInStoreHandshake(orderId)

    fun sendOrderBagsParams(orderBagsParamsRequest: OrderBagsParamsRequest): Completable =
        orderController.updateOrderBags(orderBagsParamsRequest)

    fun singleReplaceProduct(orderId: String, productId: String, quantity: Double, name: String, imageUrl: String): Single<Order> =
        orderController.replaceSingleProduct(orderId, productId, quantity, name, imageUrl)
            .map(orderProvider::updateActiveOrder)

    fun confirmProductWeight(orderId: String, confirmProductWeightBody: ConfirmProductWeightBody): Single<Order> =
        orderController.confirmProductWeight(orderId, confirmProductWeightBody)
            .map(orderProvider::updateActiveOrder)

    fun confirmChange(orderId: String, changeRequest: ConfirmChangeRequest): Single<Order> =
        orderController.confirmChange(orderId, changeRequest)
            .map(orderProvider::updateActiveOrder)

    fun sendScoreInstructions(scoreInstructions: ScoreInstructions): Completable =
        orderController.sendScoreInstructions(scoreInstructions)

    fun changeBundleStateConfirmed(bundle: OrderBundle): Single<List<Order>> =
        orderController
            .getArriveBundle(bundle)
            .let { modification ->
                modification.second
                    .map(orderProvider::updateActiveOrders)
                    .doOnSuccess { sendBundleModifications(bundle, it, st = null, flow = modification.first) }
                    .doOnError {
                        sendBundleModifications(bundle, bundle.orders, with(analyticsManager) { it.toErrorEvent() }, modification.first)
                    }
            }

    /**
     * Completes when the controller's fetchOrderStatus completes. The cache is not refreshed here.
     */
    fun cancelOrder(orderId: String): Completable =
        orderController.fetchOrderStatus(orderId)

    /**
     * Requires a cached group for the order, at least one store, and a numeric orderId. Otherwise
     * !!, first() or toLong() throws as soon as this method is called, before any Completable is
     * returned. The first store's id is the one sent.
     */
    fun sendStoreFeedback(orderId: String, category: String?, comment: String?, evidence: String?): Completable {
        val order = getOrderGroupSingle(orderId)?.order
        return orderController.sendStoreFeedback(
            order!!.stores.first().storeId,
            orderId.toLong(),
            profileManager.id,
            category,
            comment,
            evidence
        )
    }

    // Registers the store data of an unanswered call-center order; the photo, when taken, is
    // sent as the only evidence. A missing group or store throws here, as in sendStoreFeedback.
    fun finishOrderWithStoreId(orderId: String, address: String?, phone: String?, photoUrl: String?): Completable =
        orderController.registerCcpNoAnswer(
            CcpNoAnswerRegistryRequest(
                getOrderGroupSingle(orderId)?.order!!.stores.first().storeId,
                orderId.toLong(),
                profileManager.id,
                address,
                phone,
                photoUrl?.let { listOf(Evidence(it)) }
            )
        )

    /**
     * Logs one lost-bundle event listing every bundle id with the flow name. ERROR_CODE becomes
     * the string "null" when getDefaultError returns null.
     */
    fun logTakeBundlesError(flow: String, takeBundles: List<OrderBundle>, error: Throwable) {
        val analyticsProps = mutableMapOf<String, String>()
        analyticsProps["FLOW"] = flow
        analyticsProps["ERROR_MESSAGE"] =
            ErrorMessageResolver.getUserErrorMessage(error)
        analyticsProps["ERROR_CODE"] =
            ErrorMessageResolver.getDefaultError(error)?.errorCode.toString()
        analyticsManager.trackLostBundle(
            takeBundles.map {
                it.id
            },
            analyticsProps
        )
    }
}
