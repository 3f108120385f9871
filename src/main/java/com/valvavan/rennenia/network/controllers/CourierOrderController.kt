/*
 * Wraps the courier app's order endpoints (OrderApi, PaylessActions and BundleActions) in RxJava
 * Single and Completable calls. Most methods forward their arguments into a request body. A few do
 * more: they pick the next state-change request from an order's state, merge the nearby and active
 * order feeds, fold stored delivery evidence into close requests, and turn handshake error bodies
 * into localized messages. State is shared with other code through PrefsManager,
 * DeliveryEvidenceStore, InStoreStatus and LocationHolder, so close and confirmation calls depend
 * on values that other code stored earlier.
 */
package com.valvavan.rennenia.network.controllers

import com.google.gson.Gson
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.OrderBagsParamsRequest
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.DefaultErrorHandshake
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
import com.valvavan.rennenia.network.models.orders.ScoreSelectedResponse
import com.valvavan.rennenia.network.models.orders.SetValvavanFavorAction
import com.valvavan.rennenia.network.models.orders.StartActionPointEvent
import com.valvavan.rennenia.network.models.orders.StoreRatingBody
import com.valvavan.rennenia.network.models.orders.StreakOrdersResponse
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ScoreInstructions
import com.valvavan.rennenia.network.models.orders.product.ConfirmProductWeightBody
import com.valvavan.rennenia.network.models.orders.request.AutomaticMessageWithPhotoBody
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderInStoreBody
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderStateBody
import com.valvavan.rennenia.network.models.orders.request.addValueForStatusOrder
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreBody
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreHandshakeBody
import com.valvavan.rennenia.network.models.orders.request.CheckProductBody
import com.valvavan.rennenia.network.models.orders.request.CloseOrderBody
import com.valvavan.rennenia.network.models.orders.request.Coordinate
import com.valvavan.rennenia.network.models.orders.request.CourierAddProductBody
import com.valvavan.rennenia.network.models.orders.request.DestinationReferencePoint
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.network.models.orders.request.OrderTurboLocalitation
import com.valvavan.rennenia.network.models.orders.request.ProductSubstitutionBody
import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody
import com.valvavan.rennenia.network.models.orders.request.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.request.RemoveWhimBody
import com.valvavan.rennenia.network.models.orders.request.ReportInvoiceBody
import com.valvavan.rennenia.network.models.orders.request.SingleReplaceProductBody
import com.valvavan.rennenia.network.models.orders.request.TakeOrderBody
import com.valvavan.rennenia.network.models.payments.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.ratingFlow.RatingFlowRequestModel
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskBody
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import com.rennenia.baseorders.models.ActionPointAdditionalData
import com.rennenia.baseorders.models.AddWhimBody
import com.rennenia.baseorders.models.AdditionalParams
import com.valvavan.storekeeper.R
import retrofit2.HttpException
import io.reactivex.Single
import io.reactivex.Scheduler
import unnamed.BundleActions
import unnamed.StoreFeedbackBody
import unnamed.CcpNoAnswerRegistryRequest
import io.reactivex.Completable
import unnamed.ErrorMessageResolver
import unnamed.InStoreStatus
import unnamed.KeyValueItem
import unnamed.LocationHolder
import unnamed.OrderEventBody
import unnamed.OrderStateResolver
import unnamed.PaylessActions
import unnamed.PrefsManager
import unnamed.DeliveryEvidenceStore
import unnamed.FirebaseChannelManager
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.StorePickupInstructionsBody
import unnamed.ClosedOrderInformationResponse
import unnamed.createCheckInStoreHandshakeBody
import unnamed.doubleOrZero
import kotlin.Pair

/**
 * Holds no mutable state of its own. Every call depends only on its arguments, the injected
 * collaborators and the global holders it reads (InStoreStatus, LocationHolder, RemoteConfig).
 */
