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
import unnamed.SaleTypeRules

@Parcelize
class Order(
    @SerializedName("id")
    private val id: String,
    @SerializedName("created_at")
    private val _createdAt: String?,
    @SerializedName("state")
    private val _state: String?,
    @SerializedName("payment_method")
    private val _paymentMethod: String?,
    @SerializedName("whim")
    private val _whim: String?,
    @SerializedName("totalwithtip")
    private val _totalWithTip: Double?,
    @SerializedName("total_products_with_toppings")
    private val _totalProductsWithToppings: Double?,
    @SerializedName("quantity_products")
    private val _quantityProducts: Int?,
    @SerializedName("whims")
    private val _whims: List<WhimModel>?,
    @SerializedName("address")
    private val _address: OrderAddress?,
    @SerializedName("reference_point")
    private val referencePoint: ReferencePoint,
    @SerializedName("eta_starts_at")
    private val etaStartsAt: String?,
    @SerializedName("eta")
    private val _eta: Int?,
    @SerializedName("order_eta")
    private val _order_eta: Int?,
    @SerializedName("products")
    private val _products: List<OrderProduct>?,
    @SerializedName("stores")
    private val _stores: List<OrderStore>?,
    @SerializedName("user")
    private val _user: OrderUser?,
    @SerializedName("expediter")
    private val expediter: OrderExpediter?,
    @SerializedName("total_products")
    private val _totalProducts: Double?,
    @SerializedName("cooking_time")
    private val _cookingTime: Int?,
    @SerializedName("place_at")
    private val placeAt: String?,
    @SerializedName("taked_at")
    private val takenAt: String?,
    @SerializedName("store_brand")
    private val _storeBrand: StoreBrand?,
    @SerializedName("store_type")
    private val _storeType: String?,
    @SerializedName("store_type_store")
    private val _storeTypeStore: String?,
    @SerializedName("cooking_time_started_at")
    private val cookingTimeStartedAt: String?,
    @SerializedName("need_to_pay_order_in_store")
    private val _needToPayOrderInStore: Boolean?,
    @SerializedName("history")
    private val _orderHistory: OrderHistory?,
    @SerializedName("car_time_from_store")
    private val _carTimeFromStore: Double?,
    @SerializedName("walk_time_from_store")
    private val _walkTimeFromStore: Double?,
    @SerializedName("total_whims")
    private val _totalWhims: Double?,
    @SerializedName("storekeeper_basic_info")
    private val _storekeeper: OrderCourier?,
    @SerializedName("order_courier_comment")
    private val courier: String?,
    @SerializedName("must_take_bill_photo")
    private val _billRequired: Boolean?,
    @SerializedName("required_whim_bill")
    private val _requiredWhimInvoice: Boolean?,
    @SerializedName("plu")
    private val plu: String?,
    @SerializedName("action_points")
    private val _actionPoints: List<ActionPoint>?,
    @SerializedName("whim_pictures")
    private val _whimPictures: List<WhimPictureModel>?,
    @SerializedName("earning_with_out_basic_earning")
    private val _earningWithOutBasicEarnings: Double?,
    @SerializedName("toolkit_rules")
    private val toolkitRules: ToolkitRules?,
    @SerializedName("update_firebase_position")
    private val _updateFirebasePosition: Boolean?,
    @SerializedName("storekeeper_earnings")
    private val _storekeeperEarnings: List<OrderCharge>?,
    @SerializedName("order_type")
    private val _orderType: String?,
    @SerializedName("store_to_user_distance")
    private val _storeUserDistance: Double?,
    @SerializedName("total_time")
    private val _totalTime: Double?,
    @SerializedName("total_distance")
    private val _totalDistance: Double?,
    @SerializedName("payment_method_flow")
    private val _paymentMethodFlow: PaymentMethodFlow?,
    @SerializedName("sk_payment_method")
    private val _skPaymentMethod: PaymentMethod?,
    @SerializedName("distance_to_store")
    private val _distanceToStore: Double?,
    @SerializedName("distance_to_user")
    private val _distanceToUser: Double?,
    @SerializedName("new_dispersion_status")
    private val skPaymentState: String?,
    @SerializedName("dispersion_status")
    private val dispersionStatus: String?,
    @SerializedName("payment_information")
    private val paymentInformation: PaymentInformation?,
    @SerializedName("cross_selling_order")
    private val _crossSellingOrder: Boolean?,
    @SerializedName("order_need_rating")
    private val _orderNeedRating: Boolean?,
    @SerializedName("change_RT_on_valvavan_pay_enabled")
    private val _changeRTValvavanPayEnabled: Boolean?,
    @SerializedName("valvavan_pay_change_in_order_close")
    private val _valvavanPayChangeInOrderClose: Double?,
    @SerializedName("total_value")
    private val _totalValue: Double?,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("order_need_product_scanning")
    private val _productScanRequired: Boolean?,
    @SerializedName("firm_required")
    private val _firmRequired: Boolean?,
    @SerializedName("firm_fields_required")
    private val _firmFieldsRequired: List<String>?,
    @SerializedName("force_location_in_store")
    private val _forceLocationInStore: Int?,
    @SerializedName("force_location_arrive")
    private val _forceLocationArrive: Int?,
    @SerializedName("partner_type")
    private val _partnerType: String?,
    @SerializedName("vendors")
    private val _vendors: List<Vendor>?,
    @SerializedName("partial")
    private val _partialOrder: Boolean?,
    @SerializedName("to_reassign")
    private val _toReassign: Boolean?,
    @SerializedName("reassigned")
    private val _reassigned: Boolean?,
    @SerializedName("fifo_group")
    private val _fifoGroup: Boolean?,
    @SerializedName("store_group")
    private val _fifoStoreGroup: String?,
    @SerializedName("picking_flow_enable")
    private val _pickingFlowEnable : Boolean?,
    @SerializedName("handshake_required")
    private val _handshakeRequired :Boolean?,
    @SerializedName("handshake_information")
    private val _handshakeInformation : HandshakeInformation?,
    @SerializedName("stockout_flow_enable")
    private val _stockoutFlowEnabled:Boolean?,
    @SerializedName("loyalty")
    private val _loyalty:String?,
    @SerializedName("fidelity_info")
    private val fidelityInfo: FidelityInfo?,
    @SerializedName("shopper")
    private val _hasShopper: Boolean?,
    @SerializedName("colour")
    private val orderColor: String?,
    @SerializedName("pre_picked_information")
    private val prePickedInformation: PrePickedInformation?,
    @SerializedName("order_information")
    private val orderInformation:OrderInformation?,
    @SerializedName("turn_off_scanner")
    private val turnOffScanner: Boolean,
    @SerializedName("delivery_instructions")
    private val deliveryInstructions:DeliveryInstructions?,
    @SerializedName("must_charge_user")
    private val _mustChargeToUser:Boolean?,
    @SerializedName("fifo_instructions")
    private val _fifoInstructions:List<FifoInstruction>?,
    @SerializedName("store_instructions")
    private val storePickupInstructions: StorePickupInstruction?,
    @SerializedName("allow_update_store_instructions")
    private val _allowUpdateStoreInstructions: Boolean?,
    @SerializedName("review_timer_sent_at")
    private val _reviewTimerSentAt:String?,
    @SerializedName("review_timer_ends_at")
    private val _reviewTimerEndsAt:String?,
    @SerializedName("logistic_close_fields")
    private val logisticCloseFields: List<String>?,
    @SerializedName("min_earning")
    private val _minEarning:Double?,
    @SerializedName("max_earning")
    private val _maxEarning:Double?,
    @SerializedName("force_location_in_progress")
    private val _forceLocationInProgress:Double?,
    @SerializedName("order_experiments")
    private val orderExperiments: List<OrderExperiment>?,
    @SerializedName("previous_bundles")
    private val _previousBundles : List<String>?,
    @SerializedName("sub_state")
    private val _subState: String?,
    @SerializedName("picking_rules")
    private val pickingRules : PickingRules?,
    @SerializedName("code_string")
    private val handShakeCode:String?,
    @SerializedName("to_be_taken")
    private val _toBeTaken: Boolean?,
    @SerializedName("widgets")
    private val _widgets: List<Map<String, @RawValue Any>>?,
    @SerializedName("order_timer")
    private val queueOrderFlowTimerData:QueueOrderFlowTimerData?,
    @SerializedName("atm_information")
    private val atmInformation:AtmInformation?,
    @SerializedName("cash_only_required")
    private val cashOnly:Boolean?,
    @SerializedName("total_products_with_additional_dispersion")
    private val totalProductsToCCPCAshOnlyField:Double?,
    @SerializedName("require_price_difference")
    private val _requirePriceDifference: Boolean?,
    @SerializedName("age_restriction")
    private val _ageRestriction:Boolean?,
    @SerializedName("valvavan_pay_change_limit_amount")
    private val _valvavanPayLimitAmount:Double?,
    @SerializedName("turbo_qr_code")
    private val _turboQrCode:String?,
    @SerializedName("order_request_instructions")
    private val _orderRequestInstructions: List<OrderRequestInstructions>?,
    @SerializedName("turbo_turn")
    private val _turboTurn:String?,
    @SerializedName("store_logo")
    private val storeLogo:String?,
    @SerializedName("application_user_detail")
    private val applicationUserDetail:ApplicationUserDetail?,
    @SerializedName("in_store_code")
    private val inStoreCode:String?,
    @SerializedName("allow_bags")
    private val allowBags:Boolean?,
    @SerializedName("undelivered_order_enabled")
    private val undeliveredOrderEnabled: Boolean?,
    @SerializedName("sk_payment_info")
    private val skPaymentInfo: SkPaymentInfo?,
    @SerializedName("checkout_success")
    private val checkoutSuccess:Boolean?,
    private var isLaggingOrder:Boolean,
    private var isBundleCrossSellingOrder:Boolean,
    private var notificationAt:String?,
    private var orderQueuePosition:String?,
    @SerializedName("order_complex")
    private val orderComplex:OrderComplex?
): Parcelable {

    // A missing or null flag counts as false, so a rating is needed only when the payload says
    // true.
    private fun getOrderNeedRating(): Boolean {
        return _orderNeedRating == true
    }

    // A null flag reads as false, so an order is partial only when the payload says so.
    private fun getPartialOrder(): Boolean {
        return _partialOrder == true
    }

    // Sale type alone decides membership; a product's confirmation state plays no part here. Order
    // follows getProducts().
    private fun getWeighableProducts(): List<OrderProduct> {
        return getProducts().filter { SaleTypeRules.isWeighable(it.saleType) }
    }

    // Same sale-type rule as getWeighableProducts plus the price-difference flag, so this list is
    // always a subset of that one for the same products. If the sizes are equal, every weighable
    // product is confirmed; both lists are empty when nothing is weighable.
    private fun getWeighableProductsConfirmed(): List<OrderProduct> {
        return getProducts().filter { SaleTypeRules.isWeighable(it.saleType) && it.isPriceDifferenceConfirmed }
    }

    // Both conditions must hold. The storekeeper type is compared ignoring case, so
    // "PersonalShopper" and "PERSONALSHOPPER" both count.
    private fun isAllocatedMarket(): Boolean {
        return isCashLess() && getStorekeeperType().equals("personalshopper",true)
    }

    // Null is treated as false; only an explicit true marks the order for reassignment.
    private fun isToReassign(): Boolean {
        return _toReassign == true
    }

    // The guard checks the pattern as literal text, not as a regex. Only when that exact text
    // occurs is the description rewritten, and then every regex match becomes a newline: with
    // "<br>", "a<br>b" becomes "a\nb". When the text is absent, the description comes back
    // unchanged.
    private fun replaceDescriptionRegex(description: String,regex:String): String {
        return if (description.contains(regex)) {
            description.replace(Regex(regex),"\n")
        } else {
            description
        }
    }

    // Searches top-level products only; child products are reached through findSubProduct. Returns
    // null when the products list is absent or no id matches, and the first match wins on
    // duplicate ids.
    fun findProduct(productId: String): OrderProduct? = _products?.find { it.id == productId }

    // Looks only in the history's removals, not in the current products. Returns null when history
    // or removals are absent or nothing matches; with duplicate ids the first one wins.
    fun findRemoval(productId: String): OrderProduct? = _orderHistory?.removals?.find { it.id == productId }

    // The matching child product is returned with its units and quantity scaled by its parent's.
    fun findSubProduct(productId: String): OrderProduct? = _products?.firstNotNullOfOrNull { it.childProducts.find { subProduct -> subProduct.id == productId }?.let { orderProduct ->
            orderProduct.copy(units = orderProduct.units * it.units, totalQuantity = orderProduct.totalQuantity * it.totalQuantity) } }
}
