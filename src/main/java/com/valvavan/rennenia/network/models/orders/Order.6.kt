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
import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.StorePickupInstruction

/**
 * Each serialized name is the wire key, and several differ from the Kotlin name. For example,
 * "taked_at" fills takenAt, "new_dispersion_status" fills skPaymentState, "order_courier_comment"
 * fills courier and "code_string" fills handShakeCode. A property can be renamed freely, but
 * editing an annotation string stops that key from being read. Most wire values sit in private
 * underscore-prefixed nullable properties, so any key may be absent without affecting the others.
 * Only id, referencePoint and turnOffScanner are declared non-null. Because this is a data class,
 * equals, hashCode, toString and copy cover every constructor property, including the private
 * ones. Two orders that differ only in a hidden field such as _reviewTimerEndsAt are therefore
 * unequal. The componentN functions follow declaration order, so inserting a property mid-list
 * shifts every later component and breaks positional constructor calls and destructuring.
 */
data class Order(
    @SerializedName("id")
    val id: String,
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
    val referencePoint: ReferencePoint,
    @SerializedName("eta_starts_at")
    val etaStartsAt: String?,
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
    val expediter: OrderExpediter?,
    @SerializedName("total_products")
    private val _totalProducts: Double?,
    @SerializedName("cooking_time")
    private val _cookingTime: Int?,
    @SerializedName("place_at")
    val placeAt: String?,
    @SerializedName("taked_at")
    val takenAt: String?,
    @SerializedName("store_brand")
    private val _storeBrand: StoreBrand?,
    @SerializedName("store_type")
    private val _storeType: String?,
    @SerializedName("store_type_store")
    private val _storeTypeStore: String?,
    @SerializedName("cooking_time_started_at")
    val cookingTimeStartedAt: String?,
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
    val courier: String?,
    @SerializedName("must_take_bill_photo")
    private val _billRequired: Boolean?,
    @SerializedName("required_whim_bill")
    private val _requiredWhimInvoice: Boolean?,
    @SerializedName("plu")
    val plu: String?,
    @SerializedName("action_points")
    private val _actionPoints: List<ActionPoint>?,
    @SerializedName("whim_pictures")
    private val _whimPictures: List<WhimPictureModel>?,
    @SerializedName("earning_with_out_basic_earning")
    private val _earningWithOutBasicEarnings: Double?,
    @SerializedName("toolkit_rules")
    val toolkitRules: ToolkitRules?,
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
    val skPaymentState: String?,
    @SerializedName("dispersion_status")
    val dispersionStatus: String?,
    @SerializedName("payment_information")
    val paymentInformation: PaymentInformation?,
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
    val comment: String?,
    @SerializedName("order_need_product_scanning")
    private val _productScanRequired: Boolean?,
    @SerializedName("order_information")
    val orderInformation: OrderInformation?,
    @SerializedName("turn_off_scanner")
    val turnOffScanner: Boolean,
    @SerializedName("delivery_instructions")
    val deliveryInstructions: DeliveryInstructions?,
    @SerializedName("store_instructions")
    val storePickupInstructions: StorePickupInstruction?,
    @SerializedName("review_timer_sent_at")
    private val _reviewTimerSentAt: String?,
    @SerializedName("review_timer_ends_at")
    private val _reviewTimerEndsAt: String?,
    @SerializedName("order_experiments")
    val orderExperiments: List<OrderExperiment>?,
    @SerializedName("picking_rules")
    val pickingRules: PickingRules?,
    @SerializedName("code_string")
    val handShakeCode: String?
) : Parcelable {
    // Parcelable's contract reads this as a bitmask of special object kinds held in the parcel.
    // Zero declares none, and in particular no file descriptors. A nonzero value is only correct
    // if a field were added that writes a file descriptor into the parcel.
    override fun describeContents(): Int {
        return 0
    }
}
