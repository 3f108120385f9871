/*
 * Maps an active order group to a string key naming the screen state to show for it. getOrderState
 * sends single groups to the per-order resolver and all other groups to the bundle resolver. The
 * bundle resolver may fall back to the per-order path, or, for picking bundles, re-enter
 * getOrderState once per order. The per-order path picks a flow by payment kind and order state,
 * then walks ordered when-chains where the first match wins, so moving a branch changes the key
 * returned. Results depend on InStoreStatus and on PrefsManager booleans keyed by order, group or
 * action point id, as stored at call time.
 */
package unnamed

import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.rennenia.baseorders.models.ActionPoint
import io.reactivex.Single

/**
 * Resolves the screen state key shown for the active order of an order group.
 */
object ActiveOrderStateResolver {

    /**
     * Only ActiveOrderGroup.Single goes straight to the per-order path; every other subtype,
     * in-store or not, is resolved by resolveBundleState.
     */
    fun getOrderState(orderGroup: ActiveOrderGroup): String {
        return if (orderGroup is ActiveOrderGroup.Single) {
            resolveSingleOrderState(orderGroup)
        } else {
            resolveBundleState(orderGroup)
        }
    }

    /**
     * Branches are checked top to bottom. Example: take a CASH order that is not cashless, not CCP
     * no-answer, not call-center cash-only unbilled, and has isBillRequired false. It matches the
     * settled check and yields in_store_buy_products. The same order marked cashless skips that
     * check, reaches hasNoPaymentState and yields in_store_select_payment_method.
     */
    private fun resolveInStoreState(order: Order, groupId: String): String {
        return when {
            isCcpNoAnswerPending(order) -> "in_store_confirm_products"
            isCallCenterCashOnlyUnbilled(order) -> "in_store_report_bill"
            isPaymentSettled(order) && !order.isCashLess -> when {

                !order.isBillRequired -> "in_store_buy_products"
                else -> "in_store_report_bill"
            }

            // Matches a CASH method or any non-empty payment state, so it catches cashless orders
            // that skipped the settled branch above.
            hasNoPaymentState(order) -> "in_store_select_payment_method"
            hasWeighableDifferenceToReport(order) -> "in_store_report_price_difference_products"
            // The next four checks need the flow confirmed for this order or its group. The
            // exception is a call-center-partner-only order, which reaches select_payment_method
            // regardless. Anything left over returns in_store_confirm_products.
            needsFidelityInfo(order, groupId) -> "state_in_store_show_fidelity"
            needsPluImage(order, groupId) -> "state_in_store_show_plu"
            needsWeightCheck(order, groupId) -> "state_in_store_pass_cashier_products"
            isPendingCashPayment(order, groupId) -> "in_store_select_payment_method"
            else -> "in_store_confirm_products"
        }
    }

    /**
     * A stored flag per order id; when set it takes priority over the other CCP dispersion flags
     * in resolveCashOnlyState.
     */
    private fun isDispersionInAtm(order: Order): Boolean {
        return PrefsManager.getInstance()
            .getBoolean(SettingsPreferenceKey("ccp_dispersion_in_atm_" + order.id, false))
    }

    private fun isCcpDispersionType(order: Order): Boolean {
        return PrefsManager.getInstance()
            .getBoolean(SettingsPreferenceKey("ccp_dispersion_type_" + order.id, false))
    }

    /**
     * Calls isOrderFlowConfirmed without a group id, so only the per-order products confirmation
     * counts here, not the group checkout flag.
     */
    private fun isCallCenterCashOnlyUnbilled(order: Order): Boolean {
        return order.isCashOnly && order.isCallCenterPartnerOnly && !isOrderFlowConfirmed(order.id) && order.isBillRequired
    }

    private fun hasNoPaymentState(order: Order): Boolean {
        return order.skPaymentMethod == PaymentMethod.CASH || !order.skPaymentState.isNullOrEmpty()
    }

    /**
     * The group id is appended directly after the prefix to build the key.
     */
    private fun isGroupOnCheckoutFlag(prefs: PrefsManager, groupId: String): Boolean {
        return prefs.getBoolean(SettingsPreferenceKey("group_on_checkout$groupId", false))
    }

