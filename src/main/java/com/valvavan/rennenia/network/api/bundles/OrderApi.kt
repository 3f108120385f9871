/*
 * Exposes order-related remote operations (fetching orders, editing products and whims, check-in
 * and handshake codes, ratings, timers, history and preferences) as RxJava Single or Completable
 * sources. Most methods build or forward a request body to one of four injected service interfaces
 * and pass the resulting source to prepareCall or prepareCompletable from BaseRepository, along
 * with an optional Scheduler. The class keeps no state of its own beyond those services, and no
 * method depends on another having run first. Only a few methods do more than delegate:
 * pollAdditionResult and getDebtFlow add fixed waits, and changeMultipleOrdersToOnTheRoute
 * combines one handshake call per order into a single list.
 */
package com.valvavan.rennenia.network.api.bundles

import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.OrderBagsParamsRequest
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.network.models.orders.AllOrdersHistory
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.HandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeByStatusBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidateCodeBody
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.NavigationStepEventBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.orders.OrderFlowUpdateTimerRequest
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.network.models.orders.ReleaseOptionsResponse
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceWhimBody
import com.valvavan.rennenia.network.models.orders.ScoreSelectedResponse
import com.valvavan.rennenia.network.models.orders.SetValvavanFavorAction
import com.valvavan.rennenia.network.models.orders.StartActionPointEvent
import com.valvavan.rennenia.network.models.orders.StoreRatingBody
import com.valvavan.rennenia.network.models.orders.StreakOrdersResponse
import com.valvavan.rennenia.network.models.orders.information.ScoreInstructions
import com.valvavan.rennenia.network.models.orders.product.ConfirmProductWeightBody
import com.valvavan.rennenia.network.models.orders.request.AutomaticMessageWithPhotoBody
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderInStoreBody
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderStateBody
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreBody
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreHandshakeBody
import com.valvavan.rennenia.network.models.orders.request.CheckProductBody
import com.valvavan.rennenia.network.models.orders.request.CloseOrderBody
import com.valvavan.rennenia.network.models.orders.request.CourierAddProductBody
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.network.models.orders.request.OrderTurboLocalitation
import com.valvavan.rennenia.network.models.orders.request.ProductSubstitutionBody
import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody
import com.valvavan.rennenia.network.models.orders.request.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.request.RemoveProductWhimBody
import com.valvavan.rennenia.network.models.orders.request.RemoveWhimBody
import com.valvavan.rennenia.network.models.orders.request.ReportInvoiceBody
import com.valvavan.rennenia.network.models.orders.request.SingleReplaceProductBody
import com.valvavan.rennenia.network.models.orders.request.TakeOrderBody
import com.valvavan.rennenia.network.models.payments.SkPaymentMethodBodyV2
import com.valvavan.rennenia.network.models.preferencesOrder.PreferenceOrderModel
import com.valvavan.rennenia.network.models.preferencesOrder.PreferenceOrderModelRequest
import com.valvavan.rennenia.network.models.ratingFlow.RatingFlowRequestModel
import com.valvavan.rennenia.network.models.ratingFlow.RatingOptionsModelItem
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowRequestModel
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowResponseModel
import com.valvavan.rennenia.network.models.rescueFlow.confirm.ConfirmEarnings
import com.valvavan.rennenia.network.models.rescueFlow.release.ReleaseOrder
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskBody
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskResponse
import com.valvavan.rennenia.network.models.turboFlowNoOrder.CheckInQueueWithoutFakeOrderBody
import com.valvavan.rennenia.network.models.turboFlowNoOrder.TurboQueueCheckInState
import com.rennenia.baseorders.models.AddWhimBody

import java.util.concurrent.TimeUnit

import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.Completable
import unnamed.OrderMicroService
import unnamed.StoreFeedbackBody
import unnamed.OrdersApi
import unnamed.PickingApi
import unnamed.ProductApi
import unnamed.BaseRepository
import unnamed.CcpNoAnswerRegistryRequest
import unnamed.ClosedOrderInformationResponse
import unnamed.StorePickupInstructionsBody
import unnamed.createCheckInStoreHandshakeBody
import unnamed.OrderEventBody

