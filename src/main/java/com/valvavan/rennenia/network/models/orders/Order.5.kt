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
import com.rennenia.baseorders.models.OrderAddress
import com.rennenia.baseorders.models.StoreBrand
import com.rennenia.courierorders.models.FifoInstruction
import com.rennenia.courierorders.models.Vendor
import kotlinx.parcelize.Parcelize

@Parcelize
data class Order(
    @SerializedName("id") val id: String?,
    @SerializedName("created_at") private val _createdAt: String?,
    @SerializedName("state") private val _state: String?,
    @SerializedName("payment_method") private val _paymentMethod: String?,
    @SerializedName("whim") private val _whim: String?,
    @SerializedName("totalwithtip") private val _totalWithTip: Double?,
    @SerializedName("total_products_with_toppings") private val _totalProductsWithToppings: Double?,
    @SerializedName("quantity_products") private val _quantityProducts: Int?,
    @SerializedName("whims") private val _whims: List<WhimModel>?,
    @SerializedName("address") private val _address: OrderAddress?,
    @SerializedName("reference_point") val referencePoint: ReferencePoint?,
    @SerializedName("eta_starts_at") val etaStartsAt: String?,
    @SerializedName("eta") private val _eta: Int?,
    @SerializedName("order_eta") private val _order_eta: Int?,
    @SerializedName("products") private val _products: List<OrderProduct>?,
    @SerializedName("stores") private val _stores: List<OrderStore>?,
    @SerializedName("user") private val _user: OrderUser?,
    @SerializedName("expediter") val expediter: OrderExpediter?,
    @SerializedName("total_products") private val _totalProducts: Double?,
    @SerializedName("cooking_time") val _cookingTime: Int?,
    @SerializedName("place_at") val placeAt: String?,
    @SerializedName("taked_at") val takenAt: String?,
    @SerializedName("store_brand") private val _storeBrand: StoreBrand?,
    @SerializedName("store_type") private val _storeType: String?,
    @SerializedName("store_type_store") private val _storeTypeStore: String?,
    @SerializedName("cooking_time_started_at") val cookingTimeStartedAt: String?,
    @SerializedName("need_to_pay_order_in_store") private val _needToPayOrderInStore: Boolean?,
    @SerializedName("history") private val _orderHistory: OrderHistory?,
    @SerializedName("car_time_from_store") private val _carTimeFromStore: Double?,
    @SerializedName("walk_time_from_store") private val _walkTimeFromStore: Double?,
    @SerializedName("total_whims") private val _totalWhims: Double?,
    @SerializedName("total_time") private val _totalTime: Double?,
    @SerializedName("total_distance") private val _totalDistance: Double?,
    @SerializedName("payment_method_flow") private val _paymentMethodFlow: PaymentMethodFlow?,
    @SerializedName("sk_payment_method") private val _skPaymentMethod: PaymentMethod?,
    @SerializedName("distance_to_store") private val _distanceToStore: Double?,
    @SerializedName("distance_to_user") private val _distanceToUser: Double?,
    @SerializedName("cross_selling_order") private val _crossSellingOrder: Boolean?,
    @SerializedName("order_need_rating") private val _orderNeedRating: Boolean?,
    @SerializedName("change_RT_on_valvavan_pay_enabled") private val _changeRTValvavanPayEnabled: Boolean?,
    @SerializedName("valvavan_pay_change_in_order_close") private val _valvavanPayChangeInOrderClose: Double?,
    @SerializedName("total_value") private val _totalValue: Double?,
    @SerializedName("order_need_product_scanning") private val _productScanRequired: Boolean?,
    @SerializedName("firm_required") private val _firmRequired: Boolean?,
    @SerializedName("firm_fields_required") private val _firmFieldsRequired: List<String>?,
    @SerializedName("force_location_in_store") private val _forceLocationInStore: Int?,
    @SerializedName("force_location_arrive") private val _forceLocationArrive: Int?,
    @SerializedName("partner_type") private val _partnerType: String?,
    @SerializedName("vendors") private val _vendors: List<Vendor>?,
    @SerializedName("partial") private val _partialOrder: Boolean?,
    @SerializedName("to_reassign") private val _toReassign: Boolean?,
    @SerializedName("reassigned") private val _reassigned: Boolean?,
    @SerializedName("fifo_group") private val _fifoGroup: Boolean?,
    @SerializedName("store_group") private val _fifoStoreGroup: String?,
    @SerializedName("picking_flow_enable") private val _pickingFlowEnable: Boolean?,
    @SerializedName("handshake_required") private val _handshakeRequired: Boolean?,
    @SerializedName("handshake_information") private val _handshakeInformation: HandshakeInformation?,
    @SerializedName("stockout_flow_enable") private val _stockoutFlowEnabled: Boolean?,
    @SerializedName("loyalty") private val _loyalty: String?,
    @SerializedName("shopper") private val _hasShopper: Boolean?,
    @SerializedName("must_charge_user") private val _mustChargeToUser: Boolean?,
    @SerializedName("fifo_instructions") private val _fifoInstructions: List<FifoInstruction>?,
    @SerializedName("allow_update_store_instructions") private val _allowUpdateStoreInstructions: Boolean?,
    @SerializedName("logistic_close_fields") private val logisticCloseFields: List<String>?,
    @SerializedName("min_earning") private val _minEarning: Double?,
    @SerializedName("max_earning") private val _maxEarning: Double?,
    @SerializedName("force_location_in_progress") private val _forceLocationInProgress: Double?,
    @SerializedName("previous_bundles") private val _previousBundles: List<String>?,
    @SerializedName("sub_state") private val _subState: String?,
    @SerializedName("to_be_taken") private val _toBeTaken: Boolean?
) : Parcelable