    /**
     * Keyed by action point id, and passes IN_STORE_STATE as an extra first argument, unlike the
     * per-order flags.
     */
    private fun isValvavanFavorCheckConfirmation(actionPointId: Int): Boolean {
        return PrefsManager.getInstance()
            .getBoolean(SettingsPreferenceKey("IN_STORE_STATE", "valvavan_favor_check_confirmation_$actionPointId", false))
    }

    /**
     * The dispersion type selects the cash or cc key, and confirmation adds the _confirmed suffix.
     * With both flags set the result is valvavan_cash_in_progress_cash_confirmed; with neither it
     * is valvavan_cash_in_progress_cc.
     */
    private fun resolveValvavanCashInProgressState(order: Order): String {
        return when {
            isValvavanCashDispersionType(order) ->
                when {
                    isValvavanCashConfirmed(order) -> "valvavan_cash_in_progress_cash_confirmed"
                    else -> "valvavan_cash_in_progress_cash"
                }

            isValvavanCashConfirmed(order) -> "valvavan_cash_in_progress_cc_confirmed"
            else -> "valvavan_cash_in_progress_cc"
        }
    }

    private fun isValvavanCashDispersionType(order: Order): Boolean {
        return PrefsManager.getInstance()
            .getBoolean(SettingsPreferenceKey("valvavan_cash_dispersion_type_" + order.id, false))
    }

    private fun isValvavanCashConfirmed(order: Order): Boolean {
        return PrefsManager.getInstance()
            .getBoolean(SettingsPreferenceKey("valvavan_cash_dispersion_confirmation_" + order.id, false))
    }

    private fun needsFidelityInfo(order: Order, groupId: String?): Boolean {
        return isOrderFlowConfirmed(order.id, groupId) && order.hasFidelityInfo && !InStoreStatus.isFidelityCompleted(
            order.id
        )
    }

    private fun needsPluImage(order: Order, groupId: String?): Boolean {
        return isOrderFlowConfirmed(order.id, groupId) && order.imagePluRequired && !InStoreStatus.isPluCompleted(
            order.id
        )
    }

    /**
     * Picking orders need this check even when they have no weight products.
     */
    private fun needsWeightCheck(order: Order, groupId: String?): Boolean {
        return isOrderFlowConfirmed(order.id, groupId)
                && (order.hasWeightProducts || order.isPickingOrder) && !InStoreStatus.isWeighableProductsReported(
            order.id
        )
    }

    private fun isPendingCashPayment(order: Order, groupId: String?): Boolean {
        return (isOrderFlowConfirmed(order.id, groupId) && !order.isCashLess)
                || order.isCallCenterPartnerOnly
    }

    /**
     * True when products were confirmed for this id, or, if a group id is given, when that group's
     * checkout flag is set; a null group id skips the group flag.
     */
    private fun isOrderFlowConfirmed(orderId: String, groupId: String? = null): Boolean {
        return InStoreStatus.isProductsConfirmed(orderId)
                || groupId?.let { isGroupOnCheckoutFlag(PrefsManager.getInstance(), it) }.orFalse()
    }

    /**
     * ATM dispersion is checked first. Otherwise the dispersion type picks cash or cc, and the
     * confirmation flag picks the _confirmed variant, giving four further keys.
     */
    private fun resolveCashOnlyState(order: Order): String {
        return if (isDispersionInAtm(order)) {
            "ccp_in_progress_in_atm"
        } else if (isCcpDispersionType(order)) {
            if (isCcpDispersionConfirmed(order)) {
                "ccp_in_progress_cash_confirmed"
            } else {
                "ccp_in_progress_cash"
            }
        } else if (isCcpDispersionConfirmed(order)) {
            "ccp_in_progress_cc_confirmed"
        } else {
            "ccp_in_progress_cc"
        }
    }

    private fun isCcpDispersionConfirmed(order: Order): Boolean {
        return PrefsManager.getInstance()
            .getBoolean(SettingsPreferenceKey("ccp_dispersion_confirmation_" + order.id, false))
    }

    /**
     * Only InStore groups get bundle keys; any other non-single group falls through to
     * resolveSingleOrderState. Cashless is checked before picking, so a cashless picking bundle
     * yields cashless_bundle_in_store.
     */
    private fun resolveBundleState(group: ActiveOrderGroup): String {
        return when {
            isInStoreGroup(group) && group.isCashLess -> "cashless_bundle_in_store"
            // A picking group whose checkout flag is not set stays on product confirmation before
            // any per-order check runs.
            isInStoreGroup(group) && isPickingNotOnCheckout(group) -> "in_store_confirm_products"
            isBundlePickingAtCheckout(group) -> "bundle_picking_at_checkout"
            isInStoreGroup(group) && hasUnpaidOrder(group) -> "bundle_no_cashless_in_payment_process_store"
            isInStoreGroup(group) -> "bundle_no_cashless_in_store_store"
            else -> resolveSingleOrderState(group)
        }
    }

