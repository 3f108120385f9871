package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.information.OrderExpediter
import com.valvavan.rennenia.network.models.orders.information.OrderHistory
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderStore
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.network.models.orders.request.PaymentInformation
import com.rennenia.baseorders.models.ActionPoint
import com.rennenia.baseorders.models.OrderAddress
import com.rennenia.baseorders.models.OrderCharge
import com.rennenia.baseorders.models.StoreBrand
import com.rennenia.baseorders.models.WhimPictureModel
import com.rennenia.courierorders.models.ApplicationUserDetail
import com.rennenia.courierorders.models.AtmInformation
import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.OrderRequestInstructions
import com.rennenia.courierorders.models.StorePickupInstruction
import kotlinx.parcelize.Parcelize
import unnamed.OrderTypeUtils
import unnamed.SerializedName
import unnamed.booleanOrFalse
import unnamed.isInvalidId
import unnamed.orderFlowState

@Parcelize
data class Order(
    @SerializedName("id") val id: String?,
    @SerializedName("created_at") private val _createdAt: String?,
    @SerializedName("state") private val _state: String?,
    @SerializedName("payment_method") private val _paymentMethod: String?,
    @SerializedName("store_name") private val orderStoreName: String?,
    @SerializedName("distance") private val orderDistance: Double?,
    @SerializedName("walk_distance") private val orderWalkingDistance: Double?,
    @SerializedName("sequence") private val orderSequence: Int?,
    @SerializedName("user_action_point") private val userActionPoint: List<ActionPoint>?,
    @SerializedName("address") private val _address: OrderAddress?,
    @SerializedName("reference_point") val orderReferencePoint: ReferencePoint?,
    @SerializedName("store_address") val orderStoreAddress: String?,
    @SerializedName("eta") private val _eta: Int?,
    @SerializedName("order_eta") private val _order_eta: Int?,
    @SerializedName("products") private val _products: List<OrderProduct>?,
    @SerializedName("stores") private val _stores: List<OrderStore>?,
    @SerializedName("user") private val _user: OrderUser?,
    @SerializedName("expediter") val orderExpediter: OrderExpediter?,
    @SerializedName("total_products") private val _totalProducts: Double?,
    @SerializedName("order_type_code") val orderTypeCode: Int?,
    val orderTypeFifoInStore: String?,
    val fifoTypeStore: String?,
    @SerializedName("store_brand") private val _storeBrand: StoreBrand?,
    @SerializedName("store_type") private val _storeType: String?,
    @SerializedName("store_type_store") private val _storeTypeStore: String?,
    @SerializedName("store_type_text") val orderStoreTypeText: String?,
    @SerializedName("need_to_pay_order_in_store") private val _needToPayOrderInStore: Boolean?,
    @SerializedName("history") private val _orderHistory: OrderHistory?,
    @SerializedName("car_time_from_store") private val _carTimeFromStore: Double?,
    @SerializedName("walk_time_from_store") private val _walkTimeFromStore: Double?,
    @SerializedName("total_whims") private val _totalWhims: Double?,
    @SerializedName("storekeeper_basic_info") private val _storekeeper: OrderCourier?,
    @SerializedName("storekeeper_name") val orderStorekepperName: String?,
    @SerializedName("must_take_bill_photo") private val _billRequired: Boolean?,
    @SerializedName("required_whim_bill") private val _requiredWhimInvoice: Boolean?,
    @SerializedName("order_type_text") val orderTypeFifoTextInStore: String?,
    @SerializedName("action_points") private val _actionPoints: List<ActionPoint>?,
    @SerializedName("whim_pictures") private val _whimPictures: List<WhimPictureModel>?,
    @SerializedName("earning_with_out_basic_earning") private val _earningWithOutBasicEarnings: Double?,
    val toolkitRules: ToolkitRules?,
    @SerializedName("update_firebase_position") private val _updateFirebasePosition: Boolean?,
    @SerializedName("storekeeper_earnings") private val _storekeeperEarnings: List<OrderCharge>?,
    @SerializedName("order_type") private val _orderType: String?,
    @SerializedName("store_to_user_distance") private val _storeUserDistance: Double?,
    @SerializedName("cash_budget") private val orderCashBudged: Double?,
    @SerializedName("cash_expected") private val orderCashExpected: Double?,
    @SerializedName("payment_method_flow") private val _paymentMethodFlow: PaymentMethodFlow?,
    @SerializedName("sk_payment_method") private val _skPaymentMethod: PaymentMethod?,
    @SerializedName("cash_tip") private val orderCashTip: Double?,
    @SerializedName("valvavan_pay_commission") private val orderValvavanPayCommission: Double?,
    @SerializedName("transaction_id") private val orderTransactionId: String?,
    @SerializedName("transaction_information") private val orderTransactionInformation: String?,
    @SerializedName("payment_extra_information") private val orderPaymentExtraInformation: PaymentInformation?,
    @SerializedName("prepaid_order") private val orderPrepaid: Boolean?,
    @SerializedName("use_installment_valvavan_pay") private val orderInstallmentValvavanPay: Boolean?,
    @SerializedName("cash_take_bill") private val orderCashTakeBill: Boolean?,
    @SerializedName("cash_card") private val orderCashCard: Double?,
    @SerializedName("cash_cash") private val orderCashCash: Double?,
    @SerializedName("bill_comment") private val orderBillComment: String?,
    @SerializedName("show_whim_bill_picture_field") private val orderShowWhimBillPictureField: Boolean?,
    @SerializedName("allow_add_extra_fee") private val orderAllowAddExtraFee: Boolean?,
    @SerializedName("whims_details") private val orderWhimsDetails: List<WhimDetail>?,
    @SerializedName("total_whim_remove") private val orderTotalWhimRemove: Int?,
    @SerializedName("total_whim_remove_text") private val orderTotalWhimRemoveText: Int?,
    @SerializedName("new_dispersion_status") private val skPaymentState: String?,
    @SerializedName("define_extra_fee_info") private val defineExtraFeeInfo: List<DefineExtraFeeInfo>?,
    @SerializedName("order_need_product_scanning") private val _productScanRequired: Boolean?,
    @SerializedName("firm_required") private val _firmRequired: Boolean?,
    @SerializedName("fifo_group") private val _fifoGroup: Boolean?,
    @SerializedName("picking_flow_enable") private val _pickingFlowEnable: Boolean?,
    @SerializedName("cancel_motive") private val orderCancelMotive: String?,
    @SerializedName("transaction_status_is_final") private val orderTransactionStatusIsFinal: Boolean?,
    @SerializedName("handshake_required") private val _handshakeRequired: Boolean?,
    @SerializedName("handshake_information") private val _handshakeInformation: HandshakeInformation?,
    @SerializedName("stockout_flow_enable") private val _stockoutFlowEnabled: Boolean?,
    @SerializedName("handshake_code") private val orderHandshakeCode: String?,
    @SerializedName("fidelity_information") private val fidelityInformation: FidelityInfo?,
    @SerializedName("fidelity_enable") private val orderFidelityEnable: Boolean?,
    @SerializedName("fidelity_code") private val fidelityCode: String?,
    @SerializedName("pre_picked_order_information") private val prePickedOrderInformation: PrePickedInformation?,
    @SerializedName("order_information") private val orderInformation: OrderInformation?,
    @SerializedName("turn_off_scanner") val turnOffScanner: Boolean,
    @SerializedName("delivery_place") private val deliveryPlace: DeliveryInstructions?,
    @SerializedName("is_atm_order") private val orderIsAtmOrder: Boolean?,
    @SerializedName("order_experiments") private val orderExperiments: List<OrderExperiment>?,
    private val storePickupInstruction: StorePickupInstruction?,
    @SerializedName("is_door_step") private val orderIsDoorStep: Boolean?,
    @SerializedName("building_instruction") private val buildingInstruction: String?,
    @SerializedName("apartment_instruction") private val apartmentInstruction: String?,
    @SerializedName("prices_mismatches") private val orderPricesMismatches: List<String?>?,
    @SerializedName("driver_to_store") private val driverToStore: Double?,
    @SerializedName("driver_to_user") private val driverToUser: Double?,
    @SerializedName("short_distance") private val shortDistance: Double?,
    @SerializedName("route") private val routeItems: List<RouteItem>?,
    @SerializedName("route_steps") private val routeSteps: List<RouteStep>?,
    @SerializedName("route_name") private val routeName: String?,
    val pickingRules: PickingRules?,
    @SerializedName("promotion_details") private val orderFifoGiftDetails: String?,
    @SerializedName("won_fifo_gift") val isWonFifoGift: Boolean?,
    @SerializedName("widgets") private val _widgets: List<Map<String, Any>>?,
    @SerializedName("order_timer") val queueOrderFlowTimerData: QueueOrderFlowTimerData?,
    @SerializedName("atm_information") val atmInformation: AtmInformation?,
    @SerializedName("cash_only_required") private val cashOnly: Boolean?,
    @SerializedName("total_products_with_additional_dispersion") private val totalProductsToCCPCAshOnlyField: Double?,
    @SerializedName("require_price_difference") private val _requirePriceDifference: Boolean?,
    @SerializedName("age_restriction") private val _ageRestriction: Boolean?,
    @SerializedName("valvavan_pay_change_limit_amount") private val _valvavanPayLimitAmount: Double?,
    @SerializedName("turbo_qr_code") private val _turboQrCode: String?,
    @SerializedName("order_request_instructions") private val _orderRequestInstructions: List<OrderRequestInstructions>?,
    @SerializedName("turbo_turn") private val _turboTurn: String?,
    @SerializedName("status_note") val statusNote: String?,
    val applicationUserDetail: ApplicationUserDetail?,
    @SerializedName("undelivered_order_id") val undeliveredOrderId: String?,
    @SerializedName("undelivered_order_enabled") val undeliveredOrderEnabled: Boolean?,
    val isNotificationToRemove: Boolean?,
    @SerializedName("sk_payment_info") val skPaymentInfo: SkPaymentInfo?,
    val isPartial: Boolean?,
    var isLaggingOrder: Boolean = false,
    var isBundleCrossSellingOrder: Boolean = false,
    var notificationAt: String? = null,
    var orderQueuePosition: String? = null,
    val orderComplex: OrderComplex?
) : Parcelable {

    // Both branches need isToReassign and not reassigned; they differ only in the state,
    // in_progress or in_store, compared ignoring case.
    val isFifo: Boolean
        get() = isFifoInProgress || isFifoInStore

    val isFifoNotification: Boolean
        get() = partialOrder || isToReassign

    // Compares the raw _state with case-sensitive equality, unlike the checks below that read
    // state.
    val isInProgressState: Boolean
        get() = _state == "in_progress"

    // Ignores case, while isWhim and isMarket match store types exactly.
    val isValvavanCash: Boolean
        get() = storeType.equals("ultraservicio", ignoreCase = true)

    // Exact match, so "WHIM" is not a whim here, yet isValidOrderForGrouping still excludes it
    // because that check ignores case.
    fun isWhim(): Boolean {
        return storeType == "whim"
    }

    val isFifoInStore: Boolean
        get() = isToReassign && !reassigned && state.equals("in_store", ignoreCase = true)

    val isFifoInProgress: Boolean
        get() = isToReassign && !reassigned && state.equals("in_progress", ignoreCase = true)

    val isOnTheRouteState: Boolean
        get() = _state == "on_the_route"

    val isOnArrive: Boolean
        get() = state == "arrive"

    val isInStoreState: Boolean
        get() = _state == "in_store"

    // True from in_store onward: in store, on the route, cargo already on the user at the current
    // action point, or arrived.
    fun isInStoreOrAfterInStoreState(): Boolean = isInStoreState || isOnRouteToUser || hasArrived

    fun isWhimInvoiceRequired(): Boolean = _requiredWhimInvoice == true

    fun shouldShowStoreTypeTag(): Boolean = isValvavanFavor || storeType == "whim" || isValvavanCash

    /**
     * Calculates the total value of whims associated with the given action point ID.
     * A whim whose action point ID cannot be parsed is counted as action point -1.
     *
     * @param actionPointId The ID of the action point for which the total whims value is calculated.
     * @return The total value of whims associated with the given action point ID, or 0.0 if none matches.
     */
    fun totalWhimsValueByActionPoint(actionPointId: Int): Double {
        var total = 0.0
        whims.forEach { whim ->
            val whimActionPointId = try {
                // A non-numeric ID makes toInt throw, which maps it to -1. A null ID yields null,
                // which never equals an Int, so that whim is skipped for every argument.
                whim.actionPointId?.toInt()
            } catch (e: Throwable) {
                -1
            }
            if (whimActionPointId == actionPointId) {
                // An unparsable price adds 0 instead of failing. Whims on "3" priced "10.5" and
                // "abc" give 10.5 for actionPointId 3.
                total += whim.price.toDoubleOrNull() ?: 0.0
            }
        }
        return total
    }

    fun isExperimentEnable(feature: String, treatment: String): Boolean {
        // Takes the first experiment whose feature matches ignoring case; later duplicates are
        // ignored.
        val experiment = orderExperiments?.find { it.feature.equals(feature, ignoreCase = true) }
        // With no matching experiment the receiver is null and the argument is non-null, so this
        // returns false.
        return experiment?.treatment.equals(treatment, ignoreCase = true)
    }

    val isFifoGroup: Boolean
        get() = _fifoGroup.booleanOrFalse()

    val isFirmRequired: Boolean
        get() = _firmRequired == true

    // The handshake information, when present, overrides the plain handshake flag
    val isHandshakeRequired: Boolean
        get() {
            val information = _handshakeInformation
            // A present information object wins even when its required is false. A null plain flag
            // counts as false.
            return if (information != null) information.required else _handshakeRequired.booleanOrFalse()
        }

    val isInRoutePickupState: Boolean
        get() = state == "in_progress" || state == "in_store"

    val isLogistics: Boolean
        get() = storeType == "logistic"

    // Exact, case-sensitive membership among these five store types.
    val isMarket: Boolean
        get() = arrayOf("super", "hiper", "market", "express", "express_picker").contains(storeType)

    // Needs all three: arrive state, a valid id, and the enable flag, where null means disabled.
    val isNewDeliveredEnable: Boolean
        get() = state == "arrive" && !isInvalidId(id) && undeliveredOrderEnabled.booleanOrFalse()

    // Any non-empty action_points list qualifies, whatever the store type.
    val isNewValvavanFavor: Boolean
        get() = !_actionPoints.isNullOrEmpty()

    val isNotAvailableToAddProduct: Boolean
        get() = isCashLess || hasVendorsWithSubscription || isCallCenterPartner

    val isOnRoute: Boolean
        get() = isOnRouteToStore || isOnRouteToUser

    val isOnRouteToStore: Boolean
        get() = state == "in_progress"

    val isOnRouteToUser: Boolean
        get() = state == "on_the_route" || currentActionPoint?.isCargoOnUser.booleanOrFalse()

    val isOnRouteToUserAndCash: Boolean
        get() = isOnRouteToUser && isCashUser

    // && binds tighter than ||, so this is pending_review, or a favor that is also a new favor.
    val isOrderFinished: Boolean
        get() = "pending_review".equals(state, ignoreCase = true) || isValvavanFavor && isNewValvavanFavor

    val isOrderInvoiceRequired: Boolean
        get() = _billRequired == true

    // Either signal is enough: the exact dispersion status string, or the payment flow reporting
    // paid.
    val isPaylessConfirmed: Boolean
        get() = skPaymentState == "PAYLESS_TRANSACTION_AUTHORIZE_AUTHORIZED" || _paymentMethodFlow?.isPaid == true

    val isPaylessFlow: Boolean
        get() = _skPaymentMethod == PaymentMethod.PAYLESS || _paymentMethodFlow?.isPayless == true

    val isPaylessInProgress: Boolean
        get() = isPaylessFlow && !isPaylessConfirmed

    // Also true when only the current or last payment method reads PAYLESS, in any case, even
    // without the payless flow.
    val isPaylessSelected: Boolean
        get() = isPaylessFlow ||
                skPaymentInfo?.currentOrLastPaymentMethod.equals("PAYLESS", ignoreCase = true)

    val isPaymentStatusErrorRejected: Boolean
        get() = isDispersionWithError && skPaymentState.equals("ERROR_REJECTED", ignoreCase = true)

    val isPickingOrder: Boolean
        get() = _pickingFlowEnable.booleanOrFalse() && !isCashLess

    val isProductScanRequired: Boolean
        get() = _productScanRequired == true

    // Exact store-type match and timer data are both required. isTurbo ignores case and needs no
    // timer, so an order can be turbo without being a queue order flow.
    val isQueueOrderFlow: Boolean
        get() = queueOrderFlowTimerData != null && _storeTypeStore == "queue_order_flow"

    // Passes the number of action points along with the store type.
    val isValvavanFavor: Boolean
        get() = OrderTypeUtils.isValvavanFavor(storeType, actionPoints.size)

    fun isValvavanFavorOrWhimWithAnyCanceledWhim(): Boolean {
        val actionPoint = currentActionPoint
        if (isValvavanFavor) {
            // Only whims on the current action point count, matched by its id as a string. With no
            // current action point this compares against null, so whims with a null actionPointId
            // match.
            val hasCanceledWhim = whims.any { whim ->
                whim.actionPointId == actionPoint?.id?.toString() && whim.isDeleted
            }
            if (hasCanceledWhim) {
                return true
            }
        }
        // For a plain whim order, a deleted whim on any action point counts.
        if (isWhim()) {
            if (whims.any { it.isDeleted }) {
                return true
            }
        }
        return false
    }

    val isReleaseOrderEnabled: Boolean
        get() = skPaymentState.equals("ERROR_RELEASED", ignoreCase = true)

    val isRestaurant: Boolean
        get() = arrayOf("restaurant", "restaurant_informal").contains(storeType)

    // turnOffScanner is non-null. The scanner also needs the picking flow on and a non-cashless
    // order.
    val isScannerAvailable: Boolean
        get() = !turnOffScanner && isPickingOrder

    val isStockoutFlowEnabled: Boolean
        get() = _stockoutFlowEnabled == true

    val isTurbo: Boolean
        get() = _storeTypeStore.equals("queue_order_flow", ignoreCase = true)

    val isTurboCheckIn: Boolean
        get() = isTurbo && subState.equals("check_in", ignoreCase = true)

    val isTurboHandOff: Boolean
        get() = isTurbo && subState.equals("handoff", ignoreCase = true)

    val isUpdateFirebasePosition: Boolean
        get() = _updateFirebasePosition == true

    // Excludes cash, favor, whim (any case) and arrived orders.
    val isValidOrderForGrouping: Boolean
        get() = !isValvavanCash && !isValvavanFavor && !storeType.equals("whim", ignoreCase = true) && state != "arrive"

    fun orderStateIsAvailableToAddProduct(): Boolean {
        val flowState = orderFlowState(this)
        // && binds tighter than ||, so the cashless restriction applies only to
        // valvavan_favor_doing_task. in_store_confirm_products allows adding products even when
        // cashless.
        return flowState == "in_store_confirm_products" || flowState == "valvavan_favor_doing_task" && !isCashLess
    }
}
