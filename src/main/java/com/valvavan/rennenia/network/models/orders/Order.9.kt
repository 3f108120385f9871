package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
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
import com.rennenia.courierorders.models.Vendor

data class Order(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("created_at")
    private val _createdAt: String? = null,
    @SerializedName("state")
    private val _state: String? = null,
    @SerializedName("payment_method")
    private val _paymentMethod: String? = null,
    @SerializedName("whim")
    private val _whim: String? = null,
    @SerializedName("totalwithtip")
    private val _totalWithTip: Double? = null,
    @SerializedName("total_products_with_toppings")
    private val _totalProductsWithToppings: Double? = null,
    @SerializedName("quantity_products")
    private val _quantityProducts: Int? = null,
    @SerializedName("whims")
    private val _whims: List<WhimModel>? = null,
    @SerializedName("address")
    private val _address: OrderAddress? = null,
    @SerializedName("reference_point")
    private val referencePoint: ReferencePoint,
    @SerializedName("eta_starts_at")
    private val etaStartsAt: String? = null,
    @SerializedName("eta")
    private val _eta: Int? = null,
    @SerializedName("order_eta")
    private val _order_eta: Int? = null,
    @SerializedName("products")
    private val _products: List<OrderProduct>? = null,
    @SerializedName("stores")
    private val _stores: List<OrderStore>? = null,
    @SerializedName("user")
    private val _user: OrderUser? = null,
    @SerializedName("expediter")
    private val expediter: OrderExpediter? = null,
    @SerializedName("total_products")
    private val _totalProducts: Double? = null,
    @SerializedName("cooking_time")
    private val _cookingTime: Int? = null,
    @SerializedName("place_at")
    private val placeAt: String? = null,
    @SerializedName("taked_at")
    private val takenAt: String? = null,
    @SerializedName("store_brand")
    private val _storeBrand: StoreBrand? = null,
    @SerializedName("store_type")
    private val _storeType: String? = null,
    @SerializedName("store_type_store")
    private val _storeTypeStore: String? = null,
    @SerializedName("cooking_time_started_at")
    private val cookingTimeStartedAt: String? = null,
    @SerializedName("need_to_pay_order_in_store")
    private val _needToPayOrderInStore: Boolean? = null,
    @SerializedName("history")
    private val _orderHistory: OrderHistory? = null,
    @SerializedName("car_time_from_store")
    private val _carTimeFromStore: Double? = null,
    @SerializedName("walk_time_from_store")
    private val _walkTimeFromStore: Double? = null,
    @SerializedName("total_whims")
    private val _totalWhims: Double? = null,
    @SerializedName("storekeeper_basic_info")
    private val _storekeeper: OrderCourier? = null,
    @SerializedName("order_courier_comment")
    private val courier: String? = null,
    @SerializedName("must_take_bill_photo")
    private val _billRequired: Boolean? = null,
    @SerializedName("required_whim_bill")
    private val _requiredWhimInvoice: Boolean? = null,
    @SerializedName("plu")
    private val plu: String? = null,
    @SerializedName("action_points")
    private val _actionPoints: List<ActionPoint?>? = null,
    @SerializedName("whim_pictures")
    private val _whimPictures: List<WhimPictureModel?>? = null,
    @SerializedName("earning_with_out_basic_earning")
    private val _earningWithOutBasicEarnings: Double? = null,
    @SerializedName("toolkit_rules")
    private val toolkitRules: ToolkitRules? = null,
    @SerializedName("update_firebase_position")
    private val _updateFirebasePosition: Boolean? = null,
    @SerializedName("storekeeper_earnings")
    private val _storekeeperEarnings: List<OrderCharge>? = null,
    @SerializedName("order_type")
    private val _orderType: String? = null,
    @SerializedName("store_to_user_distance")
    private val _storeUserDistance: Double? = null,
    @SerializedName("total_time")
    private val _totalTime: Double? = null,
    @SerializedName("total_distance")
    private val _totalDistance: Double? = null,
    @SerializedName("payment_method_flow")
    private val _paymentMethodFlow: PaymentMethodFlow? = null,
    @SerializedName("sk_payment_method")
    private val _skPaymentMethod: PaymentMethod? = null,
    @SerializedName("distance_to_store")
    private val _distanceToStore: Double? = null,
    @SerializedName("distance_to_user")
    private val _distanceToUser: Double? = null,
    @SerializedName("new_dispersion_status")
    private val skPaymentState: String? = null,
    @SerializedName("dispersion_status")
    private val dispersionStatus: String? = null,
    @SerializedName("payment_information")
    private val paymentInformation: PaymentInformation? = null,
    @SerializedName("cross_selling_order")
    private val _crossSellingOrder: Boolean? = null,
    @SerializedName("order_need_rating")
    private val _orderNeedRating: Boolean? = null,
    @SerializedName("change_RT_on_valvavan_pay_enabled")
    private val _changeRTValvavanPayEnabled: Boolean? = null,
    @SerializedName("valvavan_pay_change_in_order_close")
    private val _valvavanPayChangeInOrderClose: Double? = null,
    @SerializedName("total_value")
    private val _totalValue: Double? = null,
    @SerializedName("comment")
    private val comment: String? = null,
    @SerializedName("order_need_product_scanning")
    private val _productScanRequired: Boolean? = null,
    @SerializedName("firm_required")
    private val _firmRequired: Boolean? = null,
    @SerializedName("firm_fields_required")
    private val _firmFieldsRequired: List<String?>? = null,
    @SerializedName("force_location_in_store")
    private val _forceLocationInStore: Int? = null,
    @SerializedName("force_location_arrive")
    private val _forceLocationArrive: Int? = null,
    @SerializedName("partner_type")
    private val _partnerType: String? = null,
    @SerializedName("vendors")
    private val _vendors: List<Vendor>? = null,
    @SerializedName("partial")
    private val _partialOrder: Boolean? = null,
    @SerializedName("to_reassign")
    private val _toReassign: Boolean? = null,
    @SerializedName("reassigned")
    private val _reassigned: Boolean? = null,
    @SerializedName("fifo_group")
    private val _fifoGroup: Boolean? = null,
) : Parcelable {

    // Writes every field as one flat sequence with no keys or type tags. The reading side must
    // consume the same values in exactly this order and with the same encodings. Inserting,
    // removing or reordering a single write shifts every later field and corrupts the rest of the
    // Order, so a new field belongs at the end, read back at the same position.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString stores null on its own, so plain string fields are written without a
        // presence flag.
        out.writeString(this.id)
        out.writeString(this._createdAt)
        out.writeString(this._state)
        out.writeString(this._paymentMethod)
        out.writeString(this._whim)
        // Nullable primitives use a presence flag: int 0 for null, or int 1 followed by the value.
        // For example, 12.5 becomes (1, 12.5) and null becomes just (0), so the reader must check
        // the flag before reading a double.
        if (this._totalWithTip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalWithTip)
        }
        if (this._totalProductsWithToppings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalProductsWithToppings)
        }
        if (this._quantityProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._quantityProducts)
        }
        // Lists write a flag, then the size, then each element. Two whims give (1, 2, whim, whim).
        // An empty list gives (1, 0), so the reader can still tell empty apart from null, which is
        // just (0).
        if (this._whims == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._whims.size)
            for ((_, value) in this._whims.withIndex()) {
                // The element writes itself in place with no class name, so the reader has to know
                // it is a WhimModel. The list type keeps value non-null, so this call cannot
                // receive null.
                value.writeToParcel(out, flags)
            }
        }
        // writeParcelable records the class name together with the contents and writes null on its
        // own, which is why no presence flag comes before it.
        out.writeParcelable(this._address, flags)
        // referencePoint is the only non-nullable constructor parameter, so it is written without
        // a presence flag and the reader must not expect one here.
        this.referencePoint.writeToParcel(out, flags)
        out.writeString(this.etaStartsAt)
        if (this._eta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._eta)
        }
        if (this._order_eta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._order_eta)
        }
        if (this._products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._products.size)
            for ((_, value) in this._products.withIndex()) {
                value.writeToParcel(out, flags)
            }
        }
        if (this._stores == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._stores.size)
            for ((_, value) in this._stores.withIndex()) {
                value.writeToParcel(out, flags)
            }
        }
        if (this._user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this._user.writeToParcel(out, flags)
        }
        if (this.expediter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.expediter.writeToParcel(out, flags)
        }
        if (this._totalProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalProducts)
        }
        if (this._cookingTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._cookingTime)
        }
        out.writeString(this.placeAt)
        out.writeString(this.takenAt)
        out.writeParcelable(this._storeBrand, flags)
        out.writeString(this._storeType)
        out.writeString(this._storeTypeStore)
        out.writeString(this.cookingTimeStartedAt)
        if (this._needToPayOrderInStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as int 1 or 0 after the presence flag. A non-null false writes
            // (1, 0), while null writes only (0).
            out.writeInt(if (this._needToPayOrderInStore) 1 else 0)
        }
        if (this._orderHistory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this._orderHistory.writeToParcel(out, flags)
        }
        if (this._carTimeFromStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._carTimeFromStore)
        }
        if (this._walkTimeFromStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._walkTimeFromStore)
        }
        if (this._totalWhims == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalWhims)
        }
        // _storekeeper is nullable and goes through writeParcelable, so a null value is still
        // written and read back at this position.
        out.writeParcelable(this._storekeeper, flags)
        out.writeString(this.courier)
        if (this._billRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._billRequired) 1 else 0)
        }
        if (this._requiredWhimInvoice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._requiredWhimInvoice) 1 else 0)
        }
        out.writeString(this.plu)
        if (this._actionPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._actionPoints.size)
            // The list holds nullable ActionPoint entries. Each one goes through writeParcelable,
            // which accepts a null element, unlike the direct writeToParcel calls used for whims,
            // products and stores.
            for ((_, value) in this._actionPoints.withIndex()) {
                out.writeParcelable(value, flags)
            }
        }
        if (this._whimPictures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._whimPictures.size)
            for ((_, value) in this._whimPictures.withIndex()) {
                out.writeParcelable(value, flags)
            }
        }
        if (this._earningWithOutBasicEarnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._earningWithOutBasicEarnings)
        }
        if (this.toolkitRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.toolkitRules.writeToParcel(out, flags)
        }
        if (this._updateFirebasePosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._updateFirebasePosition) 1 else 0)
        }
        if (this._storekeeperEarnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._storekeeperEarnings.size)
            // Earnings entries are written one by one through writeParcelable after the size. The
            // reader has to take exactly that many parcelables before moving on to _orderType.
            for ((_, value) in this._storekeeperEarnings.withIndex()) {
                out.writeParcelable(value, flags)
            }
        }
        out.writeString(this._orderType)
        if (this._storeUserDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._storeUserDistance)
        }
        if (this._totalTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalTime)
        }
        if (this._totalDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalDistance)
        }
        if (this._paymentMethodFlow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this._paymentMethodFlow.writeToParcel(out, flags)
        }
        // A null payment method writes only the flag 0 and no string, so the reader must skip the
        // name when the flag is 0.
        if (this._skPaymentMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name rather than its ordinal, so the reader has
            // to map the name back to a PaymentMethod constant. Renaming a constant breaks that
            // lookup for data written under the old name.
            out.writeString(this._skPaymentMethod.name)
        }
        if (this._distanceToStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._distanceToStore)
        }
        if (this._distanceToUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._distanceToUser)
        }
        out.writeString(this.skPaymentState)
        out.writeString(this.dispersionStatus)
        if (this.paymentInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.paymentInformation.writeToParcel(out, flags)
        }
        if (this._crossSellingOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._crossSellingOrder) 1 else 0)
        }
        if (this._orderNeedRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._orderNeedRating) 1 else 0)
        }
        if (this._changeRTValvavanPayEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._changeRTValvavanPayEnabled) 1 else 0)
        }
        if (this._valvavanPayChangeInOrderClose == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._valvavanPayChangeInOrderClose)
        }
        if (this._totalValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._totalValue)
        }
        out.writeString(this.comment)
        if (this._productScanRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._productScanRequired) 1 else 0)
        }
        if (this._firmRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._firmRequired) 1 else 0)
        }
        // writeStringList encodes a null list and null entries itself, so this nullable list needs
        // no separate flag.
        out.writeStringList(this._firmFieldsRequired)
        if (this._forceLocationInStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._forceLocationInStore)
        }
        if (this._forceLocationArrive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._forceLocationArrive)
        }
        out.writeString(this._partnerType)
        if (this._vendors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._vendors.size)
            for ((_, value) in this._vendors.withIndex()) {
                out.writeParcelable(value, flags)
            }
        }
        if (this._partialOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._partialOrder) 1 else 0)
        }
        if (this._toReassign == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._toReassign) 1 else 0)
        }
        if (this._reassigned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._reassigned) 1 else 0)
        }
        if (this._fifoGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._fifoGroup) 1 else 0)
        }
        out.writeString(this._fifoStoreGroup)
        if (this._pickingFlowEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._pickingFlowEnable) 1 else 0)
        }
        if (this._handshakeRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._handshakeRequired) 1 else 0)
        }
        if (this._handshakeInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this._handshakeInformation.writeToParcel(out, flags)
        }
        if (this._stockoutFlowEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._stockoutFlowEnabled) 1 else 0)
        }
        out.writeString(this._loyalty)
        if (this.fidelityInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.fidelityInfo.writeToParcel(out, flags)
        }
        if (this._hasShopper == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._hasShopper) 1 else 0)
        }
        out.writeString(this.orderColor)
        if (this.prePickedInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.prePickedInformation.writeToParcel(out, flags)
        }
        if (this.orderInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.orderInformation.writeToParcel(out, flags)
        }
        // turnOffScanner is written as a bare 1 or 0 with no presence flag, unlike the nullable
        // booleans around it. The reader must take a single int here.
        out.writeInt(if (this.turnOffScanner) 1 else 0)
        if (this.deliveryInstructions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.deliveryInstructions.writeToParcel(out, flags)
        }
        if (this._mustChargeToUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._mustChargeToUser) 1 else 0)
        }
        if (this._fifoInstructions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._fifoInstructions.size)
            for ((_, value) in this._fifoInstructions.withIndex()) {
                out.writeParcelable(value, flags)
            }
        }
        out.writeParcelable(this.storePickupInstructions, flags)
        if (this._allowUpdateStoreInstructions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._allowUpdateStoreInstructions) 1 else 0)
        }
        out.writeString(this._reviewTimerSentAt)
        out.writeString(this._reviewTimerEndsAt)
        out.writeStringList(this.logisticCloseFields)
        if (this._minEarning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._minEarning)
        }
        if (this._maxEarning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._maxEarning)
        }
        if (this._forceLocationInProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._forceLocationInProgress)
        }
        if (this.orderExperiments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.orderExperiments.size)
            // Experiments are written in place like whims, so each element must be non-null and
            // the reader must know its concrete type.
            for ((_, value) in this.orderExperiments.withIndex()) {
                value.writeToParcel(out, flags)
            }
        }
        out.writeStringList(this._previousBundles)
        out.writeString(this._subState)
        if (this.pickingRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.pickingRules.writeToParcel(out, flags)
        }
        out.writeString(this.handShakeCode)
        if (this._toBeTaken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._toBeTaken) 1 else 0)
        }
        if (this._widgets == null) {
            out.writeInt(0)
        } else {
            // _widgets is a list of maps. After the presence flag and list size, each map writes
            // its own size before its entries, so nested sizes follow the outer one.
            out.writeInt(1)
            out.writeInt(this._widgets.size)
            for ((_, value) in this._widgets.withIndex()) {
                // Each widget map writes its entry count, then one key and value per entry in the
                // map's iteration order. For a map with 3 entries that is (3, k1, v1, k2, v2, k3,
                // v3).
                out.writeInt(value.size)
                for ((key, value1) in value) {
                    out.writeString(key)
                    // writeValue prefixes the value with a type tag and throws for a type Parcel
                    // cannot write. Values in these maps must stay within the types Parcel
                    // supports.
                    out.writeValue(value1)
                }
            }
        }
        if (this.queueOrderFlowTimerData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.queueOrderFlowTimerData.writeToParcel(out, flags)
        }
        out.writeParcelable(this.atmInformation, flags)
        if (this.cashOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.cashOnly) 1 else 0)
        }
        if (this.totalProductsToCCPCAshOnlyField == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.totalProductsToCCPCAshOnlyField)
        }
        if (this._requirePriceDifference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._requirePriceDifference) 1 else 0)
        }
        if (this._ageRestriction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this._ageRestriction) 1 else 0)
        }
        if (this._valvavanPayLimitAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this._valvavanPayLimitAmount)
        }
        out.writeString(this._turboQrCode)
        if (this._orderRequestInstructions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._orderRequestInstructions.size)
            for ((_, value) in this._orderRequestInstructions.withIndex()) {
                out.writeParcelable(value, flags)
            }
        }
        out.writeString(this._turboTurn)
        out.writeString(this.storeLogo)
        out.writeParcelable(this.applicationUserDetail, flags)
        out.writeString(this.inStoreCode)
        if (this.allowBags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.allowBags) 1 else 0)
        }
        if (this.undeliveredOrderEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.undeliveredOrderEnabled) 1 else 0)
        }
        if (this.skPaymentInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.skPaymentInfo.writeToParcel(out, flags)
        }
        if (this.checkoutSuccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.checkoutSuccess) 1 else 0)
        }
        // isLaggingOrder and isBundleCrossSellingOrder are stored as bare ints with no presence
        // flag, so the reader takes exactly one int for each.
        out.writeInt(if (this.isLaggingOrder) 1 else 0)
        out.writeInt(if (this.isBundleCrossSellingOrder) 1 else 0)
        out.writeString(this.notificationAt)
        out.writeString(this.orderQueuePosition)
        if (this.orderComplex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.orderComplex.writeToParcel(out, flags)
        }
    }
}