    private fun isInStoreGroup(group: ActiveOrderGroup): Boolean {
        return group is ActiveOrderGroup.InStore
    }

    private fun isPickingNotOnCheckout(group: ActiveOrderGroup): Boolean {
        return group.isPicking && !isGroupOnCheckoutFlag(PrefsManager.getInstance(), group.groupId)
    }

    /**
     * Any one condition counts as settled: a CASH method, a PAID_SUCCESS or PAID_AUTHORIZED state,
     * a SUCCESS dispersion, or a confirmed payless flow.
     */
    private fun isPaymentSettled(order: Order): Boolean {
        return order.skPaymentMethod == PaymentMethod.CASH
                || order.skPaymentState == "PAID_SUCCESS"
                || order.dispersionStatus == "SUCCESS"
                || order.skPaymentState == "PAID_AUTHORIZED"
                || (order.isPaylessFlow && order.isPaylessConfirmed)
    }

    private fun resolveValvavanCashState(order: Order): String {
        return when {
            // An in-progress order without a successful dispersion always shows a Valvavan cash
            // progress state, even when a bill is required.
            order.state == "in_progress" && !order.isDispersionSuccess ->
                resolveValvavanCashInProgressState(
                    order
                )

            // Example: an in_store order with a successful dispersion yields in_store_report_bill
            // if a bill is required. Otherwise it falls through to the next in_store check and
            // yields in_store_buy_products.
            order.isBillRequired && order.isDispersionSuccess -> "in_store_report_bill"
            order.state == "in_store" && !order.isDispersionSuccess -> "in_store_select_payment_method"
            order.state == "in_store" -> "in_store_buy_products"
            order.isHandshakeRequired && !order.stateHandShakeCode -> "arrive_need_validations"
            else -> order.state
        }
    }

    /**
     * A no-answer order is pending until its flow is confirmed, and stays pending after that while
     * a price difference is pending or declined.
     */
    private fun isCcpNoAnswerPending(order: Order): Boolean {
        return order.isCcpNoAnswer && (!isOrderFlowConfirmed(order.id) || order.hasPendingDifferencePrice || order.hasDeclinedDifferencePrice)
    }

    /**
     * All three conditions must hold: no delivery check needed for the group, at least two orders
     * in the bundle, and the double order screen enabled.
     */
    private fun isMultiOrderBundle(group: ActiveOrderGroup): Boolean {
        return !InStoreStatus.isNeedDeliveryCheck(group.groupId) && group.orderBundle.orders.size.orZero() > 1 && isDoubleOrderScreenEnabled()
    }

    // True when any order of a picking in-store bundle, resolved on its own, is in an in-store state.
    private fun isBundlePickingAtCheckout(group: ActiveOrderGroup): Boolean {
        return when {
            group.isPicking && group is ActiveOrderGroup.InStore ->

                group.orders.any { order ->
                    val singleGroup = (group as ActiveOrderGroup.InStore).copy()
                    // Each order is made active on a copy of the group, then resolved through
                    // getOrderState on that copy's single-order view.
                    singleGroup.setActiveOrder(order.id)
                    getOrderState(singleGroup.toSingle()).isInStoreState()
                }

            else -> false
        }
    }

    /**
     * Every branch requires a cargo order with the favor check confirmed; the photo and handshake
     * requirements then decide what else must hold. Example: photo required without a handshake
     * needs only delivery evidence for the order, and neither required returns true. A non-cargo
     * order is always false.
     */
    private fun isCargoTaskCompleted(
        order: Order,
        point: ActionPoint
    ): Boolean {
        return if (order.isCargo
            && isValvavanFavorCheckConfirmation(point.id)
            && point.hasPhotoRequired
            && point.hasHandshakeToReceive
        ) {
            getDeliveryEvidence(order.id) != null && order.stateHandShakeCode
        } else if (order.isCargo
            && isValvavanFavorCheckConfirmation(point.id)
            && point.hasPhotoRequired
            && !point.hasHandshakeToReceive
        ) {
            getDeliveryEvidence(order.id) != null
        } else if (order.isCargo
            && isValvavanFavorCheckConfirmation(point.id)
            && point.hasHandshakeToReceive
            && !point.hasPhotoRequired
        ) {
            order.stateHandShakeCode
        } else {
            order.isCargo
                    && isValvavanFavorCheckConfirmation(point.id)
                    && !point.hasHandshakeToReceive
                    && !point.hasPhotoRequired
        }
    }

