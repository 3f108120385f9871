/*
 * Models one order received as JSON through Gson. Almost every payload value is kept as a nullable
 * private field, and the rest of the app reads defaulted getters and derived flags built from
 * them. Most flags come from three sources: the state string, the payment state strings, and the
 * action points sorted by id. For example, the first unexecuted action point becomes
 * currentActionPoint, which feeds location, isOnRouteToUser and the whim checks. Flags also build
 * on each other, as isCashLess feeds isNotAvailableToAddProduct, isPickingOrder and
 * canGenerateDebtsWhenReleased. Parceling is hand-written: writeToParcel emits values in a fixed
 * sequence and Creator.createFromParcel reads that sequence back, so the two must change together.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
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
import kotlinx.parcelize.parcelableCreator
import unnamed.SaleTypeRules
import com.rennenia.baseorders.models.LocationWrapper
import unnamed.InStoreStatus
import unnamed.OrderComplexModel
import unnamed.OrderProductMapper
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue
import unnamed.doubleOrZero
import unnamed.intOrZero
import android.os.Parcel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.OrderTypeUtils
import unnamed.isInvalidId

/**
 * Every constructor parameter takes part in the generated equals, hashCode and copy, including the
 * four var properties near the end. Changing isLaggingOrder, isBundleCrossSellingOrder,
 * notificationAt or orderQueuePosition therefore changes the hash of an order already held in a
 * hashed collection. Of the non-null parameters, referencePoint, turnOffScanner, isLaggingOrder
 * and isBundleCrossSellingOrder are parceled without a presence flag, so their reads in the
 * creator have no flag either.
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
    private val expediter: OrderExpediter?,
    @SerializedName("total_products")
    private val _totalProducts: Double?,
    @SerializedName("cooking_time")
    val _cookingTime: Int?,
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
    val courier: String?,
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
    val fidelityInfo: FidelityInfo?,
    @SerializedName("shopper")
    private val _hasShopper: Boolean?,
    @SerializedName("colour")
    val orderColor: String?,
    @SerializedName("pre_picked_information")
    val prePickedInformation: PrePickedInformation?,
    @SerializedName("order_information")
    val orderInformation:OrderInformation?,
    @SerializedName("turn_off_scanner")
    private val turnOffScanner: Boolean,
    @SerializedName("delivery_instructions")
    val deliveryInstructions:DeliveryInstructions?,
    @SerializedName("must_charge_user")
    private val _mustChargeToUser:Boolean?,
    @SerializedName("fifo_instructions")
    private val _fifoInstructions:List<FifoInstruction>?,
    @SerializedName("store_instructions")
    val storePickupInstructions: StorePickupInstruction?,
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
    val pickingRules : PickingRules?,
    @SerializedName("code_string")
    val handShakeCode:String?,
    @SerializedName("to_be_taken")
    private val _toBeTaken: Boolean?,
    @SerializedName("widgets")
    private val _widgets: List<Map<String, @RawValue Any>>?,
    @SerializedName("order_timer")
    val queueOrderFlowTimerData:QueueOrderFlowTimerData?,
    @SerializedName("atm_information")
    val atmInformation:AtmInformation?,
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
    val storeLogo:String?,
    @SerializedName("application_user_detail")
    val applicationUserDetail:ApplicationUserDetail?,
    @SerializedName("in_store_code")
    val inStoreCode:String?,
    @SerializedName("allow_bags")
    val allowBags:Boolean?,
    @SerializedName("undelivered_order_enabled")
    private val undeliveredOrderEnabled: Boolean?,
    @SerializedName("sk_payment_info")
    val skPaymentInfo: SkPaymentInfo?,
    @SerializedName("checkout_success")
    val checkoutSuccess:Boolean?,
    var isLaggingOrder:Boolean,
    var isBundleCrossSellingOrder:Boolean,
    var notificationAt:String?,
    var orderQueuePosition:String?,
    @SerializedName("order_complex")
    private val orderComplex:OrderComplex?
): Parcelable {

    // A missing rating flag counts as false; only an explicit true lets canRateStore pass for
    // restaurants.
    private fun getOrderNeedRating(): Boolean {
        return _orderNeedRating == true
    }

    // Null counts as false, so isFifoNotification reacts only to an explicit true here or in
    // isToReassign.
    private fun getPartialOrder(): Boolean {
        return _partialOrder == true
    }

    // Uses SaleTypeRules.isWeightedSaleType, a separate call from the isWeightSaleType used by
    // hasWeightProducts, so the two product sets need not match.
    private fun getWeighableProducts(): List<OrderProduct> {
        return products.filter { SaleTypeRules.isWeightedSaleType(it.saleType) }
    }

    // This is the confirmed subset of getWeighableProducts;
    // hasWeighableProductsToReportPriceDifference compares the sizes of the two lists.
    private fun getWeighableProductsConfirmed(): List<OrderProduct> {
        return products.filter { SaleTypeRules.isWeightedSaleType(it.saleType) && it.isPriceDifferenceConfirmed }
    }

    // True only for cashless orders whose storekeeper type is personalshopper in any letter case.
    // With no storekeeper the type is empty and the result is false. isCheckProductRequired uses
    // this to exclude such orders.
    private fun isAllocatedMarket(): Boolean {
        return isCashLess && storekeeperType.equals("personalshopper",true)
    }

    // Null counts as not to be reassigned; the result feeds isFifoNotification, isFifoInStore and
    // isFifoInProgress.
    private fun isToReassign(): Boolean {
        return _toReassign == true
    }

    // contains treats the pattern as plain text, so the regex replacement runs only when the exact
    // pattern string occurs in the description. Otherwise the description comes back unchanged,
    // and each regex match becomes a newline.
    private fun replaceDescriptionRegex(description: String,regex:String): String {
        return if (description.contains(regex)) {
            description.replace(Regex(regex),"\n")
        } else {
            description
        }
    }

    // Looks only at top-level products; child products are reached through findSubProduct. Returns
    // null when there are no products or no id matches.
    fun findProduct(productId: String): OrderProduct? = _products?.find { it.id == productId }

    // Searches the products the order history lists as removed, not the live product list; returns
    // null when there is no history or no match.
    fun findRemoval(productId: String): OrderProduct? = _orderHistory?.removals?.find { it.id == productId }

    // The matching child product is returned with its units and quantity scaled by its parent's.
    fun findSubProduct(productId: String): OrderProduct? = _products?.firstNotNullOfOrNull { it.childProducts.find { subProduct -> subProduct.id == productId }?.let { orderProduct ->
            orderProduct.copy(_units = orderProduct.units * it.units, _totalQuantity = orderProduct.totalQuantity * it.totalQuantity) } }

/**
 * Every payload field is nullable; the public getters below supply defaults such as 0, "" or empty
 * lists. notificationAt is the only mutable field and carries no @SerializedName key.
 */
    fun findWhim(productId: String): WhimModel? = _whims?.firstOrNull { it.id == productId }
    // Works like findRemoval but on removed whims; when several whims share the id, the first one
    // in the history list is returned.
    fun findWhimRemoval(productId: String): WhimModel? = _orderHistory?.whimsRemovals?.firstOrNull { it.id == productId }

    // Sorted by id on every access, so the result does not depend on payload order.
    // currentActionPoint relies on this to pick the lowest-id point that is not executed. A
    // missing list yields an empty list.
    val actionPoints: List<ActionPoint> get() = _actionPoints?.sortedBy { it.id } ?: emptyList()

    // A missing address becomes a fresh default OrderAddress on every read, so callers never get
    // null but cannot tell a missing address from an empty one.
    val address: OrderAddress get() = _address ?: OrderAddress()

    // Requires totalItemsCount to be exactly 1 and no product removals counted for this order.
    val allowLastProductOrderRelease: Boolean get() = totalItemsCount == 1 && OrderProductMapper.countRemovals(this) == 0

    // Updates are allowed only while no store pickup instructions exist and the backend flag is
    // set; once instructions arrive, the answer is false whatever the flag says.
    val allowUpdateStoreInstructions: Boolean get() = storePickupInstructions == null && _allowUpdateStoreInstructions.booleanOrFalse()

    // Latest previous bundle if there is one, otherwise the given bundle.
    fun getBundleId(currentBundleId: String): String = _previousBundles?.lastOrNull() ?: currentBundleId

    // True in two cases: a cashless order that is not in state in_progress, or an order paid in
    // store whose skPaymentState is PAID_SUCCESS in any case. A null skPaymentState never matches,
    // so a non-cashless order with no payment state gives false.
    val canGenerateDebtsWhenReleased: Boolean
        get() = (isCashLess && !isOnRouteToStore) ||
                (!isCashLess && skPaymentState.equals("PAID_SUCCESS", ignoreCase = true))

    // storeType falls back to indefinido, so an order with no store type can never be rated; the
    // restaurant match ignores case.
    val canRateStore: Boolean get() = storeType.equals("restaurant", ignoreCase = true) && getOrderNeedRating()

    // Product deletion is shown only when the order is paid in store, is not a call-center partner
    // order of either type and has no stockout flow.
    val canShowDeleteProduct: Boolean get() = !isCashLess && !isCallCenterPartner && !isStockoutFlowEnabled

    val canShowPrePickingInstructions: Boolean get() = prePickedInformation?.canShowPrePickingInstructions == true

    // With no pending action point, the name is null, the comparison fails and the result is true.
    // The result is false only when the current point's action name is buy_product in any case.
    val canSkipActionPointProductValidation: Boolean get() = !"buy_product".equals(currentActionPoint?.getActionName(), ignoreCase = true)

    val createdAt: String get() = _createdAt.orEmpty()

    // -1 stands for no pending action point, which also covers orders with no action points at
    // all.
    val currentActionId: Int get() = currentActionPoint?.id ?: -1

    // Depends on actionPoints being sorted by id. Once every action point is executed this is
    // null, which in turn makes location null for orders that have action points.
    val currentActionPoint: ActionPoint? get() = actionPoints.firstOrNull { !it.isExecuted }

    // Tries the first store, then the first product, then 0; for example, no stores and a first
    // product with storeId 12 gives 12.
    val currentStoreId: Int
        get() = stores.firstOrNull()?.storeId ?: products.firstOrNull()?.storeId ?: 0

    val customerFullName: String get() = _user?.completeName.orEmpty()

    // 0L when the order has no user, so callers cannot tell a missing user from an id of zero.
    val customerId: Long get() = _user?.id ?: 0L

    val customerName: String get() = _user?.shortName.orEmpty()

    val customerPhone: String get() = _user?.phone.orEmpty()

    // The store route is checked first: in state in_progress the store-side location wins, even
    // when a cargo-on-user action point makes isOnRouteToUser true. Other states, including
    // in_store and arrive, give null; destinyForAddress covers those.
    val destiny: LocationWrapper?
        get() = when {
            isOnRouteToStore -> location
            isOnRouteToUser -> address
            else -> null
        }

    // Same priority as destiny, plus in_store resolves to the store-side location and arrive to
    // the customer address. The branch order matters because isOnRouteToUser can be true in
    // several states through the current action point.
    val destinyForAddress: LocationWrapper?
        get() = when {
            isOnRouteToStore -> location
            isInStoreState -> location
            isOnRouteToUser -> address
            isOnArrive -> address
            else -> null
        }

    val distanceToStore: Double get() = _distanceToStore ?: 0.0

    val distanceToUser: Double get() = _distanceToUser ?: 0.0

    val earningWithOutBasicEarnings: Double get() = _earningWithOutBasicEarnings ?: 0.0

    val eta: Int get() = _eta ?: 0

    // Gives the string 0 rather than an empty string when no expediter is present.
    val expediterId: String get() = expediter?.id ?: "0"

    val expediterName: String get() = expediter?.name.orEmpty()

    // Sorted by each instruction's index on every read, so payload order does not matter.
    val fifoInstructions: List<FifoInstruction> get() = _fifoInstructions?.sortedBy { it.index } ?: emptyList()

    val fifoMaxEarnings: Double get() = _maxEarning.doubleOrZero()

    val fifoMinEarnings: Double get() = _minEarning.doubleOrZero()

    val fifoStoreGroup: String get() = _fifoStoreGroup.orEmpty()

    val firmFieldsRequired: List<String>
        get() = _firmFieldsRequired ?: emptyList()

    val forceLocationArrive: Int get() = _forceLocationArrive ?: 0

    // The raw value is a Double and toInt truncates toward zero, so 2.9 becomes 2 and -1.5 becomes
    // -1.
    val forceLocationInProgress: Int get() = _forceLocationInProgress?.toInt().intOrZero()

    val forceLocationInStore: Int get() = _forceLocationInStore ?: 0

    // Falls back to the default key when none or an empty one was sent.
    val handshakeKey: String get() = _handshakeInformation?.key?.takeIf { it.isNotEmpty() } ?: "rappicash_validation"

    // Defaults to 6 digits only when no handshake information is present; a present object
    // supplies its own digitCount.
    val handshakePinSize: Int get() = _handshakeInformation?.digitCount ?: 6

    val hasAgeRestriction: Boolean get() = _ageRestriction.booleanOrFalse()

    // Exact, case-sensitive comparison. mustSignOrder compares arrive ignoring case, so a state of
    // ARRIVE satisfies that check but not this one.
    val hasArrived: Boolean get() = state == "arrive"

    // True when at least one whim is checked; an empty whim list gives false.
    val hasConfirmedWhims: Boolean get() {
        return whims.any {
            it.isChecked
        }
    }

    val hasDeclinedDifferencePrice: Boolean get() {
        return products.any {
            it.isPriceDifferenceDeclined
        }
    }

    // Both review timestamps must be non-blank; a missing or whitespace-only value on either side
    // gives false.
    val hasExecuteReviewChanges: Boolean get() = reviewTimerSentAt.isBlank().not() && reviewTimerEndsAt.isNullOrBlank().not()

    // Based on the raw loyalty string, not on fidelityInfo; a blank string counts as no fidelity
    // info.
    val hasFidelityInfo: Boolean get() = _loyalty.isNullOrBlank().not()

    // Only null counts as absent, so an empty code still reports true.
    val hasHandShakeCode: Boolean get() = handShakeCode != null

    // Compares each product's priceDifferenceState to pending ignoring case; an empty product list
    // gives false.
    val hasPendingDifferencePrice: Boolean get() {
        return products.any {
            it.priceDifferenceState.equals("pending", ignoreCase = true)
        }
    }

    // Looks only at the current action point's whim. With no pending action point or no whim, the
    // nullable result is passed to booleanOrFalse.
    val hasPendingWhimProducts: Boolean get() = currentActionPoint?.whim?.whimProducts?.any { it.isCreated() }.booleanOrFalse()

    val hasPendingWhims: Boolean get() {
        return whims.any {
            it.isPending
        }
    }

    // Any of four pending skPaymentState values, or a dispersion status of DISPERSION_IN_PROGRESS,
    // counts. All comparisons ignore case, and null values never match. isDispersionPending
    // narrows this further by payment method.
    val hasSKPendingMethod: Boolean
        get() = skPaymentState.equals("PENDING", ignoreCase = true) ||
                skPaymentState.equals("PENDING_SENT", ignoreCase = true) ||
                skPaymentState.equals("PENDING_IN_PROGRESS", ignoreCase = true) ||
                skPaymentState.equals("PENDING_REJECTED", ignoreCase = true) ||
                dispersionStatus.equals("DISPERSION_IN_PROGRESS", ignoreCase = true)

    val hasShopper: Boolean get() = _hasShopper == true

    // No vendors gives false. A subscription vendor blocks adding products through
    // isNotAvailableToAddProduct.
    val hasVendorsWithSubscription: Boolean get() = vendors.any { it.isSubscription() }

    // Uses isWeightSaleType, not the isWeightedSaleType call used by the weighable-product
    // helpers.
    val hasWeightProducts: Boolean get() = products.any { SaleTypeRules.isWeightSaleType(it.saleType) }

    // An empty widget list counts the same as a missing one.
    val hasWidgets: Boolean get() = !_widgets.isNullOrEmpty()

    // Only the first store is consulted, here and in imagePluRequired, shoppingCenter, storeGroup
    // and storeName; later stores are ignored.
    val imagePlu: String get() = stores.firstOrNull()?.imagePlu.orEmpty()

    val imagePluRequired: Boolean get() = stores.firstOrNull()?.isRequiredPlu == true

    // Orders with at least one action point navigate to the current action point; others use the
    // reference point. Both types must be LocationWrapper for this getter to compile. The action
    // point branch yields null once every point is executed.
    val location: LocationWrapper?
        get() = if (isNewValvavanFavor) {
            currentActionPoint
        } else {
            referencePoint
        }

    val logisticsRequiredSigningFields: List<String>
        get() = logisticCloseFields.orEmpty()

    val loyalty: String get() = _loyalty.orEmpty()

    val mustChargeToUser: Boolean get() = _mustChargeToUser.booleanOrFalse()

    // Because && binds tighter than ||, a ValvavanPay confirmation code shows the code even when no
    // handshake is required.
    val mustShowConfirmationCode: Boolean
        get() = isHandshakeRequired && InStoreStatus.isConfirmationCode(id) || InStoreStatus.isPayCodeSet(id)

    // The state must be arrive in any case. With a handshake, a signature is needed only once
    // InStoreStatus reports a confirmation code for this id and either the signature flag or
    // required signature fields exist. Without a handshake, the signature conditions alone decide.
    val mustSignOrder: Boolean
        get() = state.equals("arrive", ignoreCase = true) && (
                if (isHandshakeRequired) {
                    InStoreStatus.isConfirmationCode(id) && (isFirmRequired || firmFieldsRequired.isNotEmpty())
                } else {
                    isFirmRequired || firmFieldsRequired.isNotEmpty()
                })

    val orderEta: Int get() = _order_eta ?: 0

    // A missing history becomes a new default OrderHistory on each read.
    val orderHistory: OrderHistory get() = _orderHistory ?: OrderHistory()

    // Builds a new OrderComplexModel on every access; when orderComplex is missing, both fields
    // are null.
    val orderComplexModel: OrderComplexModel
        get() = OrderComplexModel(
            missionExtraOrder = orderComplex?.missionExtraOrder,
            quickRewardExtraOrder = orderComplex?.quickRewardExtraOrder
        )

    val orderInstructions get() = _orderRequestInstructions.orEmpty()

    val whims get() = _whims.orEmpty()

    val state get() = _state.orEmpty()

    // The FIFO store group replaces the reference point name only for partial or to-reassign
    // orders that also belong to a FIFO group. For example, a partial order with fifo_group true
    // shows the group name even when that name is empty.
    val referencePointName: String?
        get() = when {
            isFifoNotification && isFifoGroup -> fifoStoreGroup
            else -> referencePoint.name
        }

    val referencePointAddress get() = referencePoint.address

    // Same sum as totalPrice; missing totals count as 0.0, so 10.0 in products with no whim total
    // gives 10.0.
    val orderValueWithWhimsAndProduct get() = totalProducts + totalWhims

    val products get() = _products.orEmpty()

    val quantityProducts get() = _quantityProducts ?: 0

    val totalTime get() = _totalTime ?: 0.0

    val totalDistance get() = _totalDistance ?: 0.0

    // A missing storekeeper becomes a default OrderCourier, so storekeeperType reads that object's
    // type instead of failing.
    val storekeeper get() = _storekeeper ?: OrderCourier()

    val storekeeperType get() = storekeeper.type.orEmpty()

    val rawForceLocationInStore get() = _forceLocationInStore

    val rawForceLocationArrive get() = _forceLocationArrive

    val reassigned get() = _reassigned == true

    val reviewTimerEndsAt get() = _reviewTimerEndsAt

    val reviewTimerSentAt get() = _reviewTimerSentAt.orEmpty()

    // Returns empty text without touching resources when there is no whim. Otherwise it loads two
    // patterns from string resources through ValvavanApplication.instance, so the application
    // instance must be set before this getter runs.
    val whim: String
        get() {
            if (_whim == null) return ""
            val iOSRegex = ValvavanApplication.instance.getString(R.string.regex_whim_description_ios)
            val androidRegex =
                ValvavanApplication.instance.getString(R.string.regex_whim_description_android)

            // The iOS pattern is applied first and the Android pattern then runs over that result;
            // each match turns into a newline.
            return replaceDescriptionRegex(replaceDescriptionRegex(_whim, iOSRegex), androidRegex)
        }

    val storekeeperEarnings get() = _storekeeperEarnings.orEmpty()

    // Exact lowercase cash; a value such as Cash is not treated as a cash user.
    val isCashUser get() = paymentMethod == "cash"

    // Requires an exact cash payment method, a cash amount above zero from orderInformation, and a
    // state of in_store or on the way to the user. A missing orderInformation gives a null amount,
    // which goes through doubleOrZero before the comparison.
    val shouldShowUserBillInfo
        get() = paymentMethod == "cash" &&
                userBillToPay.doubleOrZero() > 0.0 &&
                (isInStoreState || isOnRouteToUser)

    val totalPrice get() = totalProducts + totalWhims

    // Counts list entries, not quantities: 3 products of 2 units each plus 1 whim give 4.
    val totalItemsCount get() = products.size + whims.size

    val paymentMethod get() = _paymentMethod.orEmpty()

    val orderType get() = _orderType.orEmpty()

    val totalProductsWithToppings get() = _totalProductsWithToppings ?: 0.0

    val totalProducts get() = _totalProducts ?: 0.0

    val totalWhims get() = _totalWhims ?: 0.0

    val tooltip get() = deliveryInstructions?.tooltip.orEmpty()

    val totalWithTip get() = _totalWithTip ?: 0.0

    val valvavanPayChangeInOrderClose get() = _valvavanPayChangeInOrderClose ?: 0.0

    val valvavanPayLimitAmount get() = _valvavanPayLimitAmount.doubleOrZero()

    val totalValue get() = _totalValue ?: 0.0

    // Reads the comments of the first product only; empty when there are no products or that
    // product has no comments.
    fun getValvavanFavor() = products.firstOrNull()?.comments.orEmpty()

    val stores get() = _stores.orEmpty()

    val shoppingCenter: String
        get() {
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

    // Blank strings count as missing, so a store type of spaces falls through to the store type
    // store. When both are missing or blank, the result is indefinido, which matches none of the
    // literal store types compared in this class.
    val storeType: String
        get() = _storeType?.ifBlank { null } ?: _storeTypeStore?.ifBlank { null }
        ?: "indefinido"

    val storeTypeStore get() = _storeTypeStore.orEmpty()

    // Each store contributes two ids in order: its super store id or 0, then its own id. Stores
    // (super 10, id 5) and (no super, id 7) give [10, 5, 0, 7], so zeros and duplicates can
    // appear.
    val storeIds: List<Int>
        get() = stores.flatMap {
            listOf(
                it.superStoreId ?: 0,
                it.storeId
            )
        }

    val storeUserDistance get() = _storeUserDistance ?: 0.0

    val user get() = _user ?: OrderUser()

    // Keeps only letters and digits, so a short name of ab-c 1 becomes abc1; empty when there is
    // no user.
    val shortNameForRegex: String
        get() = _user?.shortName?.filter { it.isLetterOrDigit() }.orEmpty()

    // False when no handshake information exists.
    val stateHandShakeCode get() = _handshakeInformation?.isSuccessfulValidation.booleanOrFalse()

    val subState get() = _subState.orEmpty()

    // Uses booleanOrTrue, as requirePriceDifference does, while most other flags here use
    // booleanOrFalse or an explicit == true.
    val toBeTaken get() = _toBeTaken.booleanOrTrue()

    // Inverted flag: the order is cashless unless the payload says it must be paid in store, so
    // both null and false mean cashless.
    val isCashLess get() = _needToPayOrderInStore != true

    val isCashOnly get() = cashOnly.booleanOrFalse()

    // Stays nullable; shouldShowUserBillInfo passes it through doubleOrZero before comparing.
    val userBillToPay: Double? get() = orderInformation?.cash

    // False when the picking rules or their threshold are missing. Otherwise the threshold is
    // inclusive: a threshold of 50.0 with products 40.0 and whims 10.0 shows the information.
    val showCheckoutBillingInformation: Boolean
        get() = pickingRules?.minTotalToDisplayBillingInfo?.let {
            totalPrice >= it
        } ?: false


    val widgets: List<Map<String, Any>> get() = _widgets.orEmpty()

    // The complement of getWeighableProductsConfirmed within the weighable set: products with a
    // weighted sale type whose price difference is not confirmed.
    val unconfirmedWeighableProducts: List<OrderProduct>
        get() = products.filter {
            SaleTypeRules.isWeightedSaleType(it.saleType) && !it.isPriceDifferenceConfirmed
        }

    val requirePriceDifference get() = _requirePriceDifference.booleanOrTrue()

    val totalProductsToCCPCAshOnly get() = totalProductsToCCPCAshOnlyField.doubleOrZero()

    // A missing method becomes PaymentMethod.UNKNOWN here, but isPaylessFlow reads the raw field
    // directly.
    val skPaymentMethod get() = _skPaymentMethod ?: PaymentMethod.UNKNOWN

    val turboQrCode get() = _turboQrCode.orEmpty()

    val turboTurn get() = _turboTurn.orEmpty()

    val vendors get() = _vendors.orEmpty()

    // Both sides must hold. The order must not be cashless, have subscription vendors or be a
    // call-center partner, and the in-store flow state must allow adding. A cashless order is
    // blocked here even in flow state in_store_confirm_products.
    val isAvailableToAddProduct get() = !isNotAvailableToAddProduct && orderStateIsAvailableToAddProduct()

    // A bill is required when either the order invoice flag or the whim invoice flag is explicitly
    // true.
    val isBillRequired get() = isOrderInvoiceRequired || isWhimInvoiceRequired

    // Whims with a missing or non-numeric action point id count as -1, so hasWhimInActionPoint(-1)
    // finds them. In totalWhimsValueByActionPoint, a missing id matches no action point.
    fun hasWhimInActionPoint(type: Int) = whims.any {
        (it.actionPointId?.toIntOrNull() ?: -1) == type
    }

    // True when there is at least one weighable product and not all of them are confirmed. With 3
    // weighable and 2 confirmed, the counts differ and it returns true; with none weighable, it
    // returns false.
    fun hasWeighableProductsToReportPriceDifference(): Boolean {
        val weighableProducts = this.getWeighableProducts()
        return weighableProducts.isNotEmpty() && weighableProducts.count() != getWeighableProductsConfirmed().count()
    }

    fun isCrossSellingOrder() = _crossSellingOrder == true

    // Requires being on the way to the user and the order having no action points, so orders with
    // action points are never delivery orders here.
    fun isDeliveryOrder() = isOnRouteToUser && !isNewValvavanFavor

    // Pending payment states count only when the storekeeper payment method is DISPERSION or CC; a
    // missing method reads as UNKNOWN and gives false.
    fun isDispersionPending() = hasSKPendingMethod &&
            (skPaymentMethod == PaymentMethod.DISPERSION || skPaymentMethod == PaymentMethod.CC)

    // Any of three error states, each compared ignoring case; a null skPaymentState matches none
    // of them.
    val isDispersionWithError get() = skPaymentState.equals(
        "ERROR_RELEASED",
        ignoreCase = true
    ) || skPaymentState.equals("ERROR_RELEASED_TO_CASH", true) ||
            skPaymentState.equals("ERROR_REJECTED", true)

    // These comparisons on skPaymentState and dispersionStatus are case-sensitive, unlike the
    // other payment checks. A CASH storekeeper payment method counts as success whatever the state
    // is.
    val isDispersionSuccess get() = skPaymentState == "PAID_SUCCESS" ||
            skPaymentState == "PAID_AUTHORIZED" ||
            skPaymentState == "PAID_SUCCESS" ||
            skPaymentMethod == PaymentMethod.CASH ||
            dispersionStatus == "SUCCESS"

    // Covers both call-center partner order types, ignoring case; isCallCenterPartnerOnly and
    // isCcpNoAnswer test each one alone.
    val isCallCenterPartner: Boolean get() {
        return orderType.equals("callcenter_partner", true) ||
                orderType.equals("ccp_no_answer", true)
    }
    val isCallCenterPartnerOnly: Boolean get() {
        return orderType.equals("callcenter_partner", true)
    }

    val isCcpNoAnswer: Boolean get() {
        return orderType.equals("ccp_no_answer", true)
    }

    // Product checks apply to orders paid in store that are neither allocated-market orders nor
    // plain callcenter_partner orders. A ccp_no_answer order paid in store still requires them.
    fun isCheckProductRequired(): Boolean {
        return !isCashLess && !isAllocatedMarket() && !isCallCenterPartnerOnly
    }

    val isChangeRTValvavanPayEnabled: Boolean get() {
        return _changeRTValvavanPayEnabled == true
    }

    // An order is cargo if any action point, executed or not, is cargo on the user side or the
    // store side.
    val isCargo: Boolean get() {
        return actionPoints.any { it.isCargoOnUser() || it.isCargoOnStore() }
    }

    // FIFO applies only to to-reassign orders not yet reassigned that are in_progress or in_store,
    // compared ignoring case.
    val isFifo: Boolean
        get() = isFifoInProgress || isFifoInStore

    // Either partial or to_reassign is enough here; unlike isFifo, neither the state nor the
    // reassigned flag is checked.
    val isFifoNotification: Boolean
        get() = getPartialOrder() || isToReassign()

    val isInProgressState: Boolean
        get() = _state == "in_progress"

    val isValvavanCash: Boolean
        get() = storeType.equals("ultraservicio", ignoreCase = true)

    // Exact lowercase whim. Because storeType falls back to indefinido, a missing store type is
    // never a whim order.
    fun isWhim(): Boolean {
        return storeType == "whim"
    }

    val isFifoInStore: Boolean
        get() = isToReassign() && !reassigned && state.equals("in_store", ignoreCase = true)

    val isFifoInProgress: Boolean
        get() = isToReassign() && !reassigned && state.equals("in_progress", ignoreCase = true)

    val isOnTheRouteState: Boolean
        get() = _state == "on_the_route"

    val isOnArrive: Boolean
        get() = state == "arrive"

    val isInStoreState: Boolean
        get() = _state == "in_store"

    // True in the in-store state or any later step: in_store, on the way to the user (including
    // through a cargo-on-user action point), or arrive.
    fun isInStoreOrAfterInStoreState(): Boolean = isInStoreState || isOnRouteToUser || hasArrived

    val isWhimInvoiceRequired: Boolean get() = _requiredWhimInvoice == true

    // True for orders classed as favors by OrderTypeUtils, exact whim store types and
    // ultraservicio stores in any case.
    fun shouldShowStoreTypeTag(): Boolean = isValvavanFavor || storeType == "whim" || isValvavanCash

    /**
     * Calculates the total value of whims associated with the given action point ID.
     * A whim whose action point ID cannot be parsed is counted as action point -1.
     *
     * @param actionPointId The ID of the action point for which the total whims value is calculated.
     * @return The total value of whims associated with the given action point ID, or 0.0 if none matches.
     */
    fun totalWhimsValueByActionPoint(actionPointId: Int): Double {
        // Starts at 0.0, so an empty whim list or an action point with no whims yields 0.0.
        var total = 0.0
        whims.forEach { whim ->
            val whimActionPointId = try {
                // toInt throws NumberFormatException on non-numeric text, which the catch turns
                // into -1. A null id stays null and never equals the Int argument.
                whim.actionPointId?.toInt()
            } catch (e: Throwable) {
                -1
            }
            if (whimActionPointId == actionPointId) {
                // Prices are strings and unparseable ones add 0.0. For whims on action point 3
                // priced 2.5 and 4, the total for 3 is 6.5.
                total += whim.price.toDoubleOrNull() ?: 0.0
            }
        }
        return total
    }

    // Only the first experiment whose feature matches, ignoring case, is considered; later
    // duplicates are ignored.
    fun isExperimentEnable(feature: String, treatment: String): Boolean {
        val experiment = orderExperiments?.find { it.feature.equals(feature, ignoreCase = true) }
        // With no matching experiment the left side is null, which never equals the non-null
        // treatment, so the result is false. The treatment comparison also ignores case.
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
            // For example, handshake information with required false and a raw handshake flag of
            // true gives false.
            return if (information != null) information.required else _handshakeRequired.booleanOrFalse()
        }

    // Covers both heading to the store and being in it, using exact comparisons.
    val isInRoutePickupState: Boolean
        get() = state == "in_progress" || state == "in_store"

    val isLogistics: Boolean
        get() = storeType == "logistic"

    // Exact, case-sensitive membership, so a store type such as Super does not count as a market.
    val isMarket: Boolean
        get() = arrayOf("super", "hiper", "market", "express", "express_picker").contains(storeType)

    // Enabled only in the exact arrive state, for an id that isInvalidId accepts, and with the
    // undelivered feature flag set.
    val isNewDeliveredEnable: Boolean
        get() = state == "arrive" && !isInvalidId(id) && undeliveredOrderEnabled.booleanOrFalse()

    // Reads the raw list, so an empty list does not count. The result drives location,
    // isDeliveryOrder and isOrderFinished.
    val isNewValvavanFavor: Boolean
        get() = !_actionPoints.isNullOrEmpty()

    // Any one of these conditions blocks adding products through isAvailableToAddProduct.
    val isNotAvailableToAddProduct: Boolean
        get() = isCashLess || hasVendorsWithSubscription || isCallCenterPartner

    val isOnRoute: Boolean
        get() = isOnRouteToStore || isOnRouteToUser

    val isOnRouteToStore: Boolean
        get() = state == "in_progress"

    // Also true in any state when the current action point is cargo on the user side, so it can be
    // true together with isOnRouteToStore; destiny settles that by checking the store route first.
    val isOnRouteToUser: Boolean
        get() = state == "on_the_route" || currentActionPoint?.isCargoOnUser().booleanOrFalse()

    // Combines the route to the user with an exact cash payment method.
    val isOnRouteToUserAndCash: Boolean
        get() = isOnRouteToUser && isCashUser

    // && binds before ||, so the order is finished when the state is pending_review in any case,
    // or when it is a favor by OrderTypeUtils and also has action points.
    val isOrderFinished: Boolean
        get() = "pending_review".equals(state, ignoreCase = true) || isValvavanFavor && isNewValvavanFavor

    val isOrderInvoiceRequired: Boolean
        get() = _billRequired == true

    // Confirmed by either the exact authorized payless payment state or a paid payment method
    // flow; with no flow, the second half is false.
    val isPaylessConfirmed: Boolean
        get() = skPaymentState == "PAYLESS_TRANSACTION_AUTHORIZE_AUTHORIZED" || _paymentMethodFlow?.isPaid == true

    // Reads the raw payment method, so a missing one is not payless through this half; the flow
    // flag is the alternative.
    val isPaylessFlow: Boolean
        get() = _skPaymentMethod == PaymentMethod.PAYLESS || _paymentMethodFlow?.isPayless == true

    // A payless flow without confirmation. For example, a PAYLESS method with no paid flow and any
    // other payment state counts as in progress.
    val isPaylessInProgress: Boolean
        get() = isPaylessFlow && !isPaylessConfirmed

    // Adds the current or last payment method from skPaymentInfo, compared ignoring case; with no
    // info, that half is false.
    val isPaylessSelected: Boolean
        get() = isPaylessFlow ||
                skPaymentInfo?.getCurrentOrLastPaymentMethod().equals("PAYLESS", ignoreCase = true)

    // isDispersionWithError already accepts ERROR_REJECTED, so the result equals skPaymentState
    // being ERROR_REJECTED ignoring case.
    val isPaymentStatusErrorRejected: Boolean
        get() = isDispersionWithError && skPaymentState.equals("ERROR_REJECTED", ignoreCase = true)

    // Picking needs the backend flag and payment in store, so cashless orders never pick.
    // isScannerAvailable builds on this.
    val isPickingOrder: Boolean
        get() = _pickingFlowEnable.booleanOrFalse() && !isCashLess

    val isProductScanRequired: Boolean
        get() = _productScanRequired == true

    // Stricter than isTurbo: the store type store must be exactly queue_order_flow and timer data
    // must be present.
    val isQueueOrderFlow: Boolean
        get() = queueOrderFlowTimerData != null && _storeTypeStore == "queue_order_flow"

    // OrderTypeUtils decides this from the store type and the number of sorted action points.
    val isValvavanFavor: Boolean
        get() = OrderTypeUtils.isCourierType(storeType, actionPoints.size)

    // Runs two independent checks, and either one returning true ends the method.
    fun isValvavanFavorOrWhimWithAnyCanceledWhim(): Boolean {
        val actionPoint = currentActionPoint
        if (isValvavanFavor) {
            // Only whims tied to the current action point count, compared as strings. With no
            // current action point, the comparison matches whims whose action point id is null.
            val hasCanceledWhim = whims.any { whim ->
                whim.actionPointId == actionPoint?.id?.toString() && whim.isDeleted
            }
            if (hasCanceledWhim) {
                return true
            }
        }
        if (isWhim()) {
            // For whim orders, any deleted whim counts, whatever action point it belongs to.
            if (whims.any { it.isDeleted }) {
                return true
            }
        }
        return false
    }

    // Release is tied only to an ERROR_RELEASED payment state, ignoring case.
    val isReleaseOrderEnabled: Boolean
        get() = skPaymentState.equals("ERROR_RELEASED", ignoreCase = true)

    val isRestaurant: Boolean
        get() = arrayOf("restaurant", "restaurant_informal").contains(storeType)

    // The scanner needs a picking order and the payload not turning the scanner off.
    val isScannerAvailable: Boolean
        get() = !turnOffScanner && isPickingOrder

    val isStockoutFlowEnabled: Boolean
        get() = _stockoutFlowEnabled == true

    // Ignores case and does not need timer data, unlike isQueueOrderFlow.
    val isTurbo: Boolean
        get() = _storeTypeStore.equals("queue_order_flow", ignoreCase = true)

    // A turbo order with sub-state check_in ignoring case; a missing sub-state is empty and gives
    // false.
    val isTurboCheckIn: Boolean
        get() = isTurbo && subState.equals("check_in", ignoreCase = true)

    val isTurboHandOff: Boolean
        get() = isTurbo && subState.equals("handoff", ignoreCase = true)

    val isUpdateFirebasePosition: Boolean
        get() = _updateFirebasePosition == true

    // Groupable orders exclude ultraservicio, favor and whim store types, as well as any order
    // whose state is exactly arrive.
    val isValidOrderForGrouping: Boolean
        get() = !isValvavanCash && !isValvavanFavor && !storeType.equals("whim", ignoreCase = true) && state != "arrive"

    fun orderStateIsAvailableToAddProduct(): Boolean {
        // InStoreStatus.resolveOrderState derives the flow state from the whole order.
        val flowState = InStoreStatus.resolveOrderState(this)
        // && binds tighter than ||, so the cashless restriction applies only to
        // valvavan_favor_doing_task. in_store_confirm_products allows adding products even when
        // cashless.
        return flowState == "in_store_confirm_products" || flowState == "valvavan_favor_doing_task" && !isCashLess
    }

    // These three vars are declared outside the constructor, so equals, hashCode, copy, toString
    // and parceling ignore them. Every new instance, including one restored from a parcel, starts
    // with null.
    private var _deliveredAt: String? = null
    private var _locationHistoryForOrder: String? = null
    private var _fiflTitles: ArrayList<String>? = null

    // Replaces the generated data class string with every constructor property in declaration
    // order, including the user, address and payment objects; the private body fields are left
    // out.
    override fun toString(): String {
        return "Order(id=$id, _createdAt=$_createdAt, _state=$_state, _paymentMethod=$_paymentMethod, _whim=$_whim, _totalWithTip=$_totalWithTip, _totalProductsWithToppings=$_totalProductsWithToppings, _quantityProducts=$_quantityProducts, _whims=$_whims, _address=$_address, referencePoint=$referencePoint, etaStartsAt=$etaStartsAt, _eta=$_eta, _order_eta=$_order_eta, _products=$_products, _stores=$_stores, _user=$_user, expediter=$expediter, _totalProducts=$_totalProducts, _cookingTime=$_cookingTime, placeAt=$placeAt, takenAt=$takenAt, _storeBrand=$_storeBrand, _storeType=$_storeType, _storeTypeStore=$_storeTypeStore, cookingTimeStartedAt=$cookingTimeStartedAt, _needToPayOrderInStore=$_needToPayOrderInStore, _orderHistory=$_orderHistory, _carTimeFromStore=$_carTimeFromStore, _walkTimeFromStore=$_walkTimeFromStore, _totalWhims=$_totalWhims, _storekeeper=$_storekeeper, courier=$courier, _billRequired=$_billRequired, _requiredWhimInvoice=$_requiredWhimInvoice, plu=$plu, _actionPoints=$_actionPoints, _whimPictures=$_whimPictures, _earningWithOutBasicEarnings=$_earningWithOutBasicEarnings, toolkitRules=$toolkitRules, _updateFirebasePosition=$_updateFirebasePosition, _storekeeperEarnings=$_storekeeperEarnings, _orderType=$_orderType, _storeUserDistance=$_storeUserDistance, _totalTime=$_totalTime, _totalDistance=$_totalDistance, _paymentMethodFlow=$_paymentMethodFlow, _skPaymentMethod=$_skPaymentMethod, _distanceToStore=$_distanceToStore, _distanceToUser=$_distanceToUser, skPaymentState=$skPaymentState, dispersionStatus=$dispersionStatus, paymentInformation=$paymentInformation, _crossSellingOrder=$_crossSellingOrder, _orderNeedRating=$_orderNeedRating, _changeRTValvavanPayEnabled=$_changeRTValvavanPayEnabled, _valvavanPayChangeInOrderClose=$_valvavanPayChangeInOrderClose, _totalValue=$_totalValue, comment=$comment, _productScanRequired=$_productScanRequired, _firmRequired=$_firmRequired, _firmFieldsRequired=$_firmFieldsRequired, _forceLocationInStore=$_forceLocationInStore, _forceLocationArrive=$_forceLocationArrive, _partnerType=$_partnerType, _vendors=$_vendors, _partialOrder=$_partialOrder, _toReassign=$_toReassign, _reassigned=$_reassigned, _fifoGroup=$_fifoGroup, _fifoStoreGroup=$_fifoStoreGroup, _pickingFlowEnable=$_pickingFlowEnable, _handshakeRequired=$_handshakeRequired, _handshakeInformation=$_handshakeInformation, _stockoutFlowEnabled=$_stockoutFlowEnabled, _loyalty=$_loyalty, fidelityInfo=$fidelityInfo, _hasShopper=$_hasShopper, orderColor=$orderColor, prePickedInformation=$prePickedInformation, orderInformation=$orderInformation, turnOffScanner=$turnOffScanner, deliveryInstructions=$deliveryInstructions, _mustChargeToUser=$_mustChargeToUser, _fifoInstructions=$_fifoInstructions, storePickupInstructions=$storePickupInstructions, _allowUpdateStoreInstructions=$_allowUpdateStoreInstructions, _reviewTimerSentAt=$_reviewTimerSentAt, _reviewTimerEndsAt=$_reviewTimerEndsAt, logisticCloseFields=$logisticCloseFields, _minEarning=$_minEarning, _maxEarning=$_maxEarning, _forceLocationInProgress=$_forceLocationInProgress, orderExperiments=$orderExperiments, _previousBundles=$_previousBundles, _subState=$_subState, pickingRules=$pickingRules, handShakeCode=$handShakeCode, _toBeTaken=$_toBeTaken, _widgets=$_widgets, queueOrderFlowTimerData=$queueOrderFlowTimerData, atmInformation=$atmInformation, cashOnly=$cashOnly, totalProductsToCCPCAshOnlyField=$totalProductsToCCPCAshOnlyField, _requirePriceDifference=$_requirePriceDifference, _ageRestriction=$_ageRestriction, _valvavanPayLimitAmount=$_valvavanPayLimitAmount, _turboQrCode=$_turboQrCode, _orderRequestInstructions=$_orderRequestInstructions, _turboTurn=$_turboTurn, storeLogo=$storeLogo, applicationUserDetail=$applicationUserDetail, inStoreCode=$inStoreCode, allowBags=$allowBags, undeliveredOrderEnabled=$undeliveredOrderEnabled, skPaymentInfo=$skPaymentInfo, checkoutSuccess=$checkoutSuccess, isLaggingOrder=$isLaggingOrder, isBundleCrossSellingOrder=$isBundleCrossSellingOrder, notificationAt=$notificationAt, orderQueuePosition=$orderQueuePosition, orderComplex=$orderComplex)"
    }

    // The write order is the parcel format. Each step here has a matching read at the same
    // position in Creator.createFromParcel, so adding, removing or reordering a field means
    // changing both in the same way.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Plain strings are written directly; writeString stores null itself, so no presence flag
        // is needed.
        out.writeString(this.id)
        out.writeString(this._createdAt)
        out.writeString(this._state)
        out.writeString(this._paymentMethod)
        out.writeString(this._whim)
        // Nullable numbers, booleans and objects use a presence int: 0 for null, or 1 followed by
        // the value. The reader checks that int before reading the value.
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
        // Lists are written as a flag, then the size, then each element through its own
        // writeToParcel, so elements must be non-null and are read back with the matching CREATOR.
        if (this._whims == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._whims.size)
            // The index is discarded; withIndex only drives the iteration.
            for ((_, value) in this._whims.withIndex()) {
                value.writeToParcel(out, flags)
            }
        }
        // writeParcelable records the class name and handles null itself, so no flag precedes it.
        out.writeParcelable(this._address, flags)
        // referencePoint is non-null and written without a flag, matching the unflagged read in
        // the creator.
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
            // Booleans travel as 1 or 0 after the presence flag, so null, false and true stay
            // three distinct states.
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
            for ((_, value) in this._actionPoints.withIndex()) {
                // Elements of this list go through writeParcelable, which also stores each class
                // name, unlike the whim, product and store lists.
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
        if (this._skPaymentMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its name and is rebuilt with valueOf, so renaming a
            // PaymentMethod constant breaks reading that name back.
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
        // writeStringList writes its own length, -1 for a null list, so no separate flag is
        // needed.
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
        // Non-null, so it is written as a bare 1 or 0 without a presence flag.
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
        // Widget maps are written as the list size, then each map's size, then its entries. Each
        // value goes through writeValue, which supports only Parcel's known value types, so an
        // unsupported value fails at write time.
        if (this._widgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this._widgets.size)
            for ((_, value) in this._widgets.withIndex()) {
                out.writeInt(value.size)
                for ((key, value1) in value) {
                    out.writeString(key)
                    // writeValue prefixes each value with a type tag that readValue uses to
                    // rebuild it.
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
        // Two bare ints for the non-null flags come first, then the two nullable strings.
        out.writeInt(if (this.isLaggingOrder) 1 else 0)
        out.writeInt(if (this.isBundleCrossSellingOrder) 1 else 0)
        out.writeString(this.notificationAt)
        out.writeString(this.orderQueuePosition)
        // orderComplex is the final entry, and the creator reads it last as well.
        if (this.orderComplex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.orderComplex.writeToParcel(out, flags)
        }
    }

/**
 * Parcelable order model. Each constructor parameter carries a @SerializedName key name where one is given.
 * Nearly every field is nullable. Only referencePoint, isConfirmationByCode, hasMultiItems and
 * yellowNotePrinted are non-null, and the parcel format writes those four without a presence flag.
 */
    // orderStatus is kept as a raw String and is never mapped to these constants while parceling,
    // so values outside this set pass through unchanged.
    enum class Status {
        PICKED, CREATED
    }

    enum class QueueOrderStatus {
        CREATED, POST_ASSIGNED, POST_CONFIRMED, PENDING, PREPARING, FINISHED, IN_DELIVERY, DELIVERED, CANCELLED, PICKED, CONCILIATED
    }

    enum class AccountTypes {
        DEBIT, CREDIT, SAVINGS, CHEKHING
    }

    // 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Reads the exact sequence writeToParcel produces and passes the values by position to the
    // constructor, so the local variable names play no part in which property receives a value.
    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // writeToParcel always writes a non-null id first, so the !! holds for parcels it
            // produced.
            val orderId = parcel.readString()!!
            val orderStatus = parcel.readString()
            val orderStatusDetail = parcel.readString()
            val orderQueueStatus = parcel.readString()
            val acceptedTimestamp = parcel.readString()
            // Each flag-then-value read mirrors one flagged write. Skipping a flag or reading the
            // wrong type shifts every later read and corrupts the rest of the order.
            val storeLatitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storeLongitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val timezone = if (parcel.readInt() == 0) null else parcel.readInt()
            // The size is read first and used as the ArrayList capacity, then that many elements
            // are created with WhimModel.CREATOR, matching the element writeToParcel calls.
            val whims = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WhimModel>(size)
                for (i in 0 until size) {
                    list.add(WhimModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Uses Order's class loader to resolve the class name stored by writeParcelable; a
            // null written there comes back as null.
            val address = parcel.readParcelable<OrderAddress>(Order::class.java.classLoader)
            // No flag is read here because referencePoint is always written.
            val referencePoint = ReferencePoint.CREATOR.createFromParcel(parcel)
            val basketId = parcel.readString()
            val weight = if (parcel.readInt() == 0) null else parcel.readInt()
            val height = if (parcel.readInt() == 0) null else parcel.readInt()
            val products = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderProduct>(size)
                for (i in 0 until size) {
                    list.add(OrderProduct.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val payableInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderStore>(size)
                for (i in 0 until size) {
                    list.add(OrderStore.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val user = if (parcel.readInt() == 0) null else OrderUser.CREATOR.createFromParcel(parcel)
            val expediter = if (parcel.readInt() == 0) null else OrderExpediter.CREATOR.createFromParcel(parcel)
            val deliveryTime = if (parcel.readInt() == 0) null else parcel.readDouble()
            val source = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = parcel.readString()
            val storeCode = parcel.readString()
            val brandedOrder = parcel.readParcelable<StoreBrand>(Order::class.java.classLoader)
            val storeName = parcel.readString()
            val storeLongName = parcel.readString()
            val storeAddress = parcel.readString()
            val isExclusiveWhims = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val userHistory = if (parcel.readInt() == 0) null else OrderHistory.CREATOR.createFromParcel(parcel)
            val timestamp = if (parcel.readInt() == 0) null else parcel.readDouble()
            val deliveryFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverTip = if (parcel.readInt() == 0) null else parcel.readDouble()
            val orderCourier = parcel.readParcelable<OrderCourier>(Order::class.java.classLoader)
            val userType = parcel.readString()
            val isScheduled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isTakeOut = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val escalationReason = parcel.readString()
            val toolkit = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ActionPoint>(size)
                for (i in 0 until size) {
                    // The !! rejects a null element; writeParcelable only ever received elements
                    // of a non-null list.
                    list.add(parcel.readParcelable<ActionPoint>(Order::class.java.classLoader)!!)
                }
                list
            }
            val toolkitLog = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WhimPictureModel>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<WhimPictureModel>(Order::class.java.classLoader)!!)
                }
                list
            }
            val scheduleTime = if (parcel.readInt() == 0) null else parcel.readDouble()
            // parcelableCreator looks up the CREATOR of ToolkitRules at runtime, pairing with the
            // toolkitRules.writeToParcel call.
            val toolkitRules = if (parcel.readInt() == 0) null else parcelableCreator<ToolkitRules>().createFromParcel(parcel)
            val isOfferFromBagSize = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val offerTags = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderCharge>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<OrderCharge>(Order::class.java.classLoader)!!)
                }
                list
            }
            val queueOrderTime = parcel.readString()
            val incentives = if (parcel.readInt() == 0) null else parcel.readDouble()
            val bonuses = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nonTaxableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val paymentMethodFlow = if (parcel.readInt() == 0) null else PaymentMethodFlow.CREATOR.createFromParcel(parcel)
            // valueOf throws IllegalArgumentException when the stored name has no matching
            // PaymentMethod constant.
            val paymentType = if (parcel.readInt() == 0) null else PaymentMethod.valueOf(parcel.readString()!!)
            val nonTaxablePercentage = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storeServiceCompanyFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storeServiceCompany = parcel.readString()
            val toolkitPayment = parcel.readString()
            val paymentInformation = if (parcel.readInt() == 0) null else PaymentInformation.CREATOR.createFromParcel(parcel)
            val isOpenBasket = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRefunded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isExclusiveByStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderDriverTip = if (parcel.readInt() == 0) null else parcel.readDouble()
            val currentStoreOwnedFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val details = parcel.readString()
            val appTracing = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val originalOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // createStringArrayList returns null for the -1 length that writeStringList uses for a
            // null list.
            val queueOrderTimeAssignOrders = parcel.createStringArrayList()
            val offersNotifiedFlow = if (parcel.readInt() == 0) null else parcel.readInt()
            val queueOrderTimeAssignOrdersVendor = if (parcel.readInt() == 0) null else parcel.readInt()
            val offersSentFlow = parcel.readString()
            val paymentDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Vendor>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<Vendor>(Order::class.java.classLoader)!!)
                }
                list
            }
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isValid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isVisible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val dispatcherIdentifier = parcel.readString()
            val isHandshake = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isToolkit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val handshakeInformation = if (parcel.readInt() == 0) null else HandshakeInformation.CREATOR.createFromParcel(parcel)
            val manageFast = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val createdAt = parcel.readString()
            val citybankInformation = if (parcel.readInt() == 0) null else FidelityInfo.CREATOR.createFromParcel(parcel)
            val citybank = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderTrace = parcel.readString()
            val prePick = if (parcel.readInt() == 0) null else PrePickedInformation.CREATOR.createFromParcel(parcel)
            val orderInformation = if (parcel.readInt() == 0) null else OrderInformation.CREATOR.createFromParcel(parcel)
            // A bare int with no presence flag, pairing with the unflagged turnOffScanner write.
            val isConfirmationByCode = parcel.readInt() != 0
            val deliveryInstructions = if (parcel.readInt() == 0) null else DeliveryInstructions.CREATOR.createFromParcel(parcel)
            val skinTrigger = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderedProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FifoInstruction>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<FifoInstruction>(Order::class.java.classLoader)!!)
                }
                list
            }
            val storePickupInstruction = parcel.readParcelable<StorePickupInstruction>(Order::class.java.classLoader)
            val isTestOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val siteId = parcel.readString()
            val applicationUserId = parcel.readString()
            val incentivesInfo = parcel.createStringArrayList()
            val subsidyInfo = if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverTipAppliedDate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverTipAppliedTimezone = if (parcel.readInt() == 0) null else parcel.readDouble()
            val experimentsTags = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderExperiment>(size)
                for (i in 0 until size) {
                    list.add(OrderExperiment.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val toolkitFailedTags = parcel.createStringArrayList()
            val suggestedType = parcel.readString()
            val pickingRules = if (parcel.readInt() == 0) null else PickingRules.CREATOR.createFromParcel(parcel)
            val offerRules = parcel.readString()
            val isCompatibleMt = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Rebuilds each widget map in its written order: list flag, list size, then each map's
            // size and key-value pairs.
            val contextualInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Map<String, Any>>(size)
                for (i in 0 until size) {
                    val mapSize = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val map = LinkedHashMap<String, Any>(mapSize)
                    for (j in 0 until mapSize) {
                        // Both !! checks mean a null key or a null value read back here throws.
                        map.put(parcel.readString()!!, parcel.readValue(Order::class.java.classLoader)!!)
                    }
                    list.add(map)
                }
                list
            }
            val queueOrderFlowTimerData = if (parcel.readInt() == 0) null else QueueOrderFlowTimerData.CREATOR.createFromParcel(parcel)
            val atmInformation = parcel.readParcelable<AtmInformation>(Order::class.java.classLoader)
            val notPayVoucher = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pai = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isAvailableRequireClientAtm = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequireClientAtm = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val minDriverTip = if (parcel.readInt() == 0) null else parcel.readDouble()
            val minDriverTipCurrency = parcel.readString()
            val pickingEssentialsTenant = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderRequestInstructions>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<OrderRequestInstructions>(Order::class.java.classLoader)!!)
                }
                list
            }
            val orderCourierFinish = parcel.readString()
            val courier = parcel.readString()
            val applicationUserDetail = parcel.readParcelable<ApplicationUserDetail>(Order::class.java.classLoader)
            val newRelicOrderTrace = parcel.readString()
            val freeAtmRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isReprinted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val skPaymentInfo = if (parcel.readInt() == 0) null else SkPaymentInfo.CREATOR.createFromParcel(parcel)
            val stackedPicksTrigger = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // These two bare ints pair with the isLaggingOrder and isBundleCrossSellingOrder
            // writes, and the two strings after them pair with notificationAt and
            // orderQueuePosition.
            val hasMultiItems = parcel.readInt() != 0
            val yellowNotePrinted = parcel.readInt() != 0
            val city = parcel.readString()
            val country = parcel.readString()
            val fieldData = if (parcel.readInt() == 0) null else OrderComplex.CREATOR.createFromParcel(parcel)
            // The argument count and order must match the constructor's parameter list exactly,
            // since position alone maps each value to its property.
            return Order(
                orderId, orderStatus, orderStatusDetail, orderQueueStatus, acceptedTimestamp, storeLatitude,
                storeLongitude, timezone, whims, address, referencePoint, basketId, weight, height, products,
                payableInfo, user, expediter, deliveryTime, source, type, storeCode, brandedOrder, storeName,
                storeLongName, storeAddress, isExclusiveWhims, userHistory, timestamp, deliveryFee, driverTip,
                orderCourier, userType, isScheduled, isTakeOut, escalationReason, toolkit, toolkitLog, scheduleTime,
                toolkitRules, isOfferFromBagSize, offerTags, queueOrderTime, incentives, bonuses, nonTaxableAmount,
                paymentMethodFlow, paymentType, nonTaxablePercentage, storeServiceCompanyFee, storeServiceCompany,
                toolkitPayment, paymentInformation, isOpenBasket, isRefunded, isExclusiveByStore, orderDriverTip,
                currentStoreOwnedFee, details, appTracing, originalOrder, queueOrderTimeAssignOrders,
                offersNotifiedFlow, queueOrderTimeAssignOrdersVendor, offersSentFlow, paymentDetailList, isActive,
                isEnabled, isValid, isVisible, dispatcherIdentifier, isHandshake, isToolkit, handshakeInformation,
                manageFast, createdAt, citybankInformation, citybank, orderTrace, prePick, orderInformation,
                isConfirmationByCode, deliveryInstructions, skinTrigger, orderedProducts, storePickupInstruction,
                isTestOrder, siteId, applicationUserId, incentivesInfo, subsidyInfo, driverTipAppliedDate,
                driverTipAppliedTimezone, experimentsTags, toolkitFailedTags, suggestedType, pickingRules, offerRules,
                isCompatibleMt, contextualInfo, queueOrderFlowTimerData, atmInformation, notPayVoucher, pai,
                isAvailableRequireClientAtm, isRequireClientAtm, minDriverTip, minDriverTipCurrency,
                pickingEssentialsTenant, orderCourierFinish, courier, applicationUserDetail, newRelicOrderTrace,
                freeAtmRequired, isReprinted, skPaymentInfo, stackedPicksTrigger, hasMultiItems, yellowNotePrinted,
                city, country, fieldData
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
