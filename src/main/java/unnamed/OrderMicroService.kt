/*
 * Declares the order-related HTTP API as a Retrofit interface, where each method maps to exactly
 * one endpoint. @Path arguments fill the URL template, @Query arguments become query parameters,
 * and @Body arguments are serialized as the request body. Calls that hand back data return a
 * Single, which emits one decoded response or an error. Calls that only report outcome return a
 * Completable, which completes or fails. The interface holds no state and enforces no call order,
 * so any sequencing of these requests rests with the callers. Some methods share one URL and
 * differ only in body type or HTTP verb.
 */
package unnamed

import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.OrderBagsParamsRequest
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueCheckInRequestModel
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueExitPointRequest
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.HandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeByStatusBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidateCodeBody
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.NavigationStepEventBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderFlowUpdateTimerRequest
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceWhimBody
import com.valvavan.rennenia.network.models.orders.ScoreSelectedResponse
import com.valvavan.rennenia.network.models.orders.SetValvavanFavorAction
import com.valvavan.rennenia.network.models.orders.StartActionPointEvent
import com.valvavan.rennenia.network.models.orders.StoreRatingBody
import com.valvavan.rennenia.network.models.orders.StreakOrdersResponse
import com.valvavan.rennenia.network.models.orders.information.ScoreInstructions
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceResponse
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderInStoreBody
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderStateBody
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreBody
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreHandshakeBody
import com.valvavan.rennenia.network.models.orders.request.CloseOrderBody
import com.valvavan.rennenia.network.models.orders.request.CourierAddProductBody
import com.valvavan.rennenia.network.models.orders.request.OrderTurboLocalitation
import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody
import com.valvavan.rennenia.network.models.orders.request.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.request.RemoveProductWhimBody
import com.valvavan.rennenia.network.models.orders.request.ReportInvoiceBody
import com.valvavan.rennenia.network.models.orders.request.SingleReplaceProductBody
import com.valvavan.rennenia.network.models.orders.request.StoreIdBody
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface OrderMicroService {

    // region Order info

    @GET("api/storekeeper-order/order-status/{orderId}")
    fun getOrderStatus(@Path("orderId") orderId: String): Single<Order>

    /**
     * Sends no parameters, and the whole response is decoded into one IncomingOrders value.
     */
    @GET("api/storekeeper-order/actives/by-state")
    fun getActiveOrders(): Single<IncomingOrders>

    /**
     * Coordinates go out as lat and lng query parameters; a null token is left out of the URL
     * rather than sent as text.
     */
    @GET("api/cns-gateway-ms/cns-order/notification/notified-orders")
    fun getNotifiedOrders(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("token") token: String?
    ): Single<IncomingOrders>

    /**
     * Both path segments are bound by name, so argument order need not follow the template. The
     * reply is a ClosedOrderInformationResponse rather than an Order.
     */
    @GET("api/cns-gateway-ms/order/{order_id}/storekeeper/{storekeeper_id}")
    fun getOrderStorekeeper(
        @Path("order_id") orderId: String,
        @Path("storekeeper_id") storekeeperId: String
    ): Single<ClosedOrderInformationResponse>

    // endregion

    // region Order state

    @PUT("/api/rt-order-transaction/order/{orderId}/finish_picking")
    fun finishPicking(@Path("orderId") orderId: String): Single<Order>

    /**
     * The id fills {orderId}, percent-encoded, and the ChangeOrderStateBody is sent as the body;
     * the updated Order is emitted on success.
     */
    @PUT("api/rt-order-modification/modification/arrive/{orderId}")
    fun markArrived(@Path("orderId") orderId: String, @Body request: ChangeOrderStateBody): Single<Order>

    /**
     * Takes a CheckInStoreHandshakeBody, unlike checkInStore, which takes a plain CheckInStoreBody
     * and returns no data.
     */
    @PUT("api/rt-order-modification/modification/hand_to_domiciliary/{orderId}")
    fun handToDomiciliary(
        @Path("orderId") orderId: String,
        @Body request: CheckInStoreHandshakeBody
    ): Single<Order>

    /**
     * closeOrder, closeOrderWithLocation and closeOrderWithExchange all PUT to this same URL. Only
     * the serialized body differs, so the server sees one endpoint with three payload shapes.
     */
    @PUT("api/rt-order-modification/modification/close_order/{orderId}")
    fun closeOrder(@Path("orderId") orderId: String, @Body request: CloseOrderBody): Single<Order>

    /**
     * Uses the same close endpoint as closeOrder, but sends an OrderTurboLocalitation body
     * instead.
     */
    @PUT("api/rt-order-modification/modification/close_order/{orderId}")
    fun closeOrderWithLocation(
        @Path("orderId") orderId: String,
        @Body request: OrderTurboLocalitation
    ): Single<Order>

    /**
     * Uses the same close endpoint again, here with a ValvavanPayExchangeBody; the caller picks
     * the variant by which body it builds.
     */
    @PUT("api/rt-order-modification/modification/close_order/{orderId}")
    fun closeOrderWithExchange(
        @Path("orderId") orderId: String,
        @Body request: ValvavanPayExchangeBody
    ): Single<Order>

    /**
     * Batch form of changeDomiciliaryInStore: it takes no order id in the path, only the body, and
     * emits a list of Orders instead of one. An empty list is a valid emission.
     */
    @PUT("api/rt-order-modification/modifications/domiciliary_in_store")
    fun changeDomiciliaryInStoreBatch(
        @Body request: ChangeOrderInStoreBody
    ): Single<List<Order>>

    /**
     * Single-order form of the batch call above, with the id in the path and the same
     * ChangeOrderStateBody type that markArrived sends.
     */
    @PUT("api/rt-order-modification/modification/domiciliary_in_store/{orderId}")
    fun changeDomiciliaryInStore(
        @Path("orderId") orderId: String,
        @Body request: ChangeOrderStateBody
    ): Single<Order>

    /**
     * Returns a Completable, so callers learn only success or failure; the order's new state has
     * to be read with another call, such as getOrderStatus.
     */
    @PUT("api/rt-order-modification/modification/check_in/{orderId}")
    fun checkInStore(
        @Path("orderId") orderId: String,
        @Body request: CheckInStoreBody
    ): Completable

    // endregion

    // region Order product modification

    @PUT("api/rt-order-modification/modification/add_whim/{orderId}")
    fun addWhim(@Path("orderId") orderId: String, @Body request: AddWhimBody): Single<Order>

    /**
     * Whim changes (add, replace, remove) each target their own path segment under the same
     * modification prefix, and each emits the changed Order.
     */
    @PUT("api/rt-order-modification/modification/replace_whim/{orderId}")
    fun replaceWhim(
        @Path("orderId") orderId: String,
        @Body request: ReplaceProductBody
    ): Single<Order>

    /**
     * Removing a whim product takes its own RemoveProductWhimBody, distinct from the
     * RemoveProductBody used by the product removals below.
     */
    @PUT("api/rt-order-modification/modification/remove_product_whim/{orderId}")
    fun removeProductWhim(
        @Path("orderId") orderId: String,
        @Body request: RemoveProductWhimBody
    ): Single<Order>

    /**
     * The three custom_* calls cover add, remove and replace under separate paths; this one takes
     * a CourierAddProductBody.
     */
    @PUT("api/rt-order-modification/modification/custom_add_product/{orderId}")
    fun addCustomProduct(
        @Path("orderId") orderId: String,
        @Body request: CourierAddProductBody
    ): Single<Order>

    /**
     * Shares RemoveProductBody with removeProduct, so only the path segment tells the server which
     * removal is meant.
     */
    @PUT("api/rt-order-modification/modification/custom_remove_product/{orderId}")
    fun removeCustomProduct(
        @Path("orderId") orderId: String,
        @Body request: RemoveProductBody
    ): Single<Order>

    /**
     * Shares ReplaceProductBody with replaceWhim, and again only the path tells the two apart.
     */
    @PUT("api/rt-order-modification/modification/custom_replace_product/{orderId}")
    fun replaceCustomProduct(
        @Path("orderId") orderId: String,
        @Body request: ReplaceProductBody
    ): Single<Order>

    /**
     * Differs from singleReplaceProduct only in path and body type; both emit the updated Order.
     */
    @PUT("api/rt-order-modification/modification/replace_product/{orderId}")
    fun replaceProduct(
        @Path("orderId") orderId: String,
        @Body request: ReplaceWhimBody
    ): Single<Order>

    /**
     * Its body type matches removeCustomProduct's, so the method chosen, not the body, decides
     * which endpoint is hit.
     */
    @PUT("api/rt-order-modification/modification/remove_product/{orderId}")
    fun removeProduct(
        @Path("orderId") orderId: String,
        @Body request: RemoveProductBody
    ): Single<Order>

    /**
     * Has its own SingleReplaceProductBody. An HTTP error surfaces as an error on the Single, not
     * as a null Order.
     */
    @PUT("api/rt-order-modification/modification/single_replace_product/{orderId}")
    fun singleReplaceProduct(
        @Path("orderId") orderId: String,
        @Body request: SingleReplaceProductBody
    ): Single<Order>

    // endregion

    // region Order handshake

    @POST("api/storekeeper-order/order-handshake/code/validate/{orderId}")
    fun validateHandshakeCode(
        @Path("orderId") orderId: String,
        @Body request: HandshakeValidateCodeBody
    ): Completable

    /**
     * Path values are bound by name, so it does not matter that orderId is declared first;
     * codeTypeKey becomes one whole path segment. Unlike validateHandshakeCode, this path has no
     * storekeeper-order prefix, and the reply carries a HandshakeCodeResponse.
     */
    @POST("api/order-handshake/code/validate/{codeTypeKey}/{orderId}")
    fun validateHandshakeCodeByType(
        @Path("orderId") orderId: String,
        @Path("codeTypeKey") codeTypeKey: String,
        @Body request: HandshakeCodeBody
    ): Single<HandshakeCodeResponse>

    /**
     * Sends a HandshakeCodeByStatusBody and returns a Completable, so nothing beyond success or
     * failure comes back.
     */
    @POST("api/order-handshake/code/validate-by-status/{orderId}")
    fun validateHandshakeCodeByStatus(
        @Path("orderId") orderId: String,
        @Body request: HandshakeCodeByStatusBody
    ): Completable

    // endregion

    // region Order dispersion

    @PUT("api/rt-order-modification/modification/dispersion_by_payment_method/{order_id}")
    fun dispersionByPaymentMethod(
        @Path("order_id") orderId: String,
        @Body request: SkPaymentMethodBodyV2
    ): Single<Order>

    @PUT("api/rt-order-modification/modification/release_by_failed_dispersion/{order_id}")
    fun releaseByFailedDispersion(@Path("order_id") orderId: String): Completable

    /**
     * Has no path parameter, so everything the server receives is in the ReleaseOrder body.
     */
    @PUT("api/rt-order-modification/modification/release_or_cancel")
    fun releaseOrCancel(@Body request: ReleaseOrder): Completable

    // endregion

    // region Order free time

    @POST("shoppers/api/orders/{orderId}/contact-log")
    fun postContactLog(
        @Path("orderId") orderId: String,
        @Body request: ContactLogBody
    ): Single<ContactLogResponse>

    /**
     * Same URL as postContactLog but read with GET; it emits the decoded List<ContactLog>, which
     * may be empty.
     */
    @GET("shoppers/api/orders/{orderId}/contact-log")
    fun getContactLog(@Path("orderId") orderId: String): Single<List<ContactLog>>

    // endregion

    // region Add-ons & defects

    @PUT("api/rt-order-modification/modification/report_total_value_diff_shopper/{orderId}")
    fun reportTotalValueDiff(
        @Path("orderId") orderId: String,
        @Body request: ReportInvoiceBody
    ): Single<Order>

    /**
     * setActionPointExecuted and notifyOrderReturn send the same SetValvavanFavorAction body type,
     * so the path segment alone selects the endpoint.
     */
    @PUT("api/rt-order-modification/modification/set_action_point_executed/{orderId}")
    fun setActionPointExecuted(
        @Path("orderId") orderId: String,
        @Body request: SetValvavanFavorAction
    ): Single<Order>

    /**
     * Sends the same body type as setActionPointExecuted above, but to order_notify_return
     * instead.
     */
    @PUT("api/rt-order-modification/modification/order_notify_return/{orderId}")
    fun notifyOrderReturn(
        @Path("orderId") orderId: String,
        @Body request: SetValvavanFavorAction
    ): Single<Order>

    // endregion

    // region Order payment methods

    @PUT("api/storekeeper-order/checkout-success/{OrderId}")
    fun markCheckoutSuccess(@Path("OrderId") orderId: String): Completable

    @POST("api/cns-gateway-ms/storekeeper-order/sk-payment-method/force-status/{orderId}")
    fun forcePaymentStatus(@Path("orderId") orderId: String): Single<Order>

    // endregion

    // region Order actions

    @PUT("api/rt-order-modification/modification/start_action_point/{orderId}")
    fun startActionPoint(
        @Path("orderId") orderId: String,
        @Body request: StartActionPointEvent
    ): Single<Order>

    /**
     * The URL ends in a slash, which is sent as written. scheduleRoboCall posts the same
     * OrderFlowUpdateTimerRequest type to a different timer path.
     */
    @PUT("api/cns-gateway-ms/cns-order/timer/")
    fun updateOrderTimer(@Body request: OrderFlowUpdateTimerRequest): Completable

    /**
     * The id goes in the path and the TakeOrderBody in the body. Only success or failure is
     * reported, so the taken order must be loaded with another call.
     */
    @PUT("api/orders/rennenia/take/{order_id}")
    fun takeOrder(
        @Path("order_id") orderId: String,
        @Body request: TakeOrderBody
    ): Completable

    // endregion

    // region Take order flow & Rating flow

    @PUT("api/cns-gateway-ms/cns-earning/promise/earning/reason-types")
    fun confirmEarnings(@Body request: ConfirmEarnings): Completable

    /**
     * Posts the rescue request and emits one RescueFlowResponseModel; getRatingReasons is the only
     * other call in this region that returns data.
     */
    @POST("api/cns-gateway-ms/cns-order/rescue-flow")
    fun startRescueFlow(@Body request: RescueFlowRequestModel): Single<RescueFlowResponseModel>


    /**
     * The leading slash makes this path absolute from the host root, dropping any path in the base
     * URL; the next three calls follow the same rule.
     */
    @POST("/api/cns-gateway-ms/cns-order/order/execute-order-events")
    fun executeOrderEvents(@Body request: NavigationStepEventBody): Completable

    /**
     * Takes an OrderEventBody and reports only completion. executeOrderEvents, by contrast, posts
     * a NavigationStepEventBody to a sibling path.
     */
    @POST("/api/cns-gateway-ms/cns-order/order/events")
    fun sendOrderEvent(@Body request: OrderEventBody): Completable

    /**
     * Sends rating feedback to the score-history path under the same absolute-path rule, with
     * completion as the only result.
     */
    @POST("/api/cns-gateway-ms/sk-score-history/stars-rating-feedback")
    fun submitRatingFeedback(@Body request: RatingFlowRequestModel): Completable

    /**
     * The response is decoded as a single RatingOptionsModelItem value, not a list.
     */
    @GET("/api/cns-gateway-ms/sk-score-history/stars-rating-reason/all")
    fun getRatingReasons(): Single<RatingOptionsModelItem>

    /**
     * Uses the same request type as updateOrderTimer, but as a POST to the robo-call timer path;
     * the trailing slash is kept.
     */
    @POST("api/cns-gateway-ms/cns-order/timer/robo-call/")
    fun scheduleRoboCall(@Body request: OrderFlowUpdateTimerRequest): Completable

    // endregion

    // region DebtFlow

    @GET("api/cns-gateway-ms/cns-order/order-debt-flow/{orderId}")
    fun getOrderDebtFlow(@Path("orderId") orderId: String): Single<DebtFlowResponseModel>

    // endregion

    // region Turbo functions

    @POST("api/cns-gateway-ms/cns-stores-ms/turbo-virtual-queue-without-fake-order/check-in")
    fun checkInTurboQueue(
        @Body request: CheckInQueueWithoutFakeOrderBody
    ): Single<TurboQueueCheckInState>

    /**
     * Leaves the turbo queue with only a StoreIdBody. checkInTurboQueue above is the call that
     * returns a TurboQueueCheckInState.
     */
    @POST("api/cns-gateway-ms/cns-stores-ms/turbo-virtual-queue-without-fake-order/liberate")
    fun liberateTurboQueue(@Body request: StoreIdBody): Completable

    /**
     * Unlike the turbo check-in, geo-queue check-in returns no state, so callers learn only
     * whether it succeeded.
     */
    @POST("api/cns-gateway-ms/cns-stores-ms/geo-queue/check-in")
    fun checkInGeoQueue(@Body request: GeoQueueCheckInRequestModel): Completable

    /**
     * Leaves the geo queue with a GeoQueueExitPointRequest; completion or an error is the only
     * result.
     */
    @POST("api/cns-gateway-ms/cns-stores-ms/geo-queue/leave-queue")
    fun leaveGeoQueue(@Body request: GeoQueueExitPointRequest): Completable

    // endregion

    // region Shoppers/Stores feedback

    @POST("api/storekeepers-ms/rating")
    fun submitStoreRating(@Body request: StoreRatingBody): Completable

    /**
     * Posts a StoreFeedbackBody under the storekeepers-ms prefix, as submitStoreRating does,
     * rather than through cns-gateway-ms.
     */
    @POST("api/storekeepers-ms/store-feedback")
    fun submitStoreFeedback(@Body request: StoreFeedbackBody): Completable

    /**
     * The trailing slash is kept as written, and like the crowd-source call below, it returns no
     * data.
     */
    @POST("api/cns-gateway-ms/cns-stores-ms/score-instructions/")
    fun submitScoreInstructions(@Body request: ScoreInstructions): Completable

    /**
     * Sends a StorePickupInstructionsBody; completion is the only signal.
     */
    @POST("api/cns-gateway-ms/cns-stores-ms/store-instructions-crowd-source/")
    fun submitCrowdSourceInstructions(@Body request: StorePickupInstructionsBody): Completable

    /**
     * The whole list is serialized into one request body, so an empty list still makes a request.
     */
    @POST("api/cns-gateway-ms/cns-stores-ms/preferences-store-rt")
    fun submitPreferenceOrders(@Body request: List<PreferenceOrderModelRequest>): Completable

    /**
     * score is an Int query parameter sent as its decimal text, for example score=5.
     */
    @GET("api/storekeepers-ms/rating/reasons_by_score")
    fun getReasonsByScore(@Query("score") score: Int): Single<ScoreSelectedResponse>

    // endregion

    @GET("api/cns-gateway-ms/cns-stores-ms/preferences-store/language/{city_id}/{idVehicle}/{level}")
    fun getStorePreferenceOrders(
        @Path("city_id") cityId: Int,
        @Path("idVehicle") idVehicle: Int,
        @Path("level") level: String,
    ): Single<List<PreferenceOrderModel>>

    /**
     * date is placed into the path exactly as passed, percent-encoded; no conversion happens here,
     * so its format is whatever the caller supplies.
     */
    @GET("api/cns-gateway-ms/cns-earning-ms/closed-on-streak/date/{date}/")
    fun getClosedOnStreakOrders(@Path("date") date: String): Single<StreakOrdersResponse>

    /**
     * Posts an OrderBagsParamsRequest and emits nothing on success.
     */
    @POST("api/cns-gateway-ms/cns-picking/pickable-orders/command/set_order_bags/")
    fun setOrderBags(@Body request: OrderBagsParamsRequest): Completable

    /**
     * Sends a CcpNoAnswerRegistryRequest to the support path; the reply body is not exposed.
     */
    @POST("api/cns-gateway-ms/support-ccp/rt-stores/")
    fun submitSupportStore(@Body request: CcpNoAnswerRegistryRequest): Completable

    /**
     * The leading slash makes the path absolute, and the reply is decoded into a
     * ReportPriceDifferenceResponse.
     */
    @POST("/api/cns-gateway-ms/cns-picking/pickable-orders/price-differences/")
    fun reportPriceDifference(@Body request: ReportPriceDifferenceBody): Single<ReportPriceDifferenceResponse>

    /**
     * Emits an EvaluatePriceDifferenceRiskResponse. Nothing here ties this call to
     * reportPriceDifference, so callers order the two themselves.
     */
    @POST("api/rt-order-transaction/product/evaluate-price-difference")
    fun evaluatePriceDifference(
        @Body request: EvaluatePriceDifferenceRiskBody
    ): Single<EvaluatePriceDifferenceRiskResponse>

    /**
     * The id fills {order_id}, the ConfirmChangeRequest is sent as the body, and the updated Order
     * is emitted.
     */
    @PUT("api/rt-order-transaction/product/orders/{order_id}/confirm_change")
    fun confirmOrderChange(
        @Path("order_id") orderId: String,
        @Body request: ConfirmChangeRequest
    ): Single<Order>
}