    /**
     * With no current action point the order counts as finished: a pending_review order keeps that
     * state, and anything else becomes valvavan_favor_completed.
     */
    private fun resolveValvavanFavorState(order: Order): String {
        val ap = order.currentActionPoint
        return if (ap != null) {
            when {
                !ap.alreadyStarted() -> "valvavan_favor_on_the_route"
                isPaymentSettled(order) ->
                    if (order.isBillRequired) "in_store_report_bill"
                    else "valvavan_favor_task_completed"

                // Products confirmation is looked up here by the action point id as a string, not
                // by the order id.
                InStoreStatus.isProductsConfirmed(ap.id.toString()) -> "in_store_select_payment_method"
                order.hasWhimInActionPoint(ap.id) ||
                        ap.hasWhimProducts || ap.getActionName() == "buy_product" -> "in_store_confirm_products"

                isCargoTaskCompleted(order, ap) -> "valvavan_favor_task_completed"
                order.mustShowConfirmationCode && !order.isCargo -> "arrive_with_confirmation_code"
                else -> "valvavan_favor_doing_task"
            }
        } else {
            if (order.state == "pending_review") "pending_review" else "valvavan_favor_completed"
        }
    }

    /**
     * True when at least one order fails isPaymentSettled; an empty order list gives false.
     */
    private fun hasUnpaidOrder(group: ActiveOrderGroup): Boolean {
        return group.orders.any { order -> !isPaymentSettled(order) }
    }

    private fun resolveSingleOrderState(group: ActiveOrderGroup): String {
        val order = group.activeOrder
        return when {
            // Cash-only orders without a successful dispersion take the CCP flow before the Valvavan
            // cash and favor checks.
            !order.isCashLess && order.isCashOnly && !order.isDispersionSuccess -> resolveCashOnlyState(
                order
            )

            // The order of these checks matters: a Valvavan cash or favor order is never routed by
            // its in_store state below.
            order.isValvavanCash -> resolveValvavanCashState(order)
            order.isValvavanFavor -> resolveValvavanFavorState(order)
            order.state == "in_store" -> resolveInStoreState(order, group.groupId)
            order.mustShowConfirmationCode -> "arrive_with_confirmation_code"
            // Only arrived states go through the validation gates; other states return order.state
            // unchanged.
            order.state.isArrived() -> resolveActiveOrderState(group)
            else -> order.state
        }
    }

    /**
     * Each unmet gate returns arrive_need_validations. The gates are: a missing handshake code, an
     * age restriction whose stored value is -1 or 0, a multi-order bundle, an unchecked cash
     * checkbox when charging the user, and delivery point 2 without delivery evidence. If none
     * applies, the raw state is returned.
     */
    private fun resolveActiveOrderState(group: ActiveOrderGroup): String {
        val order = group.activeOrder
        return when {
            order.isHandshakeRequired && !order.stateHandShakeCode -> "arrive_need_validations"
            (order.hasAgeRestriction && listOf(
                -1,
                0
            )
                .contains(InStoreStatus.getAgeOrderRestriction(order.id))) -> "arrive_need_validations"

            isMultiOrderBundle(group) -> "arrive_need_validations"
            order.mustChargeToUser && !InStoreStatus.isCashCheckboxChecked(order.id) -> "arrive_need_validations"
            order.address.deliveryPoint == 2 && getDeliveryEvidence(order.id) == null -> "arrive_need_validations"
            else -> order.state
        }
    }

    /**
     * Picking orders are excluded here; needsWeightCheck covers them.
     */
    private fun hasWeighableDifferenceToReport(order: Order): Boolean {
        return !order.isPickingOrder
                && InStoreStatus.isProductsConfirmed(order.id)
                && order.hasWeighableProductsToReportPriceDifference()
                && !InStoreStatus.isWeighableProductsReported(order.id)
    }

}