/**
 * Most methods go through microServices. services (OrdersApi) serves only getReleaseOptions and
 * getAllOrdersHistory. productServices (PickingApi) serves checkProduct, removeWhim and
 * confirmProductWeight. commonProductServices (ProductApi) serves pollAdditionResult,
 * sendAutomaticMessageWithPhoto, offerPossibleSubstitute and getProductSubstitution. Knowing this
 * mapping tells you which service interface a new endpoint belongs next to.
 */
class OrderApi(
    private val services: OrdersApi,
    private val microServices: OrderMicroService,
    private val productServices: PickingApi,
    private val commonProductServices: ProductApi
) : BaseRepository() {

    /**
     * Sends every order of the bundle in one batch request, and the server's updated orders come
     * back as a list.
     */
    fun changeBundleOrdersInStore(
        bundle: OrderBundle,
        scheduler: Scheduler? = null
    ): Single<List<Order>> {
        // The body carries only the ids, in the bundle's order. For a bundle with orders 7 and 9,
        // the body holds [7, 9]; for an empty bundle it holds an empty list.
        val body = ChangeOrderInStoreBody(bundle.orders.map { it.id })
        val call = microServices.changeDomiciliaryInStoreBatch(request = body)
        return prepareCall(call, scheduler)
    }

    /**
     * Reads one order through the getOrderStatus endpoint, passing only its id.
     */
    fun getOrderById(
        orderId: String,
        scheduler: Scheduler? = null
    ): Single<Order> {
        val c = microServices.getOrderStatus(
            orderId = orderId
        )
        return prepareCall(c, scheduler)
    }

    /**
     * This method has no scheduler parameter, so prepareCall runs with whatever default
     * BaseRepository gives it.
     */
    fun setOrderPaymentMethod(
        orderId: String,
        paymentMethod: String,
        cardEndNumberMethod: Int?,
        extraChargeConfirmation: Boolean,
        timeStamp: Int?,
        invalidFingerprint: Boolean
    ): Single<Order> {
        return prepareCall(
            microServices.dispersionByPaymentMethod(
                orderId = orderId, request = SkPaymentMethodBodyV2(
                    paymentMethod,
                    cardEndNumberMethod,
                    extraChargeConfirmation,
                    timeStamp,
                    invalidFingerprint
                )
            )
        )
    }

    /**
     * Forwards the caller's invoice report to the reportTotalValueDiff endpoint and returns the
     * updated Order.
     */
    fun reportInvoice(
        orderId: String,
        body: ReportInvoiceBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.reportTotalValueDiff(orderId = orderId, request = body),
            scheduler
        )
    }

    fun startActionPoint(
        startActionPoint: StartActionPointEvent,
        scheduler: Scheduler? = null
    ): Single<Order> {
        // The path id is read from the event itself, so the URL and the body always name the same
        // order.
        return prepareCall(
            microServices.startActionPoint(startActionPoint.orderId, startActionPoint),
            scheduler
        )
    }

    /**
     * Closes the order with the caller's CloseOrderBody. updateTurboLocalitation, further down,
     * uses a separate closeOrderWithLocation endpoint.
     */
    fun closeOrder(
        orderId: String,
        closeOrderBody: CloseOrderBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.closeOrder(orderId = orderId, request = closeOrderBody),
            scheduler
        )
    }

    /**
     * Completes once the addition call has succeeded and the extra wait has passed. The caller
     * gets no payload.
     */
    fun pollAdditionResult(
        orderId: String,
        additionId: String,
        scheduler: Scheduler? = null
    ): Completable {
        val observable =
            commonProductServices.putAdditionProduct(
                orderId = orderId,
                id = additionId
            ).delay(3, TimeUnit.SECONDS)
        return prepareCompletable(observable, scheduler)
    }

    /**
     * Returns the Order sent back by the forcePaymentStatus endpoint for this id.
     */
    fun fetchOrderDetail(
        orderId: String,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.forcePaymentStatus(orderId = orderId),
            scheduler
        )
    }

    /**
     * scheduler has no default here, so every caller must pass one explicitly, even if it is null.
     * The call goes to the finishPicking endpoint.
     */
    fun fetchOrder(
        orderId: String,
        scheduler: Scheduler?
    ): Single<Order> {
        return prepareCall(
            microServices.finishPicking(orderId),
            scheduler
        )
    }

    /**
     * Uses the same batch endpoint as changeBundleOrdersInStore, but the caller builds the id
     * list.
     */
    fun changeOrderInStore(
        changeOrderInStoreBody: ChangeOrderInStoreBody,
        scheduler: Scheduler? = null
    ): Single<List<Order>> {
        return prepareCall(
            microServices.changeDomiciliaryInStoreBatch(request = changeOrderInStoreBody),
            scheduler
        )
    }

    /**
     * The server's reply is reduced to completion or error, so nothing from the order reaches the
     * caller.
     */
    fun takeOrder(
        orderId: String,
        takeOrderBody: TakeOrderBody,
        scheduler: Scheduler? = null
    ): Completable = prepareCompletable(
        microServices.takeOrder(orderId, takeOrderBody),
        scheduler
    )

    /**
     * Sends a RemoveProductBody to removeCustomProduct. removeProduct below sends the same body
     * type to a different endpoint, removeProduct.
     */
    fun deleteOrderProduct(
        orderId: String,
        body: RemoveProductBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.removeCustomProduct(
                orderId = orderId,
                request = body
            ),
            scheduler
        )
    }

    /**
     * The scheduler is required here, as in fetchOrder.
     */
    fun checkProduct(
        checkProductBody: CheckProductBody,
        scheduler: Scheduler?
    ): Single<Order> {
        val call = productServices.checkProductPriceDifference(body = checkProductBody)
        // The price-difference response wraps an order, and only that order is passed on. Any
        // other fields of the response are dropped.
        return prepareCall(call.map { it.order }, scheduler)
    }

    /**
     * source has no default but comes after the defaulted scheduler, so callers must either name
     * it or pass all four arguments.
     */
    fun getNearbyIncomingOrders(
        lat: Double,
        lng: Double,
        scheduler: Scheduler? = null,
        source: String?
    ): Single<IncomingOrders> = prepareCall(
        microServices.getNotifiedOrders(lat, lng, source),
        scheduler
    )

    /**
     * Sends the ReplaceProductBody to replaceCustomProduct and returns the updated order.
     */
    fun replaceOrderProduct(
        orderId: String,
        replaceProductBody: ReplaceProductBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.replaceCustomProduct(orderId = orderId, request = replaceProductBody),
            scheduler
        )
    }

    /**
     * Adds a product chosen by the courier through addCustomProduct. The order id goes in the
     * path.
     */
    fun courierAddProduct(
        orderId: String,
        addProductBody: CourierAddProductBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.addCustomProduct(orderId, addProductBody),
            scheduler
        )
    }

    /**
     * Sends a ReplaceProductBody to the replaceWhim endpoint. replaceWhim below sends a
     * ReplaceWhimBody to the replaceProduct endpoint, so choose between them by body type, not by
     * method name.
     */
    fun replaceProductInBag(
        orderId: String,
        replaceProductBody: ReplaceProductBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.replaceWhim(orderId = orderId, request = replaceProductBody),
            scheduler
        )
    }

    /**
     * Replaces one product through singleReplaceProduct, using the caller's
     * SingleReplaceProductBody.
     */
    fun replaceSingleProduct(
        orderId: String,
        body: SingleReplaceProductBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.singleReplaceProduct(orderId = orderId, request = body),
            scheduler
        )
    }

    /**
     * Adds a whim, using the AddWhimBody from the baseorders models, to the given order.
     */
    fun addWhim(
        orderId: String,
        body: AddWhimBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.addWhim(orderId, body),
            scheduler
        )
    }

    /**
     * The return type is inferred from prepareCall. Unlike addWhim, this call goes through the
     * PickingApi service.
     */
    fun removeWhim(orderId: String, body: RemoveWhimBody, scheduler: Scheduler? = null) = prepareCall(
        productServices.removeWhim(orderId = orderId, removeWhimBody = body),
        scheduler
    )

    /**
     * The return type is inferred from prepareCall, as with removeWhim and replaceWhim.
     */
    fun removeProduct(
        orderId: String,
        body: RemoveProductBody,
        scheduler: Scheduler? = null
    ) = prepareCall(
        microServices.removeProduct(orderId = orderId, request = body),
        scheduler
    )

    /**
     * Despite the parameter name, the body is an OrderTurboLocalitation sent to
     * closeOrderWithLocation.
     */
    fun updateTurboLocalitation(
        orderId: String, closeOrderBody: OrderTurboLocalitation, scheduler: Scheduler? = null
    ) = prepareCall(
        microServices.closeOrderWithLocation(
            orderId = orderId,
            request = closeOrderBody
        ), scheduler
    )

    /**
     * The caller passes only the whim's position, which is wrapped in RemoveProductWhimBody here.
     * The parameter named callback is the Scheduler handed to prepareCall.
     */
    fun removeProductWhim(
        orderId: String,
        whimIndex: Int,
        callback: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            microServices.removeProductWhim(
                orderId = orderId, request = RemoveProductWhimBody(whimIndex)
            ), callback
        )
    }

    fun replaceWhim(
        orderId: String,
        replaceWhimBody: ReplaceWhimBody,
        scheduler: Scheduler? = null
    ) = prepareCall(
        microServices.replaceProduct(orderId = orderId, request = replaceWhimBody),
        scheduler
    )

    /**
     * Sends the handshake body to handToDomiciliary. changeMultipleOrdersToOnTheRoute uses this
     * method once per order and adds each result to its list.
     */
    fun checkInStoreHandshake(
        orderId: String,
        body: CheckInStoreHandshakeBody,
        scheduler: Scheduler? = null
    ) = prepareCall(
        microServices.handToDomiciliary(orderId = orderId, request = body),
        scheduler
    )

    /**
     * The check-in reply is reduced to completion or error. callback is the Scheduler.
     */
    fun checkInStore(
        orderId: String,
        checkInStoreBody: CheckInStoreBody,
        callback: Scheduler? = null
    ): Completable {
        return prepareCompletable(
            microServices.checkInStore(orderId = orderId, request = checkInStoreBody),
            callback
        )
    }

    /**
     * The ValvavanPay exchange body is sent through closeOrderWithExchange, and the updated Order is
     * returned.
     */
    fun addProductConfirmation(
        orderId: String, valvavanPayExchangeBody: ValvavanPayExchangeBody, scheduler: Scheduler? = null
    ): Single<Order> = prepareCall(
        microServices.closeOrderWithExchange(orderId = orderId, request = valvavanPayExchangeBody),
        scheduler
    )

    /**
     * Has no scheduler parameter, so prepareCall's default applies. Checks the courier into the
     * turbo queue without an order id.
     */
    fun checkInQueueWithoutFakeOrder(
        checkInQueueWithoutFakeOrderBody: CheckInQueueWithoutFakeOrderBody
    ): Single<TurboQueueCheckInState> = prepareCall(
        microServices.checkInTurboQueue(checkInQueueWithoutFakeOrderBody)
    )

    /**
     * Has no scheduler parameter, so prepareCompletable's default applies.
     */
    fun confirmEarnings(confirmBody: ConfirmEarnings): Completable = prepareCompletable(
        microServices.confirmEarnings(confirmBody)
    )

    /**
     * orderId.toLong() runs when this method is called, before any Completable exists. A value
     * like "123" becomes 123L, but a non-numeric id throws NumberFormatException to the caller
     * instead of reaching the Completable's error path. The action is sent as flowName to
     * scheduleRoboCall.
     */
    fun updateOrderFlowTimer(
        orderId: String, action: String, scheduler: Scheduler? = null
    ): Completable = prepareCompletable(
        microServices.scheduleRoboCall(
            OrderFlowUpdateTimerRequest(
                orderId = orderId.toLong(),
                flowName = action
            )
        ),
        scheduler
    )

    // The scheduler is passed on to prepareCompletable
    fun sendOrderFlowTimer(
        orderId: String, scheduler: Scheduler? = null
    ): Completable = prepareCompletable(
        microServices.updateOrderTimer(
            OrderFlowUpdateTimerRequest(
                orderId = orderId.toLong()
            )
        ),
        scheduler
    )

    /**
     * Sends a ChangeOrderStateBody to changeDomiciliaryInStore. changeOrderState further down
     * sends the same body type to markArrived.
     */
    fun updateOrderState(
        orderId: String, body: ChangeOrderStateBody, scheduler: Scheduler? = null
    ): Single<Order> = prepareCall(
        microServices.changeDomiciliaryInStore(orderId = orderId, request = body),
        scheduler
    )

    /**
     * Waits 5 seconds before asking for the debt flow. A caller that subscribes at t=0 gets the
     * response no earlier than t=5s plus the request time.
     */
    fun getDebtFlow(
        orderId: String, scheduler: Scheduler? = null
    ): Single<DebtFlowResponseModel> {
        // The emitted 5L is never read. Only the timing matters, and that delay runs on RxJava's
        // computation scheduler, not on the given scheduler.
        val delayFivSeconds = Single.just(5L).delay(5, TimeUnit.SECONDS)
        return delayFivSeconds.flatMap {
            // The request is created inside flatMap, so getOrderDebtFlow is called only after the
            // wait. The given scheduler applies to this inner call alone.
            prepareCall(
                microServices.getOrderDebtFlow(orderId = orderId),
                scheduler
            )
        }
    }

    /**
     * scheduler is required here. The ConfirmChangeRequest is sent to confirmOrderChange for the
     * given order.
     */
    fun confirmChange(
        orderId: String,
        confirmChangeRequest: ConfirmChangeRequest,
        scheduler: Scheduler?
    ): Single<Order> = prepareCall(
        microServices.confirmOrderChange(orderId = orderId, request = confirmChangeRequest),
        scheduler
    )

    /**
     * Goes through OrdersApi, not the microservice. The reasons offered depend on the order state
     * string the caller passes in.
     */
    fun getReleaseOptions(
        orderState: String, scheduler: Scheduler? = null
    ): Single<List<ReleaseOptionsResponse>> = prepareCall(
        services.getReleaseOrderReason(orderState = orderState),
        scheduler
    )

    /**
     * Has no scheduler parameter, so prepareCall's default applies.
     */
    fun getAllOrdersHistory(typeOrders: String, page: Int): Single<AllOrdersHistory> {
        // The map is sized for the four entries placed in it below.
        val params = HashMap<String, Any>(4)
        // The caller's filter name becomes a key whose value is true. With typeOrders = "closed"
        // and page = 2, the map holds closed=true, page=2, use_new_service=true, per_page=20. If
        // the filter name equals one of the later keys, the later put overwrites it.
        params[typeOrders] = true
        params["page"] = page
        params["use_new_service"] = true
        // The page size is fixed at 20. Callers only choose which page to read.
        params["per_page"] = 20
        return prepareCall(services.getOrdersHistoryFilters(params))
    }

    /**
     * Asks for orders closed on the streak for the given date string, which is forwarded as is.
     */
    fun getStreakOrders(date: String, scheduler: Scheduler? = null): Single<StreakOrdersResponse> {
        return prepareCall(
            microServices.getClosedOnStreakOrders(date),
            scheduler
        )
    }

    fun getScoreSelected(orderId: Int, scheduler: Scheduler? = null): Single<ScoreSelectedResponse> =
        prepareCall(
            microServices.getReasonsByScore(score = orderId),
            scheduler
        )

    /**
     * Takes no arguments and returns the rating reasons as a single RatingOptionsModelItem.
     */
    fun getRatingOptions(scheduler: Scheduler? = null): Single<RatingOptionsModelItem> = prepareCall(
        microServices.getRatingReasons(),
        scheduler
    )

    /**
     * Emits one list holding the Order returned by each handshake, or fails as soon as any
     * handshake fails. An empty orderIds list emits an empty list.
     */
    fun changeMultipleOrdersToOnTheRoute(
        orderIds: List<String>,
        scheduler: Scheduler? = null
    ): Single<List<Order>> {
        // fromCallable creates a fresh ArrayList on each subscription, so resubscribing does not
        // keep results from an earlier run.
        var call = Single.fromCallable { ArrayList<Order>() }
        // Each id adds one zipWith link to the chain. For ids [a, b], the shape is ((list zip a)
        // zip b), so a's order is added before b's and the list follows orderIds.
        orderIds.forEach { orderId ->
            val checkinCall = createCheckInStoreHandshakeBody(orderId)
            // Each handshake source is already prepared with the scheduler, and the combined chain
            // is prepared once more on the last line.
            call = call.zipWith(checkInStoreHandshake(orderId, checkinCall, scheduler)) { updated, order ->
                updated.add(order)
                updated
            }
        }
        // toList copies the mutable accumulator into a read-only list before handing it out.
        return prepareCall(call.map { it.toList() }, scheduler)
    }

    /**
     * Submits the store pickup instructions to submitCrowdSourceInstructions. Only completion or
     * an error comes back.
     */
    fun sendStorePickupInstructions(
        storePickupInstructionsBody: StorePickupInstructionsBody, scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(microServices.submitCrowdSourceInstructions(storePickupInstructionsBody), scheduler)
    }

    /**
     * Returns the server's risk evaluation for the price difference described in the request body.
     */
    fun evaluatePriceDifferenceRisk(
        requestBody: EvaluatePriceDifferenceRiskBody, scheduler: Scheduler? = null
    ): Single<EvaluatePriceDifferenceRiskResponse> {
        return prepareCall(microServices.evaluatePriceDifference(requestBody), scheduler)
    }

    /**
     * Sends the rating-flow answers. Only completion or an error comes back.
     */
    fun submitRating(body: RatingFlowRequestModel, scheduler: Scheduler? = null): Completable = prepareCompletable(
        microServices.submitRatingFeedback(request = body),
        scheduler
    )

    /**
     * sendStoreRating and sendStoreFeedback post different body types to separate endpoints, and
     * both reduce the reply to completion.
     */
    fun sendStoreRating(storeRating: StoreRatingBody, scheduler: Scheduler? = null): Completable = prepareCompletable(
        microServices.submitStoreRating(storeRating),
        scheduler
    )

    fun sendStoreFeedback(body: StoreFeedbackBody, scheduler: Scheduler? = null): Completable = prepareCompletable(
        microServices.submitStoreFeedback(body),
        scheduler
    )

    /**
     * Navigation steps are posted through executeOrderEvents, while sendOrderEvent below uses its
     * own sendOrderEvent endpoint.
     */
    fun sendNavigationStepEvent(
        navigationStepEventBody: NavigationStepEventBody, scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(microServices.executeOrderEvents(navigationStepEventBody), scheduler)
    }

    fun sendOrderEvent(orderEventBody: OrderEventBody, scheduler: Scheduler? = null): Completable =
        prepareCompletable(microServices.sendOrderEvent(orderEventBody), scheduler)

    /**
     * Sends a SetValvavanFavorAction to setActionPointExecuted. setOrderFavor sends the same body
     * type to notifyOrderReturn.
     */
    fun setValvavanFavor(
        orderId: String, setAction: SetValvavanFavorAction, scheduler: Scheduler? = null
    ): Single<Order> = prepareCall(
        microServices.setActionPointExecuted(orderId = orderId, request = setAction),
        scheduler
    )

    /**
     * Starts the rescue flow and returns the server's RescueFlowResponseModel.
     */
    fun requestRescueFlow(
        rescueFlowBody: RescueFlowRequestModel, scheduler: Scheduler? = null
    ): Single<RescueFlowResponseModel> = prepareCall(
        microServices.startRescueFlow(request = rescueFlowBody),
        scheduler
    )

    fun setOrderFavor(
        orderId: String, setAction: SetValvavanFavorAction, scheduler: Scheduler? = null
    ): Single<Order> = prepareCall(
        microServices.notifyOrderReturn(orderId = orderId, request = setAction),
        scheduler
    )

    /**
     * Goes through ProductApi and only reports completion or error.
     */
    fun sendAutomaticMessageWithPhoto(
        automaticMessageWithPhotoBody: AutomaticMessageWithPhotoBody, scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(commonProductServices.postAutomaticMessage(automaticMessageWithPhotoBody), scheduler)
    }

    /**
     * Sends the ChangeOrderStateBody to markArrived and returns the updated Order.
     */
    fun changeOrderState(
        orderId: String, body: ChangeOrderStateBody, scheduler: Scheduler? = null
    ): Single<Order> = prepareCall(
        microServices.markArrived(orderId = orderId, request = body),
        scheduler
    )

    /**
     * Lists the contact log entries recorded for the order.
     */
    fun getContactLogs(
        orderId: String, scheduler: Scheduler? = null
    ): Single<List<ContactLog>> = prepareCall(
        microServices.getContactLog(orderId = orderId),
        scheduler
    )

    /**
     * Adds one contact log entry to the order and returns the server's response to it.
     */
    fun logContact(
        orderId: String, contactLogBody: ContactLogBody, scheduler: Scheduler? = null
    ): Single<ContactLogResponse> = prepareCall(
        microServices.postContactLog(orderId = orderId, request = contactLogBody),
        scheduler
    )

    /**
     * scheduler is required here. Sends the bag parameters through setOrderBags.
     */
    fun updateOrderBags(
        orderBagsParamsRequest: OrderBagsParamsRequest, scheduler: Scheduler?
    ): Completable {
        return prepareCompletable(
            microServices.setOrderBags(request = orderBagsParamsRequest),
            scheduler
        )
    }

    /**
     * Sends the ReleaseOrder body to releaseOrCancel. Only completion or an error comes back.
     */
    fun releaseOrder(
        releaseOrderBody: ReleaseOrder, scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(microServices.releaseOrCancel(request = releaseOrderBody), scheduler)
    }

    /**
     * Forwards the score instructions to submitScoreInstructions.
     */
    fun sendScoreInstructions(
        scoreInstructions: ScoreInstructions, scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(microServices.submitScoreInstructions(request = scoreInstructions), scheduler)
    }

    /**
     * Sends the whole list of preference requests in one call. getPreferenceOrders reads the
     * available options.
     */
    fun updatePreferences(
        confirmBody: List<PreferenceOrderModelRequest>,
        scheduler: Scheduler? = null
    ): Completable = prepareCompletable(
        microServices.submitPreferenceOrders(request = confirmBody),
        scheduler
    )

    /**
     * Store preferences offered in the courier's city for their vehicle and level.
     */
    fun getPreferenceOrders(
        cityId: Int, level: String, idVehicle: Int, scheduler: Scheduler? = null
    ): Single<List<PreferenceOrderModel>> = prepareCall(
        microServices.getStorePreferenceOrders(
            cityId = cityId,
            idVehicle = idVehicle,
            level = level
        ),
        scheduler
    )


    /**
     * Takes no location or source, unlike getNearbyIncomingOrders, and reads from getActiveOrders.
     */
    fun getIncomingOrders(scheduler: Scheduler? = null): Single<IncomingOrders> = prepareCall(
        microServices.getActiveOrders(),
        scheduler
    )

    /**
     * Both ids are forwarded to getOrderStorekeeper, and the ClosedOrderInformationResponse is
     * returned.
     */
    fun assignStorekeeper(
        orderId: String, storekeeperId: String, scheduler: Scheduler? = null
    ): Single<ClosedOrderInformationResponse> = prepareCall(
        microServices.getOrderStorekeeper(orderId = orderId, storekeeperId = storekeeperId),
        scheduler
    )

    /**
     * codeTypeKey selects the code type on the server. The response carries the handshake code
     * data.
     */
    fun getHandshakeCode(
        orderId: String, codeTypeKey: String, body: HandshakeCodeBody, scheduler: Scheduler? = null
    ): Single<HandshakeCodeResponse> = prepareCall(
        microServices.validateHandshakeCodeByType(
            orderId = orderId,
            codeTypeKey = codeTypeKey,
            request = body
        ),
        scheduler
    )

    /**
     * Same purpose as getHandshakeCode, but the code is chosen by status and the reply is reduced
     * to completion.
     */
    fun getHandshakeCodeByStatus(
        orderId: String, body: HandshakeCodeByStatusBody, scheduler: Scheduler? = null
    ): Completable = prepareCompletable(
        microServices.validateHandshakeCodeByStatus(orderId = orderId, request = body),
        scheduler
    )

    /**
     * Completes if the server accepts the code in the body, and errors otherwise.
     */
    fun validateHandshakeCode(
        orderId: String, body: HandshakeValidateCodeBody, scheduler: Scheduler? = null
    ): Completable = prepareCompletable(
        microServices.validateHandshakeCode(orderId = orderId, request = body),
        scheduler
    )

    /**
     * Registers a possible substitute through ProductApi. Nothing is returned beyond completion.
     */
    fun offerPossibleSubstitute(
        offerPossibleSubstituteBody: OfferPossibleSubstituteBody, scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(
            commonProductServices.registerPossibleSubstitute(offerPossibleSubstituteBody = offerPossibleSubstituteBody),
            scheduler
        )
    }

    /**
     * callback is the Scheduler. The substitution body is sent to getSuggestions, and the
     * suggestions come back.
     */
    fun getProductSubstitution(
        productSubstitutionBody: ProductSubstitutionBody, callback: Scheduler? = null
    ): Single<ProductSubstitutionResponse> {
        return prepareCall(
            commonProductServices.getSuggestions(suggestionsBody = productSubstitutionBody),
            callback
        )
    }


    /**
     * Sends only the order id, to the releaseByFailedDispersion endpoint.
     */
    fun startOrderFlow(orderId: String, scheduler: Scheduler? = null): Completable {
        return prepareCompletable(microServices.releaseByFailedDispersion(orderId = orderId), scheduler)
    }

    /**
     * Goes through PickingApi's updateProductWeight and returns the updated Order.
     */
    fun confirmProductWeight(
        orderId: String,
        confirmProductWeightBody: ConfirmProductWeightBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            productServices.updateProductWeight(
                orderId = orderId,
                confirmWeightBody = confirmProductWeightBody
            ),
            scheduler
        )
    }

    /**
     * Records the no-answer registry request through submitSupportStore. Only completion or an
     * error comes back.
     */
    fun registerCcpNoAnswer(
        ccpNoAnswerRegistryRequest: CcpNoAnswerRegistryRequest,
        scheduler: Scheduler? = null
    ): Completable {
        return prepareCompletable(
            microServices.submitSupportStore(ccpNoAnswerRegistryRequest),
            scheduler
        )
    }
}
