package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.google.gson.annotations.Expose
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
import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.Vendor
import kotlinx.parcelize.Parcelize
import unnamed.zp9

@Parcelize
data class Order(
    @zp9("id")
    private val id: String? = null,

    @zp9("created_at")
    private val _createdAt: String? = null,

    @zp9("state")
    private val _state: String? = null,

    @zp9("payment_method")
    private val _paymentMethod: String? = null,

    @zp9("whim")
    private val _whim: String? = null,

    @zp9("totalwithtip")
    private val _totalWithTip: Double? = null,

    @zp9("total_products_with_toppings")
    private val _totalProductsWithToppings: Double? = null,

    @zp9("quantity_products")
    private val _quantityProducts: Int? = null,

    @zp9("whims")
    private val _whims: List<WhimModel>? = null,

    @zp9("address")
    private val _address: OrderAddress? = null,

    @zp9("reference_point")
    private val referencePoint: ReferencePoint? = null,

    @zp9("eta_starts_at")
    private val etaStartsAt: String? = null,

    @zp9("eta")
    private val _eta: Int? = null,

    @zp9("order_eta")
    private val _order_eta: Int? = null,

    @zp9("products")
    private val _products: List<OrderProduct>? = null,

    @zp9("stores")
    private val _stores: List<OrderStore>? = null,

    @zp9("user")
    private val _user: OrderUser? = null,

    @zp9("expediter")
    private val expediter: OrderExpediter? = null,

    @zp9("total_products")
    private val _totalProducts: Double? = null,

    @zp9("cooking_time")
    private val _cookingTime: Int? = null,

    @zp9("place_at")
    private val placeAt: String? = null,

    @zp9("taked_at")
    private val takenAt: String? = null,

    @zp9("store_brand")
    private val _storeBrand: StoreBrand? = null,

    @zp9("store_type")
    private val _storeType: String? = null,

    @zp9("store_type_store")
    private val _storeTypeStore: String? = null,

    @zp9("cooking_time_started_at")
    private val cookingTimeStartedAt: String? = null,

    @zp9("need_to_pay_order_in_store")
    private val _needToPayOrderInStore: Boolean? = null,

    @zp9("history")
    private val _orderHistory: OrderHistory? = null,

    @zp9("car_time_from_store")
    private val _carTimeFromStore: Double? = null,

    @zp9("walk_time_from_store")
    private val _walkTimeFromStore: Double? = null,

    @zp9("total_whims")
    private val _totalWhims: Double? = null,

    @zp9("storekeeper_basic_info")
    private val _storekeeper: OrderCourier? = null,

    @zp9("order_courier_comment")
    private val courier: String? = null,

    @zp9("must_take_bill_photo")
    private val _billRequired: Boolean? = null,

    @zp9("required_whim_bill")
    private val _requiredWhimInvoice: Boolean? = null,

    @zp9("plu")
    private val plu: String? = null,

    @zp9("action_points")
    private val _actionPoints: List<ActionPoint>? = null,

    @zp9("whim_pictures")
    private val _whimPictures: List<WhimPictureModel>? = null,

    @zp9("earning_with_out_basic_earning")
    private val _earningWithOutBasicEarnings: Double? = null,

    @zp9("toolkit_rules")
    private val toolkitRules: ToolkitRules? = null,

    @zp9("update_firebase_position")
    private val _updateFirebasePosition: Boolean? = null,

    @zp9("storekeeper_earnings")
    private val _storekeeperEarnings: List<OrderCharge>? = null,

    @zp9("order_type")
    private val _orderType: String? = null,

    @zp9("store_to_user_distance")
    private val _storeUserDistance: Double? = null,

    @zp9("total_time")
    private val _totalTime: Double? = null,

    @zp9("total_distance")
    private val _totalDistance: Double? = null,

    @zp9("payment_method_flow")
    private val _paymentMethodFlow: PaymentMethodFlow? = null,

    @zp9("sk_payment_method")
    private val _skPaymentMethod: PaymentMethod? = null,

    @zp9("distance_to_store")
    private val _distanceToStore: Double? = null,

    @zp9("distance_to_user")
    private val _distanceToUser: Double? = null,

    @zp9("new_dispersion_status")
    private val skPaymentState: String? = null,

    @zp9("dispersion_status")
    private val dispersionStatus: String? = null,

    @zp9("payment_information")
    private val paymentInformation: PaymentInformation? = null,

    @zp9("cross_selling_order")
    private val _crossSellingOrder: Boolean? = null,

    @zp9("order_need_rating")
    private val _orderNeedRating: Boolean? = null,

    @zp9("change_RT_on_valvavan_pay_enabled")
    private val _changeRTValvavanPayEnabled: Boolean? = null,

    @zp9("valvavan_pay_change_in_order_close")
    private val _valvavanPayChangeInOrderClose: Double? = null,

    @zp9("total_value")
    private val _totalValue: Double? = null,

    @zp9("comment")
    private val comment: String? = null,

    @zp9("order_need_product_scanning")
    private val _productScanRequired: Boolean? = null,

    @zp9("firm_required")
    private val _firmRequired: Boolean? = null,

    @zp9("firm_fields_required")
    private val _firmFieldsRequired: List<String>? = null,

    @zp9("force_location_in_store")
    private val _forceLocationInStore: Int? = null,

    @zp9("force_location_arrive")
    private val _forceLocationArrive: Int? = null,

    @zp9("partner_type")
    private val _partnerType: String? = null,

    @zp9("vendors")
    private val _vendors: List<Vendor>? = null,

    @zp9("partial")
    private val _partialOrder: Boolean? = null,

    @zp9("to_reassign")
    private val _toReassign: Boolean? = null,

    @zp9("reassigned")
    private val _reassigned: Boolean? = null,

    @zp9("fifo_group")
    private val _fifoGroup: Boolean? = null,

    @zp9("fifo_store_group")
    private val _fifoStoreGroup: String? = null,

    @zp9("picking_flow_enable")
    private val _pickingFlowEnable: Boolean? = null,

    @zp9("handshake_required")
    private val _handshakeRequired: Boolean? = null,

    @zp9("handshake_information")
    private val _handshakeInformation: HandshakeInformation? = null,

    @zp9("show_stockout_flow_banner")
    private val _stockoutFlowEnabled: Boolean? = null,

    @zp9("loyalty_enabled")
    private val _loyalty: String? = null,

    @zp9("fidelity_info")
    private val fidelityInfo: FidelityInfo? = null,

    @zp9("has_shopper")
    private val _hasShopper: Boolean? = null,

    @zp9("order_labels")
    private val orderColor: String? = null,

    @zp9("pre_picked_information")
    private val prePickedInformation: PrePickedInformation? = null,

    @zp9("panel_list")
    private val orderInformation: OrderInformation? = null,

    @Expose
    private val turnOffScanner: Boolean = false,

    @zp9("delivery_instructions")
    private val deliveryInstructions: DeliveryInstructions? = null,

    @zp9("must_charge_to_user")
    private val _mustChargeToUser: Boolean? = null,

    @zp9("fifo_instructions")
    private val _fifoInstructions: List<FifoInstruction>? = null,

    @zp9("store_pickup_instructions")
    private val storePickupInstructions: StorePickupInstruction? = null,

    @zp9("allow_update_store_instructions")
    private val _allowUpdateStoreInstructions: Boolean? = null,

    @zp9("review_timer_sent_at")
    private val _reviewTimerSentAt: String? = null,

    @zp9("review_timer_ends_at")
    private val _reviewTimerEndsAt: String? = null,

    @zp9("logistic_close_fields")
    private val logisticCloseFields: List<String>? = null,

    @zp9("min_earning")
    private val _minEarning: Double? = null,

    @zp9("max_earning")
    private val _maxEarning: Double? = null,

    @zp9("force_location_in_progress")
    private val _forceLocationInProgress: Double? = null,

    @zp9("order_experiments")
    private val orderExperiments: List<OrderExperiment>? = null,

    @zp9("previous_bundles")
    private val _previousBundles: List<String>? = null,

    @zp9("sub_state")
    private val _subState: String? = null,

    @zp9("picking_rules")
    private val pickingRules: PickingRules? = null,

    @zp9("delivery_code")
    private val handShakeCode: String? = null,

    @zp9("tobetaken")
    private val _toBeTaken: Boolean? = null,

    @zp9("kanban")
    private val _widgets: List<Map<String, Any>>? = null,

    @zp9("queue_order_flow_timer_data")
    private val queueOrderFlowTimerData: QueueOrderFlowTimerData? = null,

    @zp9("atm_information")
    private val atmInformation: AtmInformation? = null,

    @zp9("cash_only")
    private val cashOnly: Boolean? = null,

    @zp9("total_products_to_ccpc_cash_only")
    private val totalProductsToCCPCAshOnlyField: Double? = null,

    @zp9("need_price_difference")
    private val _requirePriceDifference: Boolean? = null,

    @zp9("need_validate_age")
    private val _ageRestriction: Boolean? = null,

    @zp9("rappipay_limit_amount")
    private val _valvavanPayLimitAmount: Double? = null,

    @zp9("turbo")
    private val _turboQrCode: String? = null,

    @zp9("order_request_instructions")
    private val _orderRequestInstructions: List<OrderRequestInstructions>? = null,

    @zp9("turbo_turn")
    private val _turboTurn: String? = null,

    @zp9("store_logo")
    private val storeLogo: String? = null,

    @zp9("application_user")
    private val applicationUserDetail: ApplicationUserDetail? = null,

    @zp9("in_store_code")
    private val inStoreCode: String? = null,

    @zp9("allow_bags")
    private val allowBags: Boolean? = null,

    @zp9("undelivered_order_with_cash_enabled")
    private val undeliveredOrderEnabled: Boolean? = null,

    @zp9("sk_payment_information")
    private val skPaymentInfo: SkPaymentInfo? = null,

    @zp9("checkout_success")
    private val checkoutSuccess: Boolean? = null,

    @Expose
    private var isLaggingOrder: Boolean = false,

    @Expose
    private var isBundleCrossSellingOrder: Boolean = false,

    @Expose
    private var notificationAt: String? = null,

    @Expose
    private var orderQueuePosition: String? = null,

    private val orderComplex: OrderComplex? = null

) : Parcelable {
    // This replaces the generated data-class toString with the same name=value layout, but the
    // list is kept by hand. A parameter added to the constructor will not appear here until it is
    // written into this string, and a renamed property has to be renamed here too, or the build
    // fails. The order of names follows the constructor order. Nested models print through their
    // own toString, and null prints as the word null. Strings are not quoted, so an id of "7"
    // prints as id=7. For the same reason a property holding the text "null" prints exactly like
    // one that is null. The output holds every property, including handShakeCode, inStoreCode,
    // comment, _user and paymentInformation, so any place that logs an Order writes all of them
    // out.
    override fun toString(): String {
        return "Order(id=$id, _createdAt=$_createdAt, _state=$_state, _paymentMethod=$_paymentMethod, _whim=$_whim, _totalWithTip=$_totalWithTip, _totalProductsWithToppings=$_totalProductsWithToppings, _quantityProducts=$_quantityProducts, _whims=$_whims, _address=$_address, referencePoint=$referencePoint, etaStartsAt=$etaStartsAt, _eta=$_eta, _order_eta=$_order_eta, _products=$_products, _stores=$_stores, _user=$_user, expediter=$expediter, _totalProducts=$_totalProducts, _cookingTime=$_cookingTime, placeAt=$placeAt, takenAt=$takenAt, _storeBrand=$_storeBrand, _storeType=$_storeType, _storeTypeStore=$_storeTypeStore, cookingTimeStartedAt=$cookingTimeStartedAt, _needToPayOrderInStore=$_needToPayOrderInStore, _orderHistory=$_orderHistory, _carTimeFromStore=$_carTimeFromStore, _walkTimeFromStore=$_walkTimeFromStore, _totalWhims=$_totalWhims, _storekeeper=$_storekeeper, courier=$courier, _billRequired=$_billRequired, _requiredWhimInvoice=$_requiredWhimInvoice, plu=$plu, _actionPoints=$_actionPoints, _whimPictures=$_whimPictures, _earningWithOutBasicEarnings=$_earningWithOutBasicEarnings, toolkitRules=$toolkitRules, _updateFirebasePosition=$_updateFirebasePosition, _storekeeperEarnings=$_storekeeperEarnings, _orderType=$_orderType, _storeUserDistance=$_storeUserDistance, _totalTime=$_totalTime, _totalDistance=$_totalDistance, _paymentMethodFlow=$_paymentMethodFlow, _skPaymentMethod=$_skPaymentMethod, _distanceToStore=$_distanceToStore, _distanceToUser=$_distanceToUser, skPaymentState=$skPaymentState, dispersionStatus=$dispersionStatus, paymentInformation=$paymentInformation, _crossSellingOrder=$_crossSellingOrder, _orderNeedRating=$_orderNeedRating, _changeRTValvavanPayEnabled=$_changeRTValvavanPayEnabled, _valvavanPayChangeInOrderClose=$_valvavanPayChangeInOrderClose, _totalValue=$_totalValue, comment=$comment, _productScanRequired=$_productScanRequired, _firmRequired=$_firmRequired, _firmFieldsRequired=$_firmFieldsRequired, _forceLocationInStore=$_forceLocationInStore, _forceLocationArrive=$_forceLocationArrive, _partnerType=$_partnerType, _vendors=$_vendors, _partialOrder=$_partialOrder, _toReassign=$_toReassign, _reassigned=$_reassigned, _fifoGroup=$_fifoGroup, _fifoStoreGroup=$_fifoStoreGroup, _pickingFlowEnable=$_pickingFlowEnable, _handshakeRequired=$_handshakeRequired, _handshakeInformation=$_handshakeInformation, _stockoutFlowEnabled=$_stockoutFlowEnabled, _loyalty=$_loyalty, fidelityInfo=$fidelityInfo, _hasShopper=$_hasShopper, orderColor=$orderColor, prePickedInformation=$prePickedInformation, orderInformation=$orderInformation, turnOffScanner=$turnOffScanner, deliveryInstructions=$deliveryInstructions, _mustChargeToUser=$_mustChargeToUser, _fifoInstructions=$_fifoInstructions, storePickupInstructions=$storePickupInstructions, _allowUpdateStoreInstructions=$_allowUpdateStoreInstructions, _reviewTimerSentAt=$_reviewTimerSentAt, _reviewTimerEndsAt=$_reviewTimerEndsAt, logisticCloseFields=$logisticCloseFields, _minEarning=$_minEarning, _maxEarning=$_maxEarning, _forceLocationInProgress=$_forceLocationInProgress, orderExperiments=$orderExperiments, _previousBundles=$_previousBundles, _subState=$_subState, pickingRules=$pickingRules, handShakeCode=$handShakeCode, _toBeTaken=$_toBeTaken, _widgets=$_widgets, queueOrderFlowTimerData=$queueOrderFlowTimerData, atmInformation=$atmInformation, cashOnly=$cashOnly, totalProductsToCCPCAshOnlyField=$totalProductsToCCPCAshOnlyField, _requirePriceDifference=$_requirePriceDifference, _ageRestriction=$_ageRestriction, _valvavanPayLimitAmount=$_valvavanPayLimitAmount, _turboQrCode=$_turboQrCode, _orderRequestInstructions=$_orderRequestInstructions, _turboTurn=$_turboTurn, storeLogo=$storeLogo, applicationUserDetail=$applicationUserDetail, inStoreCode=$inStoreCode, allowBags=$allowBags, undeliveredOrderEnabled=$undeliveredOrderEnabled, skPaymentInfo=$skPaymentInfo, checkoutSuccess=$checkoutSuccess, isLaggingOrder=$isLaggingOrder, isBundleCrossSellingOrder=$isBundleCrossSellingOrder, notificationAt=$notificationAt, orderQueuePosition=$orderQueuePosition, orderComplex=$orderComplex)"
    }
}
