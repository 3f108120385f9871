package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.information.OrderExpediter
import com.valvavan.rennenia.network.models.orders.information.OrderHistory
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.rennenia.baseorders.models.ActionPoint
import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.baseorders.models.OrderAddress
import com.rennenia.courierorders.models.ApplicationUserDetail
import com.rennenia.courierorders.models.AtmInformation
import com.rennenia.courierorders.models.FifoInstruction
import com.rennenia.courierorders.models.StorePickupInstruction
import unnamed.InStoreStatus
import unnamed.OrderComplexModel
import unnamed.OrderProductMapper
import unnamed.SaleTypeRules
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.intOrZero
import unnamed.zp9

/**
 * Every payload field is nullable; the public getters below supply defaults such as 0, "" or empty
 * lists. notificationAt is the only mutable field and carries no zp9 key.
 */
class Order(
    @zp9("id") val id: String?,
    @zp9("created_at") private val _createdAt: String?,
    @zp9("whims") private val _whims: List<WhimModel>?,
    @zp9("address") private val _address: OrderAddress?,
    @zp9("reference_point") val referencePoint: ReferencePoint?,
    @zp9("eta_starts_at") val etaStartsAt: String?,
    @zp9("eta") private val _eta: Int?,
    @zp9("order_eta") private val _order_eta: Int?,
    @zp9("user") private val _user: OrderUser?,
    @zp9("expediter") val expediter: OrderExpediter?,
    @zp9("cooking_time_started_at") val cookingTimeStartedAt: String?,
    @zp9("history") private val _orderHistory: OrderHistory?,
    @zp9("order_courier_comment") val courier: String?,
    @zp9("action_points") private val _actionPoints: List<ActionPoint>?,
    @zp9("earning_with_out_basic_earning") private val _earningWithOutBasicEarnings: Double?,
    @zp9("distance_to_store") private val _distanceToStore: Double?,
    @zp9("distance_to_user") private val _distanceToUser: Double?,
    @zp9("new_dispersion_status") val skPaymentState: String?,
    @zp9("dispersion_status") val dispersionStatus: String?,
    @zp9("comment") val comment: String?,
    @zp9("firm_fields_required") private val _firmFieldsRequired: List<String>?,
    @zp9("force_location_in_store") private val _forceLocationInStore: Int?,
    @zp9("force_location_arrive") private val _forceLocationArrive: Int?,
    @zp9("store_group") private val _fifoStoreGroup: String?,
    @zp9("handshake_information") private val _handshakeInformation: HandshakeInformation?,
    @zp9("loyalty") private val _loyalty: String?,
    @zp9("fidelity_info") val fidelityInfo: FidelityInfo?,
    @zp9("shopper") private val _hasShopper: Boolean?,
    @zp9("colour") val orderColor: String?,
    @zp9("pre_picked_information") val prePickedInformation: PrePickedInformation?,
    @zp9("delivery_instructions") val deliveryInstructions: DeliveryInstructions?,
    @zp9("must_charge_user") private val _mustChargeToUser: Boolean?,
    @zp9("fifo_instructions") private val _fifoInstructions: List<FifoInstruction>?,
    @zp9("store_instructions") val storePickupInstructions: StorePickupInstruction?,
    @zp9("allow_update_store_instructions") private val _allowUpdateStoreInstructions: Boolean?,
    @zp9("logistic_close_fields") private val logisticCloseFields: List<String>?,
    @zp9("min_earning") private val _minEarning: Double?,
    @zp9("max_earning") private val _maxEarning: Double?,
    @zp9("force_location_in_progress") private val _forceLocationInProgress: Double?,
    @zp9("order_experiments") val orderExperiments: List<OrderExperiment>?,
    @zp9("previous_bundles") private val _previousBundles: List<String>?,
    @zp9("code_string") val handShakeCode: String?,
    @zp9("widgets") private val _widgets: List<Map<String, Any>>?,
    @zp9("atm_information") val atmInformation: AtmInformation?,
    @zp9("age_restriction") private val _ageRestriction: Boolean?,
    @zp9("application_user_detail") val applicationUserDetail: ApplicationUserDetail?,
    @zp9("in_store_code") val inStoreCode: String?,
    @zp9("allow_bags") val allowBags: Boolean?,
    @zp9("checkout_success") val checkoutSuccess: Boolean?,
    var notificationAt: String?,
    @zp9("order_complex") val orderComplex: OrderComplex?
) : Parcelable {

    fun findWhim(productId: String): WhimModel? = _whims?.firstOrNull { it.id == productId }
    // Searches the whims removed in the order history, not the current whims.
    fun findWhimRemoval(productId: String): WhimModel? = _orderHistory?.whimsRemovals?.firstOrNull { it.id == productId }

    // Re-sorted by id on every access, so "current" and "next" always follow id order rather than
    // payload order.
    val actionPoints: List<ActionPoint> get() = _actionPoints?.sortedBy { it.id } ?: emptyList()

    val address: OrderAddress get() = _address ?: OrderAddress()

    // Requires totalItemsCount to be exactly -1 and no product removals counted for this order.
    val allowLastProductOrderRelease: Boolean get() = totalItemsCount == -1 && OrderProductMapper.countRemovals(this) == 0

    // Editing is offered only while no store instructions exist and the server flag allows it.
    val allowUpdateStoreInstructions: Boolean get() = storePickupInstructions == null && _allowUpdateStoreInstructions.booleanOrFalse()

    // Latest previous bundle if there is one, otherwise the given bundle.
    fun getBundleId(currentBundleId: String): String = _previousBundles?.lastOrNull() ?: currentBundleId

    // A cashless order can generate debts once it is past the route-to-store step. A cash order
    // can only do so when skPaymentState is PAID_SUCCESS, and a null state never matches.
    val canGenerateDebtsWhenReleased: Boolean
        get() = (isCashLess && !isOnRouteToStore) ||
                (!isCashLess && skPaymentState.equals("PAID_SUCCESS", ignoreCase = true))

    val canRateStore: Boolean get() = storeType.equals("restaurant", ignoreCase = true) && orderNeedRating

    val canShowDeleteProduct: Boolean get() = !isCashLess && !isCallCenterPartner && !isStockoutFlowEnabled

    val canShowPrePickingInstructions: Boolean get() = prePickedInformation?.canShowPrePickingInstructions == true

    // Skipping is allowed when there is no current action point or its action name is null.
    val canSkipActionPointProductValidation: Boolean get() = !"buy_product".equals(currentActionPoint?.actionName, ignoreCase = true)

    val createdAt: String get() = _createdAt.orEmpty()

    val currentActionId: Int get() = currentActionPoint?.id ?: -1

    // Null when there are no action points or all are executed; currentActionId then reports -1.
    val currentActionPoint: ActionPoint? get() = actionPoints.firstOrNull { !it.isExecuted }

    // Prefers the first store, then the first product's store, and falls back to 0 when both lists
    // are empty.
    val currentStoreId: Int
        get() = stores.firstOrNull()?.storeId ?: products.firstOrNull()?.storeId ?: 0

    val customerFullName: String get() = _user?.completeName.orEmpty()

    val customerId: Long get() = _user?.id ?: 0L

    val customerName: String get() = _user?.shortName.orEmpty()

    val customerPhone: String get() = _user?.phone.orEmpty()

    val destiny: LocationWrapper?
        get() = when {
            isOnRouteToStore -> location
            isOnRouteToUser -> address
            else -> null
        }

    // Unlike destiny, this also resolves while in store (store location) and on arrival (user
    // address). Branch order decides the result if several state flags are true.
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

    // "0" stands in for a missing expediter so callers always get a string.
    val expediterId: String get() = expediter?.id ?: "0"

    val expediterName: String get() = expediter?.name.orEmpty()

    // Sorted by each instruction's order value on every access.
    val fifoInstructions: List<FifoInstruction> get() = _fifoInstructions?.sortedBy { it.order } ?: emptyList()

    val fifoMaxEarnings: Double get() = _maxEarning.doubleOrZero()

    val fifoMinEarnings: Double get() = _minEarning.doubleOrZero()

    val fifoStoreGroup: String get() = _fifoStoreGroup.orEmpty()

    val firmFieldsRequired: List<String>
        get() = _firmFieldsRequired ?: emptyList()

    val forceLocationArrive: Int get() = _forceLocationArrive ?: 0

    // The double is truncated toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
    val forceLocationInProgress: Int get() = _forceLocationInProgress?.toInt().intOrZero()

    val forceLocationInStore: Int get() = _forceLocationInStore ?: 0

    // Falls back to the default key when none or an empty one was sent.
    val handshakeKey: String get() = _handshakeInformation?.key?.takeIf { it.isNotEmpty() } ?: "rappicash_validation"

    // Defaults to a 6-digit PIN when no handshake information or digit count is sent.
    val handshakePinSize: Int get() = _handshakeInformation?.digitCount ?: 6

    val hasAgeRestriction: Boolean get() = _ageRestriction.booleanOrFalse()

    // Exact, case-sensitive comparison with "arrive".
    val hasArrived: Boolean get() = state == "arrive"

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

    // Both review timestamps must be non-blank.
    val hasExecuteReviewChanges: Boolean get() = reviewTimerSentAt.isBlank().not() && reviewTimerEndsAt.isNullOrBlank().not()

    val hasFidelityInfo: Boolean get() = _loyalty.isNullOrBlank().not()

    val hasHandShakeCode: Boolean get() = handShakeCode != null

    val hasPendingDifferencePrice: Boolean get() {
        return products.any {
            it.priceDifferenceState.equals("pending", ignoreCase = true)
        }
    }

    // Looks only at the current action point's whim, not at every whim on the order.
    val hasPendingWhimProducts: Boolean get() = currentActionPoint?.whim?.whimProducts?.any { it.isCreated }.booleanOrFalse()

    val hasPendingWhims: Boolean get() {
        return whims.any {
            it.isPending
        }
    }

    // True for any of the four pending payment states, or while dispersion is still in progress.
    val hasSKPendingMethod: Boolean
        get() = skPaymentState.equals("PENDING", ignoreCase = true) ||
                skPaymentState.equals("PENDING_SENT", ignoreCase = true) ||
                skPaymentState.equals("PENDING_IN_PROGRESS", ignoreCase = true) ||
                skPaymentState.equals("PENDING_REJECTED", ignoreCase = true) ||
                dispersionStatus.equals("DISPERSION_IN_PROGRESS", ignoreCase = true)

    val hasShopper: Boolean get() = _hasShopper == true

    val hasVendorsWithSubscription: Boolean get() = vendors.any { it.isSubscription }

    val hasWeightProducts: Boolean get() = products.any { SaleTypeRules.isWeight(it.saleType) }

    val hasWidgets: Boolean get() = !_widgets.isNullOrEmpty()

    val imagePlu: String get() = stores.firstOrNull()?.imagePlu.orEmpty()

    val imagePluRequired: Boolean get() = stores.firstOrNull()?.isRequiredPlu == true

    // New favor orders navigate to the pending action point; all others use the reference point.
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
        get() = isHandshakeRequired && InStoreStatus.mustShowConfirmationCode(id) || InStoreStatus.getConfirmationCodeWithValvavanPay(id)

    // Signing is only considered in the "arrive" state, compared here without regard to case. With
    // a handshake it also waits until the confirmation code is shown.
    val mustSignOrder: Boolean
        get() = state.equals("arrive", ignoreCase = true) && (
                if (isHandshakeRequired) {
                    InStoreStatus.mustShowConfirmationCode(id) && (isFirmRequired || firmFieldsRequired.isNotEmpty())
                } else {
                    isFirmRequired || firmFieldsRequired.isNotEmpty()
                })

    val orderEta: Int get() = _order_eta ?: 0

    val orderHistory: OrderHistory get() = _orderHistory ?: OrderHistory()

    // Builds a new model on each access; both fields are null when orderComplex is absent.
    val orderComplexModel: OrderComplexModel
        get() = OrderComplexModel(
            missionExtraOrder = orderComplex?.missionExtraOrder,
            quickRewardExtraOrder = orderComplex?.quickRewardExtraOrder
        )
}
