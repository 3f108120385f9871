/*
 * Turns an order group and a requested transition into a message key. getStateMessage picks the
 * state, which is the given transition or, when that is null, ActiveOrderStateResolver's state. It
 * then sends the group to one private check per state family, and each check returns
 * "change_state_approve" or a specific error key. The checks cover the handshake PIN format, the
 * payment method, GPS and distance to a reference point, reported price differences through
 * PriceDifferenceValidator, and product confirmation. getNextAction separately maps an order's
 * state flags to the next action id, and the object keeps no state between calls.
 */
package unnamed

import android.text.TextUtils
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

object OrderStateResolver {
    /**
     * With no whims, an order counts as missing them only when its store type is "whim"; otherwise
     * the order's own pending flag decides.
     */
    private fun checkWhimsPending(order: Order): Boolean {
        return if (order.whims.isEmpty()) {
            order.storeType == "whim"
        } else {
            order.hasPendingWhims
        }
    }

    /**
     * Market groups need just one in-store order with a product pending check. Other groups need
     * every order to require checking and to hold an unchecked product, checked with
     * wasProductChecked and 0. A non-market group with no orders yields true, because all on an
     * empty list is true.
     */
    private fun hasUncheckedProducts(group: ActiveOrderGroup): Boolean {
        if (group.isMarket) {
            return group.orders.any { order ->
                order.isInStoreState && order.products.any { it.isPendingCheck() }
            }
        }

        return group.orders.all { order ->
            order.isCheckProductRequired() && order.products.any { !wasProductChecked(order.id, it.orderProductId, 0) }
        }
    }

    /**
     * Example: with pinSize 4, "1234" approves, while "12a4", "123" and "" each return the
     * invalid-code key.
     */
    private fun validateConfirmationCode(confirmationCode: String, pinSize: Int): String {
        return if (confirmationCode.isBlank() || !TextUtils.isDigitsOnly(confirmationCode) || confirmationCode.length != pinSize) {
            "change_state_invalid_code"
        } else "change_state_approve"
    }

    /**
     * GPS being off fails first. The favor transition measures distance to the destiny and uses
     * Float.MAX_VALUE when destiny is null, so that case fails unless the required distance is 0
     * or less. Only "on_the_route" then checks distance to the order, so "in_progress" passes once
     * GPS is on.
     */
    private fun resolveLocationState(order: Order, transitionId: String): String {
        if (!isGpsEnabled()) {
            return "change_state_gps_disabled"
        }
        if (transitionId == "valvavan_favor_on_the_route" && !isLocationWithinRange(
                order.forceLocationInProgress,
                order.destiny?.let { it.getDistanceToLocation() } ?: Float.MAX_VALUE
            )
        ) {
            return "change_state_reference_point_error_distance"
        }

        if (transitionId != "on_the_route" || isLocationWithinRange(
                order.forceLocationArrive,
                order.getDistanceToOrder()
            )
        ) {
            return "change_state_approve"
        }

        return "change_state_reference_point_error_distance"
    }

    private fun checkPaymentMethod(order: Order, paymentMethod: PaymentMethod): String {
        return if (order.hasSKPendingMethod || !paymentMethod.isUnknown) "change_state_approve" else "change_state_no_payment_method"
    }

    /**
     * Branches are tested in order and the first match wins, so an unchecked-products error hides
     * any whim or price problem after it. For market groups, the price-difference branch applies
     * only when the difference is also by unit.
     */
    private fun resolveConfirmProductsState(group: ActiveOrderGroup): String {
        return when {
            hasUncheckedProducts(group) && !group.isValvavanFavor -> "change_state_uncheck_products"
            group.activeOrder.hasPendingWhimProducts -> "change_state_pending_whim_products"
            group.activeOrder.isValvavanFavorOrWhimWithAnyCanceledWhim() -> "change_state_delete_cancelled_whims"
            group.activeOrder.hasPendingWhims -> "change_state_pending_whims"
            group.hasPendingPriceDifference && (!group.isMarket || group.hasPendingPriceDifferenceByUnit) -> "change_state_pending_price_difference"
            group.activeOrder.products.isEmpty() && group.activeOrder.whims.isEmpty() -> "change_state_no_products"
            checkWhimsPending(group.activeOrder) -> "change_state_no_whims"
            else -> "change_state_approve"
        }
    }

    /**
     * An unresolved report takes priority over the order's own pending-difference flag.
     */
    private fun resolvePriceDifferenceState(
        order: Order,
        reportPriceDifferenceData: List<ReportPriceDifferenceData>,
    ): String {
        return when {
            PriceDifferenceValidator.hasUnresolvedPriceDifference(
                order,
                reportPriceDifferenceData
            ) -> "change_state_invalid_report_price_difference"

            order.hasPendingDifferencePrice -> "change_state_pending_price_difference"
            else -> "change_state_approve"
        }
    }

    /**
     * The action that moves the order on from its state: at the store from in_progress, handed
     * over in the store, arrived from on_the_route (a favor arrives and closes at once), then the
     * handshake code when one is required and not yet confirmed, and the close. Any other state is
     * returned as it is.
     */
    fun getNextAction(order: Order): String = when {
        // This case comes before the plain on-the-route case; otherwise a favor on the route would
        // get "arrive".
        order.isValvavanFavor && order.isOnTheRouteState -> "rappifavor_arrive"
        order.isInProgressState -> "in_store"
        order.isInStoreState -> "hand_to_domiciliary"
        order.isOnTheRouteState -> "arrive"
        order.hasArrived && order.isHandshakeRequired && !InStoreStatus.isConfirmationCode(order.id) -> "confirmation_handshake_code"
        order.hasArrived -> "close_order"
        else -> order.state
    }

    fun getStateMessage(
        orderGroup: ActiveOrderGroup,
        transitionId: String?,
        confirmationCode: String,
        paymentMethodSelected: PaymentMethod,
        reportPriceDifferenceData: List<ReportPriceDifferenceData>,
    ): String {
        // A null transitionId falls back to the group's current state from ActiveOrderStateResolver.
        val stateId = transitionId ?: ActiveOrderStateResolver.getOrderState(orderGroup)

        // States with no listed branch approve by default. The two bundle states always return the
        // unconfirmed-orders key, whatever the group holds.
        return when (stateId) {
            "arrive_with_confirmation_code" -> {
                val pinSize = orderGroup.activeOrder.handshakePinSize
                validateConfirmationCode(confirmationCode = confirmationCode, pinSize = pinSize)
            }

            "in_store_select_payment_method" -> checkPaymentMethod(
                order = orderGroup.activeOrder,
                paymentMethod = paymentMethodSelected
            )

            "in_progress", "on_the_route", "valvavan_favor_on_the_route" -> {
                resolveLocationState(orderGroup.activeOrder, stateId)
            }

            "in_store_report_price_difference_products" -> {
                resolvePriceDifferenceState(
                    order = orderGroup.activeOrder,
                    reportPriceDifferenceData = reportPriceDifferenceData
                )
            }

            "in_store_confirm_products" -> resolveConfirmProductsState(group = orderGroup)
            "bundle_picking_at_checkout", "bundle_no_cashless_in_payment_process_store" -> "change_state_unconfirmed_orders"
            else -> {
                "change_state_approve"
            }
        }
    }

    /**
     * A required distance of 0 or less turns the check off. Example: with required 100, a user at
     * 150.5 fails and a user at 80 passes.
     */
    private fun isLocationWithinRange(requiredDistance: Int, userDistance: Float) =
        requiredDistance <= 0 || userDistance <= requiredDistance
}
