package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import unnamed.SerializedName
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.information.OrderExpediter
import com.valvavan.rennenia.network.models.orders.information.OrderHistory
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderStore
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.network.models.orders.request.PaymentInformation
import com.rennenia.baseorders.models.ActionPoint
import com.rennenia.baseorders.models.OrderAddress
import com.rennenia.baseorders.models.OrderCharge
import com.rennenia.baseorders.models.StoreBrand
import com.rennenia.baseorders.models.WhimPictureModel
import com.rennenia.courierorders.models.ApplicationUserDetail
import com.rennenia.courierorders.models.AtmInformation
import com.rennenia.courierorders.models.FifoInstruction
import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.OrderRequestInstructions
import com.rennenia.courierorders.models.StorePickupInstruction
import com.rennenia.courierorders.models.Vendor
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Order(

    @SerializedName("id") private val id: String = "",

    @SerializedName("created_at") private val _createdAt: String? = null,
    @SerializedName("state") private val _state: String? = null,
    @SerializedName("payment_method") private val _paymentMethod: String? = null,
    @SerializedName("whim") private val _whim: String? = null,
    @SerializedName("totalwithtip") private val _totalWithTip: Double? = null,
    @SerializedName("total_products_with_toppings") private val _totalProductsWithToppings: Double? = null,
    @SerializedName("quantity_products") private val _quantityProducts: Int? = null,
    @SerializedName("whims") private val _whims: List<WhimModel>? = null,

    @SerializedName("address") private val _address: OrderAddress? = null,
    @SerializedName("reference_point") private val referencePoint: ReferencePoint = ReferencePoint(),
    @SerializedName("eta_starts_at") private val etaStartsAt: String? = null,
    @SerializedName("eta") private val _eta: Int? = null,
    @SerializedName("order_eta") private val _order_eta: Int? = null,
    @SerializedName("products") private val _products: List<OrderProduct>? = null,
    @SerializedName("stores") private val _stores: List<OrderStore>? = null,
    @SerializedName("user") private val _user: OrderUser? = null,
    @SerializedName("expediter") private val expediter: OrderExpediter? = null,
    @SerializedName("total_products") private val _totalProducts: Double? = null,
    @SerializedName("cooking_time") private val _cookingTime: Int? = null,
    @SerializedName("place_at") private val placeAt: String? = null,
    @SerializedName("taked_at") private val takenAt: String? = null,
    @SerializedName("store_brand") private val _storeBrand: StoreBrand? = null,
    @SerializedName("store_type") private val _storeType: String? = null,
    @SerializedName("store_type_store") private val _storeTypeStore: String? = null,
    @SerializedName("cooking_time_started_at") private val cookingTimeStartedAt: String? = null,
    @SerializedName("need_to_pay_order_in_store") private val _needToPayOrderInStore: Boolean? = null,
    @SerializedName("history") private val _orderHistory: OrderHistory? = null,
    @SerializedName("car_time_from_store") private val _carTimeFromStore: Double? = null,
    @SerializedName("walk_time_from_store") private val _walkTimeFromStore: Double? = null,
    @SerializedName("total_whims") private val _totalWhims: Double? = null,
    @SerializedName("storekeeper_basic_info") private val _storekeeper: OrderCourier? = null,
    @SerializedName("order_courier_comment") private val courier: String? = null,
    @SerializedName("must_take_bill_photo") private val _billRequired: Boolean? = null,
    @SerializedName("required_whim_bill") private val _requiredWhimInvoice: Boolean? = null,
    @SerializedName("plu") private val plu: String? = null,
    @SerializedName("action_points") private val _actionPoints: List<ActionPoint>? = null,
    @SerializedName("whim_pictures") private val _whimPictures: List<WhimPictureModel>? = null,
    @SerializedName("earning_with_out_basic_earning") private val _earningWithOutBasicEarnings: Double? = null,
    @SerializedName("toolkit_rules") private val toolkitRules: ToolkitRules? = null,
    @SerializedName("update_firebase_position") private val _updateFirebasePosition: Boolean? = null,
    @SerializedName("storekeeper_earnings") private val _storekeeperEarnings: List<OrderCharge>? = null,
    @SerializedName("order_type") private val _orderType: String? = null,
    @SerializedName("store_to_user_distance") private val _storeUserDistance: Double? = null,
    @SerializedName("total_time") private val _totalTime: Double? = null,
    @SerializedName("total_distance") private val _totalDistance: Double? = null,
    @SerializedName("payment_method_flow") private val _paymentMethodFlow: PaymentMethodFlow? = null,
    @SerializedName("sk_payment_method") private val _skPaymentMethod: PaymentMethod? = null,
    @SerializedName("distance_to_store") private val _distanceToStore: Double? = null,
    @SerializedName("distance_to_user") private val _distanceToUser: Double? = null,

    @SerializedName("new_dispersion_status") private val skPaymentState: String? = null,
    @SerializedName("dispersion_status") private val dispersionStatus: String? = null,
    @SerializedName("payment_information") private val paymentInformation: PaymentInformation? = null,

    @SerializedName("cross_selling_order") private val _crossSellingOrder: Boolean? = null,
    @SerializedName("order_need_rating") private val _orderNeedRating: Boolean? = null,

    @SerializedName("change_RT_on_valvavan_pay_enabled") private val _changeRTValvavanPayEnabled: Boolean? = null,
    @SerializedName("valvavan_pay_change_in_order_close") private val _valvavanPayChangeInOrderClose: Double? = null,
    @SerializedName("total_value") private val _totalValue: Double? = null,
    @SerializedName("comment") private val comment: String? = null,
    @SerializedName("order_need_product_scanning") private val _productScanRequired: Boolean? = null,
    @SerializedName("firm_required") private val _firmRequired: Boolean? = null,
    @SerializedName("firm_fields_required") private val _firmFieldsRequired: List<String>? = null,
    @SerializedName("force_location_in_store") private val _forceLocationInStore: Int? = null,
    @SerializedName("force_location_arrive") private val _forceLocationArrive: Int? = null,

    @SerializedName("partner_type") private val _partnerType: String? = null,
    @SerializedName("vendors") private val _vendors: List<Vendor>? = null,
    @SerializedName("partial") private val _partialOrder: Boolean? = null,
    @SerializedName("to_reassign") private val _toReassign: Boolean? = null,
    @SerializedName("reassigned") private val _reassigned: Boolean? = null,
    @SerializedName("fifo_group") private val _fifoGroup: Boolean? = null,
    @SerializedName(Keys.FIFO_STORE_GROUP) private val _fifoStoreGroup: String? = null,
    @SerializedName(Keys.PICKING_FLOW_ENABLE) private val _pickingFlowEnable: Boolean? = null,
    @SerializedName(Keys.HANDSHAKE_REQUIRED) private val _handshakeRequired: Boolean? = null,
    @SerializedName(Keys.HANDSHAKE_INFORMATION) private val _handshakeInformation: HandshakeInformation? = null,
    @SerializedName(Keys.STOCKOUT_FLOW_ENABLED) private val _stockoutFlowEnabled: Boolean? = null,
    @SerializedName(Keys.LOYALTY) private val _loyalty: String? = null,
    @SerializedName(Keys.FIDELITY) private val fidelityInfo: FidelityInfo? = null,
    @SerializedName(Keys.HAS_SHOPPER) private val _hasShopper: Boolean? = null,
    @SerializedName(Keys.ORDER_COLOR) private val orderColor: String? = null,
    @SerializedName(Keys.PRE_PICKED_INFORMATION) private val prePickedInformation: PrePickedInformation? = null,
    @SerializedName(Keys.ORDER_INFORMATION) private val orderInformation: OrderInformation? = null,
    @SerializedName(Keys.TURN_OFF_SCANNER) private val turnOffScanner: Boolean = false,
    @SerializedName(Keys.DELIVERY_INSTRUCTIONS) private val deliveryInstructions: DeliveryInstructions? = null,
    @SerializedName(Keys.MUST_CHARGE_TO_USER) private val _mustChargeToUser: Boolean? = null,
    @SerializedName(Keys.FIFO_INSTRUCTIONS) private val _fifoInstructions: List<FifoInstruction>? = null,
    @SerializedName(Keys.STORE_PICKUP_INSTRUCTIONS) private val storePickupInstructions: StorePickupInstruction? = null,
    @SerializedName(Keys.ALLOW_UPDATE_STORE_INSTRUCTIONS) private val _allowUpdateStoreInstructions: Boolean? = null,

    @SerializedName(Keys.REVIEW_TIMER_SENT_AT) private val _reviewTimerSentAt: String? = null,
    @SerializedName(Keys.REVIEW_TIMER_ENDS_AT) private val _reviewTimerEndsAt: String? = null,

    @SerializedName(Keys.LOGISTIC_CLOSE_FIELDS) private val logisticCloseFields: List<String>? = null,
    @SerializedName(Keys.MIN_EARNING) private val _minEarning: Double? = null,
    @SerializedName(Keys.MAX_EARNING) private val _maxEarning: Double? = null,

    @SerializedName(Keys.FORCE_LOCATION_IN_PROGRESS) private val _forceLocationInProgress: Double? = null,
    @SerializedName(Keys.EXPERIMENTAL_BADGES) private val orderExperiments: List<OrderExperiment>? = null,
    @SerializedName(Keys.CLUSTER_ORDERS) private val _previousBundles: List<String>? = null,
    @SerializedName(Keys.STATUS) private val _subState: String? = null,
    @SerializedName(Keys.PICKING_RULES) private val pickingRules: PickingRules? = null,
    @SerializedName(Keys.HANDSHAKE_CODE) private val handShakeCode: String? = null,
    @SerializedName(Keys.TO_BE_TAKEN) private val _toBeTaken: Boolean? = null,
    @SerializedName(Keys.ORDER_WIDGETS) private val _widgets: List<Map<String, @RawValue Any>>? = null,
    @SerializedName(Keys.QUEUE_ORDER_FLOW_TIMER) private val queueOrderFlowTimerData: QueueOrderFlowTimerData? = null,
    @SerializedName(Keys.ATM_INFORMATION) private val atmInformation: AtmInformation? = null,
    @SerializedName(Keys.CASH_ONLY) private val cashOnly: Boolean? = null,
    @SerializedName(Keys.TOTAL_PRODUCTS_TO_CCPC_CASH_ONLY_FIELD) private val totalProductsToCCPCAshOnlyField: Double? = null,
    @SerializedName(Keys.REQUIRE_PRICE_DIFFERENCE) private val _requirePriceDifference: Boolean? = null,
    @SerializedName(Keys.AGE_RESTRICTION) private val _ageRestriction: Boolean? = null,
    @SerializedName(Keys.VALVAVAN_PAY_LIMIT_AMOUNT) private val _valvavanPayLimitAmount: Double? = null,
    @SerializedName(Keys.TURBO_QR_CODE) private val _turboQrCode: String? = null,

    @SerializedName(Keys.ORDER_REQUEST_INSTRUCTIONS) private val _orderRequestInstructions: List<OrderRequestInstructions>? = null,
    @SerializedName(Keys.TURBO_TURN) private val _turboTurn: String? = null,
    @SerializedName(Keys.STORE_LOGO) private val storeLogo: String? = null,
    @SerializedName(Keys.APPLICATION_USER_DETAILS) private val applicationUserDetail: ApplicationUserDetail? = null,
    @SerializedName(Keys.IN_STORE_CODE) private val inStoreCode: String? = null,
    @SerializedName(Keys.ALLOW_BAGS) private val allowBags: Boolean? = null,
    @SerializedName(Keys.UNDELIVERED_ORDER_ENABLED) private val undeliveredOrderEnabled: Boolean? = null,
    @SerializedName(Keys.SK_PAYMENT_INFO) private val skPaymentInfo: SkPaymentInfo? = null,
    @SerializedName(Keys.CHECKOUT_SUCCESS) private val checkoutSuccess: Boolean? = null,

    @SerializedName(Keys.IS_LAGGING_ORDER) val isLaggingOrder: Boolean = false,
    @SerializedName(Keys.IS_BUNDLE_CROSS_SELLING_ORDER) val isBundleCrossSellingOrder: Boolean = false,
    @SerializedName(Keys.NOTIFICATION_AT) private val notificationAt: String? = null,
    @SerializedName(Keys.ORDER_QUEUE_POSITION) private val orderQueuePosition: String? = null,
    @SerializedName(Keys.ORDER_COMPLEX) private val orderComplex: OrderComplex? = null

) : Parcelable {

    // Body properties are not part of the generated Parcel code. After the order goes through a
    // Parcel, this is back to null. It is also ignored by equals and hashCode, so two orders that
    // differ only here compare equal. copy() does not carry it over either, so the copy starts
    // with null.
    private var _deliveredAt: String? = null
    // Same rules as _deliveredAt: it is not parcelled, not compared in equals, not copied by
    // copy(), and it is null again on any instance rebuilt from a Parcel or made with copy().
    private var _locationHistoryForOrder: String? = null
    // A mutable ArrayList outside the constructor. It is lost on parcelling and on copy() and is
    // not part of equality. Changing its contents never changes the hashCode of the Order, so an
    // Order used as a map key or set element stays where it was placed.
    private var _fiflTitles: ArrayList<String>? = null
}