class CourierOrderController(
    private val orderApi: OrderApi,
    private val paylessApi: PaylessActions,
    private val prefsManager: PrefsManager,
    private val analyticsManager: CourierAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    private val deliveryEvidenceManager: DeliveryEvidenceStore,
    private val firebaseHandler: FirebaseChannelManager,
    private val bundleApi: BundleActions

) {

    /**
     * Runs only after a successful active-orders fetch. An empty active list clears the stored
     * IN_STORE_STATE group, and a non-empty list leaves it untouched.
     */
    private fun cleanOrderPreferences(orders: IncomingOrders) {
        if (orders.activeOrders.isEmpty()) {
            prefsManager.clearGroups("IN_STORE_STATE")
        }
    }

    /**
     * Configuration 0 fetches only the active orders and ignores forceUpdate. Any other value goes
     * through getOrdersForStep, where 3 merges the nearby and active feeds and every other value
     * fetches only the nearby feed.
     */
    fun getIncomingOrdersByType(
        currentBundleConfiguration : Int,
        forceUpdate: Boolean
    ) : Single<IncomingOrders> {
        return if (currentBundleConfiguration == 0 ) {
            getActiveOrdersStream()
        } else {
            getOrdersForStep(currentBundleConfiguration, forceUpdate)
        }
    }

    /**
     * Calls the same endpoint as getOrder, so both return the same order data.
     */
    fun getOrderStatus(orderId: String) : Single<Order> {
        return orderApi.getOrderById(orderId)
    }

    /**
     * Passes orderId and action unchanged to orderApi.removeProductWhim and returns the resulting
     * order.
     */
    fun setOrderState(
        orderId: String,
        action: Int
    ): Single<Order> {
        return orderApi.removeProductWhim(orderId, action)
    }

    /**
     * The optional scheduler is handed to the API call as is, and it defaults to null.
     */
    fun getOrderDetails(orderId: String, responseHandler : Scheduler? = null) : Single<Order> {
        return orderApi.fetchOrderDetail(orderId, responseHandler)
    }

    fun performOrderAction(orderId: String, action: String): Completable {
        return orderApi.updateOrderFlowTimer(orderId, action)
    }

    fun getOrder(orderId: String): Single<Order> {
        return orderApi.getOrderById(orderId)
    }

    fun getProductSubstitution(productSubstitutionBody: ProductSubstitutionBody): Single<ProductSubstitutionResponse> {
        return orderApi.getProductSubstitution(productSubstitutionBody)
    }

    fun evaluatePriceDifferenceRisk(requestBody : EvaluatePriceDifferenceRiskBody) : Single<EvaluatePriceDifferenceRiskResponse> {
        return orderApi.evaluatePriceDifferenceRisk(requestBody)
    }

    /**
     * Returns a label for the step and the pending request. The label matches the resolver's
     * action except in two cases: "in_store" becomes "domiciliary_in_store" and
     * "rappifavor_arrive" becomes "arrive". Some work runs when this method is called, not when
     * the Single is subscribed: the confirmation branch sets its InStoreStatus flag at once, and
     * the close branch reads the stored change amount and delivery evidence at once. An unknown
     * action yields "wrong_state" with an error Single.
     */
    fun changeOrderState(
        order : Order,
        evidence: String?
    ): Pair<String, Single<Order>> {
        return when (OrderStateResolver.getNextAction(order)) {
            "arrive" -> "arrive" to orderApi.changeOrderState(order.id, ChangeOrderStateBody())
            "hand_to_domiciliary" ->
                "hand_to_domiciliary" to orderApi.checkInStoreHandshake(
                    order.id,
                    createCheckInStoreHandshakeBody(order.id)
                )
            "in_store" ->
                "domiciliary_in_store" to orderApi.updateOrderState(
                    order.id,
                    if (order.isRestaurant || order.isMarket ) {
                        // Only restaurant and market orders send the destination coordinate, the
                        // forced location, the in-store code and the evidence.
                        ChangeOrderStateBody().addValueForStatusOrder(
                            Coordinate(
                                lat = order.destiny?.latitude.doubleOrZero(),
                                lng = order.destiny?.longitude.doubleOrZero()
                            ),
                            if (order.isValvavanFavor) {
                                // ValvavanFavor orders take the in-progress forced location, and all
                                // others take the in-store one.
                                order.forceLocationInProgress.toDouble()
                            } else {
                                order.forceLocationInStore.toDouble()
                            },
                            order.inStoreCode,
                            evidence
                        )

                    } else {
                        // Any other order type sends an empty body for the in-store change.
                        ChangeOrderStateBody()
                    }
                )
            "close_order" ->
                "close_order" to closeOrderWithPayChange(order)
            "rappifavor_arrive" ->
                "arrive" to arriveValvavanFavor(order)
            "confirmation_handshake_code" ->
                "confirmation_handshake_code" to markOrderConfirmed(order)
            else ->
                "wrong_state" to Single.error(RuntimeException(ValvavanApplication.instance.getString(R.string.stock_error)))
        }
    }

    /**
     * Public entry to the private close, so the stored delivery evidence is read when this is
     * called.
     */
    fun closeOrderById(orderId: String) = closeOrder(orderId)


    /**
     * Chains two requests. The close uses the id from the order that the first call returns, and
     * it only runs if the state change succeeds. An error from the first call ends the chain.
     */
    private fun arriveValvavanFavor(order: Order): Single<Order> =
        orderApi.changeOrderState(order.id, ChangeOrderStateBody())
            .flatMap { closeOrder(it.id) }

    /**
     * Reads the delivery evidence stored for this order when the method is called. With no stored
     * evidence, the photo, receiver and note fields are sent as null.
     */
    private fun closeOrder(orderId: String): Single<Order> {
        val deliveryEvidence = deliveryEvidenceManager.getEvidence(orderId)
        return orderApi.closeOrder(orderId, CloseOrderBody(deliveryEvidence?.photoUrl, deliveryEvidence?.whoReceivedIt, deliveryEvidence?.extraNote))
    }
    private fun closeOrderWithPayChange(order: Order) : Single<Order> {
        // The change amount is stored as text. A value that does not parse, such as "abc", becomes
        // null and then zero. Only a positive amount takes the ValvavanPay exchange path. For
        // example, "12.5" sends 12.5 as the change, while "0" or "-3" closes the order directly.
        val payChangeAmount = InStoreStatus.getPayChangeAmount(order.id)
        val payChangeAmountNumber = payChangeAmount.toDoubleOrNull()
        val change = payChangeAmountNumber.doubleOrZero()

        return if (change > 0.0) {
            // Uses the same endpoint as exchangeValvavanPay, with a body built from the order's
            // user and the parsed change.
            orderApi.addProductConfirmation(
                order.id,
                buildValvavanPayExchangeBody(order, order.user, change)
            )
        } else {
            closeOrder(order.id)
        }
    }

    /**
     * Arguments are positional, so their order must match the ValvavanPayExchangeBody constructor.
     * The user fields come from order.user, while the total with tip and the store name come from
     * the order.
     */
    private fun buildValvavanPayExchangeBody(
        order: Order,
        user: OrderUser,
        amount: Double
    ) = ValvavanPayExchangeBody(
        user.id,
        amount,
        order.totalWithTip,
        user.phone,
        user.pic,
        user.firstName,
        user.lastName,
        user.email,
        order.storeName
    )

    /**
     * Makes no network call. It records the confirmation flag for the order immediately and
     * returns the same order in a Single.
     */
    fun markOrderConfirmed(order: Order): Single<Order> {
        InStoreStatus.setConfirmationCode(order.id, true)
        return Single.just(order)
    }

    fun validateHandshake(orderId: String, body: HandshakeValidateCodeBody): Completable = orderApi.validateHandshakeCode(orderId, body)

    /**
     * Forwards all six arguments positionally. storeId and actionId may be null.
     */
    fun payOrder(orderId: String, paymentMethod: String, storeId: Int?, isCompleted: Boolean, actionId: Int?, paid: Boolean) = orderApi.setOrderPaymentMethod(orderId, paymentMethod, storeId, isCompleted, actionId, paid)

    fun getPaylessBarcode(orderId: String): Single<PaylessBarcodeResponse> {
        return paylessApi.fetchPaylessBarcode(orderId)
    }
    fun getScoreSelected(type: Int) = orderApi.getScoreSelected(type)

    fun getRatingOptions() = orderApi.getRatingOptions()

    fun sendRating(body: RatingFlowRequestModel) = orderApi.submitRating(body)

    fun replaceWhim(orderId: String, replaceWhimBody : ReplaceWhimBody) = orderApi.replaceWhim(orderId, replaceWhimBody)

    fun replaceProduct(orderId: String, replaceProductBody: ReplaceProductBody) = orderApi.replaceOrderProduct(orderId, replaceProductBody)

    /**
     * The body receives the name before the quantity, the reverse of this method's parameter
     * order.
     */
    fun replaceSingleProduct(orderId: String, productId: String, quantity: Double, name: String, imageUrl: String) = orderApi.replaceSingleProduct(orderId, SingleReplaceProductBody(productId, name, quantity, imageUrl))

    fun replaceProductAlternate(orderId: String, replaceProductBody: ReplaceProductBody) = orderApi.replaceProductInBag(orderId, replaceProductBody)

    fun addProduct(orderId: String, addProductBody: CourierAddProductBody) = orderApi.courierAddProduct(orderId, addProductBody)

    /**
     * Reached only with a nonzero configuration. For example, 3 gives the merged nearby and active
     * result, and 1 or 2 give only the nearby orders.
     */
    private fun getOrdersForStep(
        currentBundleConfiguration : Int,
        forceUpdate: Boolean
    ) : Single<IncomingOrders> =
        when (currentBundleConfiguration) {
            3 -> getAllOrders(forceUpdate)
            else -> getAllOrderToTake(forceUpdate)
        }

    // A bundle can arrive only when none of its orders is already arriving and all are in progress
    fun getArriveBundle(bundle: OrderBundle): Pair<String, Single<List<Order>>> {
        // A ValvavanFavor order flagged as new also counts as already arriving and blocks the bundle.
        // An empty bundle passes both checks, because no order is found arriving and all() holds
        // on an empty list, so it still goes to getBundleOrders.
        val arriveState = bundle.orders.firstOrNull { it.state == "arrive" || (it.isValvavanFavor && it.isNewValvavanFavor) } != null
        // Example: states ["in_progress", "in_progress"] return "arrive". ["in_progress",
        // "in_store"] has no arriving order but fails all(), so it returns "wrong_state" with an
        // error Single built from the error_order_equal string.
        return if (!arriveState && bundle.orders.areAllOrdersInProgress()) {
            "arrive" to orderApi.changeBundleOrdersInStore(bundle)
        } else {
            "wrong_state" to Single.error(Throwable(ValvavanApplication.instance.getString(R.string.error_order_equal)))
        }
    }
    /**
     * Compares the exact state string, so any other state, including a different case, fails the
     * check.
     */
    private fun List<Order>.areAllOrdersInProgress() = all { it.state == "in_progress" }

    /**
     * Same body as updateValvavanFavorAction but a different endpoint. asyncImageUploading moves
     * to the second position in SetValvavanFavorAction.
     */
    fun setValvavanFavorAction(orderId: String, addressOrder: Int, data: ActionPointAdditionalData?, pictureUrl: String?, imageMetadata: String?, asyncImageUploading: Boolean) = orderApi.setOrderFavor(orderId, SetValvavanFavorAction(addressOrder, asyncImageUploading, data, pictureUrl, imageMetadata))

    fun updateValvavanFavorAction(orderId: String, addressOrder: Int, data : ActionPointAdditionalData?, pictureUrl: String?, imageMetadata: String?, asyncImageUploading: Boolean) = orderApi.setValvavanFavor(orderId, SetValvavanFavorAction(addressOrder, asyncImageUploading, data, pictureUrl, imageMetadata))

    /**
     * Wraps the single order id in a one-element list. enabled is sent as the FIFO-notification
     * flag.
     */
    fun sendBundleOrder(orderId : String, enabled : Boolean) : Completable = bundleApi.takeBundleWithOrdersId(orderIds = listOf(orderId), isFifoNotification = enabled)

    fun addOrderAddition(orderId: String, additionId: String) = orderApi.pollAdditionResult(orderId, additionId)

    fun setTurboLocation(orderId: String, storeTypeStore: String, destination: DestinationReferencePoint) = orderApi.updateTurboLocalitation(
        orderId,
        OrderTurboLocalitation(storeTypeStore, destination)
    )

    fun startActionPoint(orderId: String, pointId: Int) = orderApi.startActionPoint(
        StartActionPointEvent(orderId, pointId)
    )

    /**
     * zip emits only after both feeds finish. Both feeds turn their own failures into an
     * IncomingOrders that carries the error, so a failure in one feed still lets the other feed's
     * data through.
     */
    private fun getAllOrders(forceUpdate : Boolean) : Single<IncomingOrders> {
        val mergedOrdersStream =
            Single.zip(getAllOrderToTake(forceUpdate), getActiveOrdersStream(), ::orderZipper)

        return mergedOrdersStream
    }
    /**
     * The nearby result is the base. Bundles, route steps and both queue check-in states come from
     * the active result. The exceptions are concatenated into a new list, nearby first: nearby [A]
     * and active [B] give [A, B], and neither input list is changed.
     */
    private fun orderZipper(
        ordersToTake: IncomingOrders,
        activeOrders: IncomingOrders
    ): IncomingOrders = ordersToTake.copy(
        activeBundles = activeOrders.activeBundles,
        _routeSteps = activeOrders.routeSteps,
        turboQueueCheckInState = activeOrders.turboQueueCheckInState,
        geoQueueCheckInState = activeOrders.geoQueueCheckInState,
        exceptions = ordersToTake.exceptions.toMutableList().apply { addAll(activeOrders.exceptions) }
    )


    /**
     * Errors become an empty IncomingOrders holding the throwable. cleanOrderPreferences sits
     * before onErrorReturn, so a failed fetch never clears the in-store state.
     */
    private fun getActiveOrdersStream(): Single<IncomingOrders> =
        orderApi.getIncomingOrders()
            .doOnSuccess(::cleanOrderPreferences)
            .onErrorReturn { throwable ->
                IncomingOrders().apply {
                    exceptions.add(throwable)
                }
            }

    /**
     * Without forceUpdate, no request is made and an empty IncomingOrders is returned. In the
     * merged mode, this leaves only the active feed's data.
     */
    private fun getAllOrderToTake(forceUpdate: Boolean): Single<IncomingOrders> {
        return if (forceUpdate) {
            // The token is fetched only when the remote flag is on, and the flag defaults to
            // false. The lookup and the analytics call run when this method is called, not on
            // subscription, and the analytics call receives null when the flag is off.
            val token = if (RemoteConfig.getBoolean("push_token_enable", false)) {
                firebaseHandler.getToken2()
            } else null
            analyticsManager.trackTokenSent(token)
            // Sends the last position held by LocationHolder. Request or mapping failures are
            // turned into an IncomingOrders carrying the error, so this Single does not fail for
            // them.
            return orderApi.getNearbyIncomingOrders(
                LocationHolder.latitude,
                LocationHolder.longitude,
                source = token
            ).map {  incomingOrder ->
                if (incomingOrder.laggingOrders.isNotEmpty()) incomingOrder.withOrderLagging(true)
                // The mapped value is the copy made by copyIncomingOrders, which keeps the same
                // exceptions list.
                copyIncomingOrders(incomingOrder)
            }
                .onErrorResumeNext { Single.just(IncomingOrders().apply { exceptions.add(it) }) }
        } else {
            Single.just(IncomingOrders())
        }
    }

    /**
     * Sends the same stored evidence as closeOrder plus the signature fields. In the positional
     * CloseOrderBody, storeType comes before responsibility, sender and thanksStored, unlike this
     * method's parameter order.
     */
    fun closeOrderWithSignature(
        orderId: String,
        urlImageSignature: String,
        occurredWithReceived: Boolean?,
        message: String?,
        responsibility: String?,
        sender: String?,
        thanksStored: String?,
        storeType: String
    ): Single<Order> {
        val deliveryEvidence = deliveryEvidenceManager.getEvidence(orderId)
        return orderApi.closeOrder(orderId, CloseOrderBody(deliveryEvidence?.photoUrl, deliveryEvidence?.whoReceivedIt, deliveryEvidence?.extraNote, urlImageSignature, occurredWithReceived, message, storeType, responsibility, sender, thanksStored))
    }


    fun getContactLogs(
        orderId: String
    ) : Single<List<ContactLog>> {
        return orderApi.getContactLogs(orderId)
    }

    fun sendContactLog(
        orderId: String,
        contactLogBody: ContactLogBody
    ): Single<ContactLogResponse> {
        return orderApi.logContact(orderId, contactLogBody)
    }

    fun sendNavigationStepEvent(
        navigationStepEventBody: NavigationStepEventBody
    ): Completable {
        return orderApi.sendNavigationStepEvent(navigationStepEventBody)
    }

    fun reportInvoice(
        orderId: String,
        totalPrice: Double,
        evidence: String,
        customerRequiresBill : Boolean,
        requireNit : Boolean,
        tipProvider: String?
    ): Single<Order> {
        return orderApi.reportInvoice(
            orderId,
            ReportInvoiceBody(
                totalPrice,
                evidence,
                customerRequiresBill,
                requireNit,
                tipProvider
            )
        )
    }

    /**
     * The analytics event fires only after the server accepts the removal. isChild true sends
     * "child" as the restriction, and false sends null.
     */
    fun removeProduct(

        orderId: String,
        productId: String,
        all: Boolean,
        priority: Int,
        orderBundle: OrderBundle?,
        isInStoreProduct: Boolean,
        isChild: Boolean
    ): Single<Order> {
        return orderApi.removeProduct(
            orderId, RemoveProductBody(
                productId,
                all,
                priority,
                isInStoreProduct,
                getChildRestriction(isChild)
            )
        ).doOnSuccess { order ->
            analyticsManager.trackRemoveProduct(productId, orderBundle)
        }
    }

    /**
     * Calls startOrderFlow for the order and completes without a value.
     */
    fun fetchOrderStatus(orderId: String): Completable {
        return orderApi.startOrderFlow(orderId)
    }

    fun sendScoreInstructions(scoreInstructions: ScoreInstructions) = orderApi.sendScoreInstructions(scoreInstructions)

    fun sendAutomaticMessageWithPhoto(
        automaticMessageWithPhotoBody: AutomaticMessageWithPhotoBody
    ): Completable {
        return orderApi.sendAutomaticMessageWithPhoto(automaticMessageWithPhotoBody)
    }

    fun getDebtFlow(orderId: String): Single<DebtFlowResponseModel> = orderApi.getDebtFlow(orderId)


    fun sendStorePickupInstructions(storePickupInstructionsBody: StorePickupInstructionsBody): Completable {
        return orderApi.sendStorePickupInstructions(storePickupInstructionsBody)
    }

    fun confirmChange(
        orderId: String,
        confirmChangeRequest: ConfirmChangeRequest,
        responseHandler : Scheduler? = null
    ) : Single<Order> {
        return orderApi.confirmChange(
            orderId, confirmChangeRequest,
            responseHandler
        )
    }

    fun checkInStore(orderId: String, checkInStoreBody: CheckInStoreBody): Completable {
        return orderApi.checkInStore(orderId, checkInStoreBody)
    }

    /**
     * In AddWhimBody, eanScanned sits before integerSCMId, which differs from this method's
     * parameter order. All arguments are positional.
     */
    fun addWhim(
        orderId: String,
        price: Double,
        name: String,
        internalItem: Boolean,
        imageUrl: String,
        integerSCMId: Int?,
        eanScanned: String,
        integerCodeProduct: Int?,
        quantity: Int?,
        options: AdditionalParams?
    ): Single<Order> {
        return orderApi.addWhim(
            orderId, AddWhimBody(
                price,
                name,
                internalItem,
                imageUrl,
                eanScanned,
                integerSCMId,
                integerCodeProduct,
                quantity,
                options
            )
        )
    }

    /**
     * For in-progress groups, all order ids move to in-store together, but the forced location,
     * destination coordinate and in-store code are taken from the first order only. orders.first()
     * throws if the group is empty. Unlike changeOrderState, any group that is neither in progress
     * nor in store returns "wrong_state" with an empty list instead of an error.
     */
    fun moveOrderGroup(ordersGroup: ActiveOrderGroup, userName : String?): Pair<String, Single<List<Order>>> {
        return if (ordersGroup is ActiveOrderGroup.InProgress) {
            val firstOrder = ordersGroup.orders.first()
            val currentLocation = if (ordersGroup.isValvavanFavor) firstOrder.forceLocationInProgress else firstOrder.forceLocationInStore
            val changeOrder =
                if (!ordersGroup.isRestaurant && !ordersGroup.isMarket){
                    ChangeOrderInStoreBody(ordersGroup.orders.map { order -> order.id })
                } else {
                    // Restaurant and market groups add status values, and the user name fills the
                    // slot where changeOrderState passes evidence.
                    ChangeOrderInStoreBody(ordersGroup.orders.map { order -> order.id })
                        .addValueForStatusOrder(
                            Coordinate(firstOrder.destiny?.latitude.doubleOrZero(), firstOrder.destiny?.longitude.doubleOrZero()),
                            currentLocation.toDouble(),
                            firstOrder.inStoreCode,
                            userName
                        )
                }
            "domiciliary_in_store" to orderApi.changeOrderInStore(changeOrder as ChangeOrderInStoreBody)
        } else if (ordersGroup is ActiveOrderGroup.InStore) {
            "hand_to_domiciliary" to orderApi.changeMultipleOrdersToOnTheRoute(
                ordersGroup.orders.map { order -> order.id }
            )
        } else {
            "wrong_state" to Single.just(emptyList())
        }
    }

    fun sendStoreRating(storeRatingBody: StoreRatingBody) : Completable {
        return orderApi.sendStoreRating(storeRatingBody)
    }

    fun sendStoreFeedback(storeId: Int, orderId: Long, storekeeperId: Int, category: String?, comment: String?, evidence: String?): Completable =
        orderApi.sendStoreFeedback(StoreFeedbackBody(storeId, orderId, storekeeperId, category, comment, evidence))

    fun registerCcpNoAnswer(request: CcpNoAnswerRegistryRequest): Completable =
        orderApi.registerCcpNoAnswer(request)

    fun getStreakOrders(date: String): Single<StreakOrdersResponse> {
        return orderApi.getStreakOrders(date)
    }

    fun removeWhim(orderId: String,whimId: Long, priority: Int): Single<Order> {
        return orderApi.removeWhim(orderId, RemoveWhimBody(whimId,priority))
    }

    /**
     * Builds the same body and analytics event as removeProduct, but sends them to
     * deleteOrderProduct.
     */
    fun customRemoveProduct(
        orderId: String,
        productId: String,
        all: Boolean,
        priority: Int,
        orderBundle: OrderBundle?,
        isInStoreProduct : Boolean,
        isChild: Boolean
    ): Single<Order> = orderApi.deleteOrderProduct(
        orderId, RemoveProductBody(
            productId,
            all,
            priority,
            isInStoreProduct,
            getChildRestriction(isChild)
        )
    ).doOnSuccess { order ->
        analyticsManager.trackRemoveProduct(productId, orderBundle)
    }

    fun getOrderStorekeeper(orderId: String, storekeeperId: String): Single<ClosedOrderInformationResponse> {
        return orderApi.assignStorekeeper(orderId, storekeeperId)
    }

    /**
     * HTTP errors are translated by parseHandshakeError first. A response that arrives with
     * success set to false is then thrown inside doOnSuccess, so the Single fails with the
     * not-generated message. That thrown error is not passed through parseHandshakeError, because
     * the translation sits upstream.
     */
    fun validateHandshakeCode(orderId: String, codeTypeKey: String, body: HandshakeCodeBody): Single<HandshakeCodeResponse> {
        return orderApi.getHandshakeCode(orderId, codeTypeKey, body)
            .onErrorResumeNext { Single.error(parseHandshakeError(it)) }
            .doOnSuccess { response ->
                if (!response.success) throw Exception(resourceProvider.getString(R.string.handshake_error_code_not_generated))
            }
    }

    /**
     * The optional scheduler is passed through to the API call unchanged.
     */
    fun updateOrderBags(orderBagsParamsRequest: OrderBagsParamsRequest, responseHandler: Scheduler? = null) = orderApi.updateOrderBags(orderBagsParamsRequest, responseHandler)

    fun updateHandshakeCodeStatus(orderId: String, body : HandshakeCodeByStatusBody): Completable {
        return orderApi.getHandshakeCodeByStatus(orderId, body)
    }

    /**
     * Sends an empty handshake body, unlike the "hand_to_domiciliary" branch of changeOrderState,
     * which builds one for the order id.
     */
    fun checkInStoreHandshake(orderId: String): Single<Order> {
        return orderApi.checkInStoreHandshake(orderId, CheckInStoreHandshakeBody())
    }

    fun resetOrderState(orderId : String): Completable {
        return orderApi.sendOrderFlowTimer(orderId)
    }

    fun checkProduct(checkProductBody: CheckProductBody, responseHandler: Scheduler? = null): Single<Order> {
        return orderApi.checkProduct(checkProductBody, responseHandler)
    }

    fun exchangeValvavanPay(orderId: String, valvavanPayExchangeBody: ValvavanPayExchangeBody): Single<Order> {
        return orderApi.addProductConfirmation(orderId, valvavanPayExchangeBody)
    }

    fun confirmProductWeight(orderId: String, confirmProductWeightBody: ConfirmProductWeightBody): Single<Order> {
        return orderApi.confirmProductWeight(orderId, confirmProductWeightBody)
    }

    fun takeOrder(orderId: String): Completable {
        return orderApi.takeOrder(orderId, TakeOrderBody())
    }

    fun offerPossibleSubstitute(offerPossibleSubstituteBody: OfferPossibleSubstituteBody): Completable {
        return orderApi.offerPossibleSubstitute(offerPossibleSubstituteBody)
    }

    // The schedule is only sent as a parameter when one is given
    fun sendOrderEvent(
        type: Int,
        timestamp: Long,
        value: Int,
        name: String?,
        description: String?,
        schedule: String?
    ): Completable {
        // A non-null schedule, such as "x", sends a one-item list with the key "schedule". A null
        // schedule sends null params, not an empty list.
        val params = listOf(KeyValueItem("schedule", schedule)).takeIf { schedule != null }
        return orderApi.sendOrderEvent(OrderEventBody(type, timestamp, value, name, description, params))
    }

    /**
     * Only HTTP 400 responses are translated, and every other error is returned unchanged. If the
     * error body cannot be parsed or yields no object, the stack trace is printed and the original
     * HttpException is returned.
     */
    private fun parseHandshakeError(throwable: Throwable): Throwable {
        if (throwable is HttpException && throwable.code() == 400) {
            val errorResponse = try {
                Gson().fromJson(
                    ErrorMessageResolver.getBody(((throwable as? HttpException)?.response()?.errorBody())),
                    DefaultErrorHandshake::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return errorResponse?.run {
                // The new Throwable carries only the mapped message, which can be null when the
                // server sent no message for an unknown code.
                Throwable(message = getHandshakeErrorMessage(this))
            } ?: throwable
        }
        return throwable
    }

    /**
     * Maps known server codes to localized strings. For WRONG_VALIDATION_CODE, the retries left
     * are formatted as text, so retriesLeft 2 is passed as "2". Any other code falls back to the
     * server's own message.
     */
    private fun getHandshakeErrorMessage(errorResponse: DefaultErrorHandshake): String? {
        return when (errorResponse.error) {
            "WRONG_VALIDATION_CODE" -> resourceProvider.getStringWithArgs(
                R.string.handshake_error_wrong_code,
                errorResponse.data?.retriesLeft.toString()
            )
            "NO_VALID_CODE" -> resourceProvider.getString(R.string.handshake_error_code_not_generated)
            "MAX_RETRIES_ERROR" -> resourceProvider.getString(R.string.handshake_error_max_attempts_reached)
            "CAN_NOT_GET_ORDER_DATA" -> resourceProvider.getString(R.string.handshake_error_order_detail_not_found)
            else -> errorResponse.message
        }
    }

    /**
     * Produces the restriction value used in both product-removal bodies.
     */
    private fun getChildRestriction(isChild: Boolean): String? = if (isChild) "child" else null
}


/**
 * Makes a shallow data-class copy that shares the same exceptions list with its source.
 */
private fun copyIncomingOrders(chagedOrdersToCopy: IncomingOrders) =
    chagedOrdersToCopy.copy(exceptions = chagedOrdersToCopy.exceptions)
