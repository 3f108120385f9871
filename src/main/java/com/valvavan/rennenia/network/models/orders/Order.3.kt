package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import unnamed.SerializedName
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderStore
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.network.models.orders.request.PaymentInformation
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.OrderCharge
import com.rennenia.baseorders.models.StoreBrand
import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.OrderRequestInstructions
import com.rennenia.courierorders.models.StorePickupInstruction
import com.rennenia.courierorders.models.Vendor
import unnamed.SaleTypeUtils

/**
 * Server order model parsed through the SerializedName keys. Most raw fields are nullable and
 * exposed through getters that turn null into "", 0.0, an empty list or a default object. The last
 * two constructor fields have no SerializedName, and they travel only through the Parcel.
 */
data class Order(
    @SerializedName("state") private val _state: String?,
    @SerializedName("payment_method") private val _paymentMethod: String?,
    @SerializedName("whim") private val _whim: String?,
    @SerializedName("totalwithtip") private val _totalWithTip: Double?,
    @SerializedName("total_products_with_toppings") private val _totalProductsWithToppings: Double?,
    @SerializedName("quantity_products") private val _quantityProducts: Int?,
    @SerializedName("whims") private val _whims: List<WhimModel>?,
    @SerializedName("reference_point") val referencePoint: ReferencePoint,
    @SerializedName("products") private val _products: List<OrderProduct>?,
    @SerializedName("stores") private val _stores: List<OrderStore>?,
    @SerializedName("user") private val _user: OrderUser?,
    @SerializedName("total_products") private val _totalProducts: Double?,
    @SerializedName("cooking_time") val _cookingTime: Int?,
    @SerializedName("place_at") val placeAt: String?,
    @SerializedName("taked_at") val takenAt: String?,
    @SerializedName("store_brand") private val _storeBrand: StoreBrand?,
    @SerializedName("store_type") private val _storeType: String?,
    @SerializedName("store_type_store") private val _storeTypeStore: String?,
    @SerializedName("need_to_pay_order_in_store") private val _needToPayOrderInStore: Boolean?,
    @SerializedName("total_whims") private val _totalWhims: Double?,
    @SerializedName("storekeeper_basic_info") private val _storekeeper: OrderCourier?,
    @SerializedName("plu") val plu: String?,
    @SerializedName("toolkit_rules") val toolkitRules: ToolkitRules?,
    @SerializedName("storekeeper_earnings") private val _storekeeperEarnings: List<OrderCharge>?,
    @SerializedName("order_type") private val _orderType: String?,
    @SerializedName("store_to_user_distance") private val _storeUserDistance: Double?,
    @SerializedName("total_time") private val _totalTime: Double?,
    @SerializedName("total_distance") private val _totalDistance: Double?,
    @SerializedName("sk_payment_method") private val _skPaymentMethod: PaymentMethod?,
    @SerializedName("new_dispersion_status") val skPaymentState: String?,
    @SerializedName("dispersion_status") private val dispersionStatus: String?,
    @SerializedName("payment_information") val paymentInformation: PaymentInformation?,
    @SerializedName("cross_selling_order") private val _crossSellingOrder: Boolean?,
    @SerializedName("change_RT_on_valvavan_pay_enabled") private val _changeRTValvavanPayEnabled: Boolean?,
    @SerializedName("valvavan_pay_change_in_order_close") private val _valvavanPayChangeInOrderClose: Double?,
    @SerializedName("total_value") private val _totalValue: Double?,
    @SerializedName("force_location_in_store") private val _forceLocationInStore: Int?,
    @SerializedName("force_location_arrive") private val _forceLocationArrive: Int?,
    @SerializedName("vendors") private val _vendors: List<Vendor>?,
    @SerializedName("reassigned") private val _reassigned: Boolean?,
    @SerializedName("handshake_information") private val _handshakeInformation: HandshakeInformation?,
    @SerializedName("pre_picked_information") val prePickedInformation: PrePickedInformation?,
    @SerializedName("order_information") val orderInformation: OrderInformation?,
    @SerializedName("turn_off_scanner") val turnOffScanner: Boolean,
    @SerializedName("delivery_instructions") private val deliveryInstructions: DeliveryInstructions?,
    @SerializedName("store_instructions") val storePickupInstructions: StorePickupInstruction?,
    @SerializedName("review_timer_sent_at") val _reviewTimerSentAt: String?,
    @SerializedName("review_timer_ends_at") val _reviewTimerEndsAt: String?,
    @SerializedName("sub_state") private val _subState: String?,
    @SerializedName("picking_rules") val pickingRules: PickingRules?,
    @SerializedName("to_be_taken") private val _toBeTaken: Boolean?,
    @SerializedName("widgets") private val _widgets: List<Map<String, Any>>?,
    @SerializedName("order_timer") val queueOrderFlowTimerData: QueueOrderFlowTimerData?,
    @SerializedName("cash_only_required") private val cashOnly: Boolean?,
    @SerializedName(
        "total_products_with_additional_dispersion"
    ) private val totalProductsToCCPCAshOnlyField: Double?,
    @SerializedName("require_price_difference") private val _requirePriceDifference: Boolean?,
    @SerializedName("valvavan_pay_change_limit_amount") private val _valvavanPayLimitAmount: Double?,
    @SerializedName("turbo_qr_code") private val _turboQrCode: String? = null,
    @SerializedName(
        "order_request_instructions"
    ) private val _orderRequestInstructions: List<OrderRequestInstructions>? = null,
    @SerializedName("turbo_turn") private val _turboTurn: String? = null,
    @SerializedName("store_logo") val storeLogo: String? = null,
    @SerializedName("undelivered_order_enabled") val undeliveredOrderEnabled: Boolean? = null,
    @SerializedName("sk_payment_info") val skPaymentInfo: SkPaymentInfo? = null,
    private var isBundleCrossSellingOrder: Boolean = false,
    var orderQueuePosition: String? = "",
) : Parcelable {

    val orderInstructions get() = _orderRequestInstructions.orEmpty()

    val whims get() = _whims.orEmpty()

    val state get() = _state.orEmpty()

    // The fifo store group replaces the reference point name only when both fifo flags are true.
    val referencePointName: String?
        get() = when {
            isFifoNotification && isFifoGroup -> fifoStoreGroup
            else -> referencePoint.name
        }

    val referencePointAddress get() = referencePoint.address

    // Missing totals count as 0.0. For example, totalProducts 20.0 and no total_whims give 20.0,
    // the same value as totalPrice.
    val orderValueWithWhimsAndProduct get() = totalProducts + totalWhims

    val products get() = _products.orEmpty()

    val quantityProducts get() = _quantityProducts ?: 0

    val totalTime get() = _totalTime ?: 0.0

    val totalDistance get() = _totalDistance ?: 0.0

    // With no storekeeper info, each access builds a new OrderCourier, so separate calls do not
    // share one instance.
    val storekeeper get() = _storekeeper ?: OrderCourier()

    val storekeeperType get() = storekeeper.type.orEmpty()

    val rawForceLocationInStore get() = _forceLocationInStore

    val rawForceLocationArrive get() = _forceLocationArrive

    // Only an explicit true counts, so a null reassigned reads as false.
    val reassigned get() = _reassigned == true

    val reviewTimerEndsAt get() = _reviewTimerEndsAt

    val reviewTimerSentAt get() = _reviewTimerSentAt.orEmpty()

    // A null _whim gives "" without reading any string resources. Otherwise the iOS pattern is
    // applied before the Android one, and the second pass runs on the result of the first.
    val whim: String
        get() {
            if (_whim == null) return ""
            val iOSRegex = ValvavanApplication.get().getString(R.string.regex_whim_description_ios)
            val androidRegex =
                ValvavanApplication.get().getString(R.string.regex_whim_description_android)

            return replaceDescriptionRegex(replaceDescriptionRegex(_whim, iOSRegex), androidRegex)
        }

    val storekeeperEarnings get() = _storekeeperEarnings.orEmpty()

    val isCashUser get() = paymentMethod == "cash"

    // A null userBillToPay counts as 0.0, so the bill info is hidden when orderInformation or its
    // cash value is missing.
    val shouldShowUserBillInfo
        get() = paymentMethod == "cash" &&
                userBillToPay.orZero > 0.0 &&
                (isInStoreState() || isOnRouteToUser)

    val totalPrice get() = totalProducts + totalWhims

    // This counts list entries, not unit quantities. For that, see quantityProducts.
    val totalItemsCount get() = products.size + whims.size

    val paymentMethod get() = _paymentMethod.orEmpty()

    val orderType get() = _orderType.orEmpty()

    val totalProductsWithToppings get() = _totalProductsWithToppings ?: 0.0

    val totalProducts get() = _totalProducts ?: 0.0

    val totalWhims get() = _totalWhims ?: 0.0

    val tooltip get() = deliveryInstructions?.tooltip.orEmpty()

    val totalWithTip get() = _totalWithTip ?: 0.0

    val valvavanPayChangeInOrderClose get() = _valvavanPayChangeInOrderClose ?: 0.0

    val valvavanPayLimitAmount get() = _valvavanPayLimitAmount.orZero

    val totalValue get() = _totalValue ?: 0.0

    // Only the first product's comments are used, and an order with no products gives "".
    fun getValvavanFavor() = products.firstOrNull()?.comments.orEmpty()

    val stores get() = _stores.orEmpty()

    val shoppingCenter: String
        get() {
            // Only the first store is consulted, and with no stores this gives "".
            val shoppingCenter = stores.firstOrNull()?.shoppingCenter
            return shoppingCenter.orEmpty()
        }

    val storeGroup: String
        get() {
            val storeTypeGroup = stores.firstOrNull()?.storeTypeGroup
            return storeTypeGroup.orEmpty()
        }

    val storeName: String
        get() {
            val name = stores.firstOrNull()?.name
            return name.orEmpty()
        }

    val storeBrand get() = _storeBrand ?: StoreBrand()

    // A null or blank _storeType falls through to _storeTypeStore, and then to "indefinido". For
    // example, "  " and "market" give "market", and null and "" give "indefinido".
    val storeType: String
        get() = _storeType?.ifBlank { null } ?: _storeTypeStore?.ifBlank { null }
        ?: "indefinido"

    val storeTypeStore get() = _storeTypeStore.orEmpty()

    // Each store adds two ids, superStoreId (0 when absent) and then storeId. Two stores with ids
    // 5 and 7 and no super store give [0, 5, 0, 7].
    val storeIds: List<Int>
        get() = stores.flatMap {
            listOf(
                it.superStoreId ?: 0,
                it.storeId
            )
        }

    val storeUserDistance get() = _storeUserDistance ?: 0.0

    val user get() = _user ?: OrderUser()

    // Everything that is not a letter or digit is dropped, so "Ana M." becomes "AnaM". A missing
    // user or shortName gives "".
    val shortNameForRegex: String
        get() = _user?.shortName?.filter { it.isLetterOrDigit() }.orEmpty()

    // With no handshake information this is false.
    val stateHandShakeCode get() = _handshakeInformation?.isSuccessfulValidation().orFalse

    val subState get() = _subState.orEmpty()

    // A missing to_be_taken is read as true.
    val toBeTaken get() = _toBeTaken.orTrue

    // Only an explicit true for need_to_pay_order_in_store makes the order not cashless, so a null
    // counts as cashless.
    val isCashLess get() = _needToPayOrderInStore != true

    val isCashOnly get() = cashOnly.orFalse

    val userBillToPay: Double? get() = orderInformation?.cash

    // With no minTotalToDisplayBillingInfo this is always false. The bound is inclusive, so a
    // threshold of 50.0 and a totalPrice of 50.0 show the information.
    val showCheckoutBillingInformation: Boolean
        get() = pickingRules?.minTotalToDisplayBillingInfo?.let {
            totalPrice >= it
        } ?: false


    val widgets: List<Map<String, Any>> get() = _widgets.orEmpty()

    val unconfirmedWeighableProducts: List<OrderProduct>
        get() = products.filter {
            SaleTypeUtils.isWeighable(it.saleType) && !it.isPriceDifferenceConfirmed
        }

    // A missing require_price_difference is read as true, so price differences are required unless
    // the server sends false.
    val requirePriceDifference get() = _requirePriceDifference.orTrue

    val totalProductsToCCPCAshOnly get() = totalProductsToCCPCAshOnlyField.orZero

    // A missing sk_payment_method maps to UNKNOWN, never null.
    val skPaymentMethod get() = _skPaymentMethod ?: PaymentMethod.UNKNOWN

    val turboQrCode get() = _turboQrCode.orEmpty()

    val turboTurn get() = _turboTurn.orEmpty()

    val vendors get() = _vendors.orEmpty()

    fun isAvailableToAddProduct() = !isNotAvailableToAddProduct && orderStateIsAvailableToAddProduct()

    fun isBillRequired() = isOrderInvoiceRequired || isWhimInvoiceRequired

    // A whim with a null actionPointId is treated as -1, so passing -1 matches whims that have no
    // action point.
    fun hasWhimInActionPoint(type: Int) = whims.any {
        (it.actionPointId?.toInt() ?: -1) == type
    }

    // This is false when there are no weighable products. It is true only while fewer weighable
    // products are confirmed than exist, for example 3 weighable with 2 confirmed.
    fun hasWeighableProductsToReportPriceDifference(): Boolean {
        val weighableProducts = this.weighableProducts
        return weighableProducts.isNotEmpty() && weighableProducts.count() != weighableProductsConfirmed.count()
    }

    fun isBundleCrossSellingOrder() = isBundleCrossSellingOrder

    fun isCrossSellingOrder() = _crossSellingOrder == true

    fun isDeliveryOrder() = isOnRouteToUser && !isNewValvavanFavor

    fun isDispersionPending() = hasSKPendingMethod &&
            (skPaymentMethod == PaymentMethod.DISPERSION || skPaymentMethod == PaymentMethod.CC)

    // equals on the nullable skPaymentState returns false for null, so a missing state is never an
    // error.
    fun isDispersionWithError() = skPaymentState.equals(
        "ERROR_RELEASED",
        ignoreCase = true
    ) || skPaymentState.equals("ERROR_RELEASED_TO_CASH", true) ||
            skPaymentState.equals("ERROR_REJECTED", true)

    // These comparisons are case-sensitive, unlike isDispersionWithError. Any one match is enough,
    // so a CASH sk payment method counts as success whatever skPaymentState holds.
    fun isDispersionSuccess() = skPaymentState == "PAID_SUCCESS" ||
            skPaymentState == "PAID_AUTHORIZED" ||
            skPaymentState == "PAID_SUCCESS" ||
            skPaymentMethod == PaymentMethod.CASH ||
            dispersionStatus == "SUCCESS"

    fun isCallCenterPartner(): Boolean {
        return orderType.equals("callcenter_partner", true) ||
                orderType.equals("ccp_no_answer", true)
    }
    fun isCallCenterPartnerOnly(): Boolean {
        return orderType.equals("callcenter_partner", true)
    }

    fun isCcpNoAnswer(): Boolean {
        return orderType.equals("ccp_no_answer", true)
    }

    fun isCheckProductRequired(): Boolean {
        return !isCashLess && !isAllocatedMarket && !isCallCenterPartnerOnly()
    }

    fun isChangeRTValvavanPayEnabled(): Boolean {
        return _changeRTValvavanPayEnabled == true
    }

    fun isCargo(): Boolean {
        return actionPoints.any { it.isCargoOnUser || it.isCargoOnStore }
    }

    // Field order here must match writeToParcel exactly, because Parcel reads by position. Adding,
    // removing or reordering a field on one side only shifts every later read onto the wrong
    // value.
    constructor(parcel: Parcel) : this(parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(WhimModel),
        parcel.readParcelable(ReferencePoint::class.java.classLoader)!!,
        parcel.createTypedArrayList(OrderProduct),
        parcel.createTypedArrayList(OrderStore),
        parcel.readParcelable(OrderUser::class.java.classLoader),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(StoreBrand::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readParcelable(OrderCourier::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(ToolkitRules::class.java.classLoader),
        parcel.createTypedArrayList(OrderCharge),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readParcelable(PaymentMethod::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PaymentInformation::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(Vendor),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(HandshakeInformation::class.java.classLoader),
        parcel.readParcelable(PrePickedInformation::class.java.classLoader),
        parcel.readParcelable(OrderInformation::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(DeliveryInstructions::class.java.classLoader),
        parcel.readParcelable(StorePickupInstruction::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PickingRules::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        mutableListOf<Map<String, Any>>().apply {
            // A null _widgets is written as an absent list, and readList then adds nothing. After
            // a round trip it becomes an empty list, which the widgets getter reports the same
            // way.
            parcel.readList(this, Map::class.java.classLoader)
        },
        parcel.readParcelable(QueueOrderFlowTimerData::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.createTypedArrayList(OrderRequestInstructions),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(SkPaymentInfo::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order mirrors the Parcel constructor one for one. turnOffScanner and
    // isBundleCrossSellingOrder go out as a single byte, 1 for true and 0 for false, and are read
    // back by comparing against 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_state)
        parcel.writeString(_paymentMethod)
        parcel.writeString(_whim)
        parcel.writeValue(_totalWithTip)
        parcel.writeValue(_totalProductsWithToppings)
        parcel.writeValue(_quantityProducts)
        parcel.writeTypedList(_whims)
        // referencePoint is non-null in the constructor, so a parcel written here always carries
        // it, and the matching read's `!!` holds.
        parcel.writeParcelable(referencePoint, flags)
        parcel.writeTypedList(_products)
        parcel.writeTypedList(_stores)
        parcel.writeParcelable(_user, flags)
        parcel.writeValue(_totalProducts)
        parcel.writeValue(_cookingTime)
        parcel.writeString(placeAt)
        parcel.writeString(takenAt)
        parcel.writeParcelable(_storeBrand, flags)
        parcel.writeString(_storeType)
        parcel.writeString(_storeTypeStore)
        parcel.writeValue(_needToPayOrderInStore)
        parcel.writeValue(_totalWhims)
        parcel.writeParcelable(_storekeeper, flags)
        parcel.writeString(plu)
        parcel.writeParcelable(toolkitRules, flags)
        parcel.writeTypedList(_storekeeperEarnings)
        parcel.writeString(_orderType)
        parcel.writeValue(_storeUserDistance)
        parcel.writeValue(_totalTime)
        parcel.writeValue(_totalDistance)
        parcel.writeParcelable(_skPaymentMethod, flags)
        parcel.writeString(skPaymentState)
        parcel.writeString(dispersionStatus)
        parcel.writeParcelable(paymentInformation, flags)
        parcel.writeValue(_crossSellingOrder)
        parcel.writeValue(_changeRTValvavanPayEnabled)
        parcel.writeValue(_valvavanPayChangeInOrderClose)
        parcel.writeValue(_totalValue)
        parcel.writeValue(_forceLocationInStore)
        parcel.writeValue(_forceLocationArrive)
        parcel.writeTypedList(_vendors)
        parcel.writeValue(_reassigned)
        parcel.writeParcelable(_handshakeInformation, flags)
        parcel.writeParcelable(prePickedInformation, flags)
        parcel.writeParcelable(orderInformation, flags)
        parcel.writeByte(if (turnOffScanner) 1 else 0)
        parcel.writeParcelable(deliveryInstructions, flags)
        parcel.writeParcelable(storePickupInstructions, flags)
        parcel.writeString(_reviewTimerSentAt)
        parcel.writeString(_reviewTimerEndsAt)
        parcel.writeString(_subState)
        parcel.writeParcelable(pickingRules, flags)
        parcel.writeValue(_toBeTaken)
        parcel.writeList(_widgets)
        parcel.writeParcelable(queueOrderFlowTimerData, flags)
        parcel.writeValue(cashOnly)
        parcel.writeValue(totalProductsToCCPCAshOnlyField)
        parcel.writeValue(_requirePriceDifference)
        parcel.writeValue(_valvavanPayLimitAmount)
        parcel.writeString(_turboQrCode)
        parcel.writeTypedList(_orderRequestInstructions)
        parcel.writeString(_turboTurn)
        parcel.writeString(storeLogo)
        parcel.writeValue(undeliveredOrderEnabled)
        parcel.writeParcelable(skPaymentInfo, flags)
        parcel.writeByte(if (isBundleCrossSellingOrder) 1 else 0)
        parcel.writeString(orderQueuePosition)
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable unmarshalling
    // looks up on the class.
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
