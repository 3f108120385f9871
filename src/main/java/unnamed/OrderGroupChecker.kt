/*
 * Works from the state string that ActiveOrderStateResolver derives for an active order group.
 * From that state it decides whether the group requires action and whether the state falls outside
 * a fixed handled set. Both checks match the state against literal lists, and states that are not
 * listed give true. It also decides when a driver counts as near enough to the order, by comparing
 * the distance from LocationHelper with a threshold that depends on the order's state.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

object OrderGroupChecker {

    /**
     * A null order group, which is the default, gives false.
     */
    fun requiresAction(orderGroup: ActiveOrderGroup? = null, reportPriceDifferenceDataItem: List<ReportPriceDifferenceData>? = null): Boolean {
        orderGroup?.let {
            return requiresActionForState(it, reportPriceDifferenceDataItem)
        } ?: run {
            return false
        }
    }

    private fun requiresActionForState(orderGroup: ActiveOrderGroup, reportPriceDifferenceDataItem: List<ReportPriceDifferenceData>?): Boolean {
        // The state comes from the resolver rather than order.state, which
        // getForceLocationThreshold reads directly.
        val orderGroupState = ActiveOrderStateResolver.getOrderState(orderGroup)
        val order = orderGroup.activeOrder
        // Payment and in-store steps still in progress give false. Confirmed payments and a
        // completed favor give true, and so does any state not named here.
        return when (orderGroupState) {
            "valvavan_cash_in_progress_cc",
            "ccp_in_progress_in_atm",
            "ccp_in_progress_cc",
            "ccp_in_progress_cash",
            "in_store_checkout",
            "arrive_need_validations",
            "in_store_select_payment_method",
            "state_in_store_show_plu",
            "state_in_store_show_fidelity",
            "valvavan_cash_in_progress_cash",
            -> {
                return false
            }

            "ccp_in_progress_cc_confirmed",
            "valvavan_cash_in_progress_cc_confirmed",
            "valvavan_cash_in_progress_cash_confirmed",
            "ccp_in_progress_cash_confirmed",
            "valvavan_favor_completed",
            -> {
                return true
            }

            "in_store_report_price_difference_products" -> {
                // For example, null price-difference data gives true. With data, the result is
                // true only when PriceDifferenceValidator finds no unresolved difference.
                val isStateUnresolved = isPriceDifferenceUnresolved(reportPriceDifferenceDataItem, order)
                return isStateUnresolved
            }

            "in_store_report_bill",
            "in_store_confirm_products",
            -> {
                return !orderGroup.isNoCashlessRestaurant
            }

            "valvavan_favor_doing_task" -> {
                return !order.isCargo
            }

            else -> return true
        }
    }

    private fun isPriceDifferenceUnresolved(reportPriceDifferenceDataItem: List<ReportPriceDifferenceData>?, order: Order): Boolean {
        return if (reportPriceDifferenceDataItem != null) {
            !PriceDifferenceValidator.hasUnresolvedPriceDifference(order, reportPriceDifferenceDataItem)
        } else
            true
    }

    fun getForceLocationThreshold(order: Order): Int {
        // For example, an in_progress favor order uses forceLocationInProgress and other
        // in_progress orders use forceLocationInStore. on_the_route uses forceLocationArrive, and
        // any other state gets no limit.
        val forceLocationThreshold = when (order.state) {
            "in_progress" -> {
                when {
                    order.isValvavanFavor -> order.forceLocationInProgress
                    else -> order.forceLocationInStore
                }
            }

            "on_the_route" -> order.forceLocationArrive

            else -> Int.MAX_VALUE
        }
        // A configured 0 means no limit. For example, forceLocationArrive 0 becomes Int.MAX_VALUE,
        // so any measured distance passes isForceLocationReached.
        return when (forceLocationThreshold) {
            0 -> Int.MAX_VALUE
            else -> forceLocationThreshold
        }
    }

    fun isUnhandledState(orderGroup: ActiveOrderGroup?): Boolean {
        // A non-null group returns from inside let, so run executes only for null and gives false.
        // Unlisted states such as in_store_report_bill or valvavan_favor_doing_task give true.
        orderGroup?.let {
            val orderGroupState = ActiveOrderStateResolver.getOrderState(orderGroup)
            return when (orderGroupState) {
                "valvavan_cash_in_progress_cc",
                "ccp_in_progress_cc",
                "ccp_in_progress_cc_confirmed",
                "ccp_in_progress_cash_confirmed",
                "valvavan_cash_in_progress_cash",
                "valvavan_cash_in_progress_cc_confirmed",
                "valvavan_cash_in_progress_cash_confirmed",
                "arrive_need_validations",
                "ccp_in_progress_cash",
                "in_store_checkout",
                "in_store_select_payment_method",
                "state_in_store_show_plu",
                "state_in_store_show_fidelity",
                "in_store_report_price_difference_products",
                "ccp_in_progress_in_atm",
                "valvavan_favor_completed",
                "in_store_confirm_products",
                -> {
                    false
                }

                else -> true
            }
        }.run {
            return false
        }
    }

    fun isForceLocationReached(
        driverLocation: LocationInfo?,
        orderLocation: LocationInfo?,
        order: Order,
    ): Boolean {
        return when {
            // In-progress restaurant or market orders count as reached without any location.
            order.state == "in_progress" && (order.isRestaurant || order.isMarket) -> true
            // Otherwise both locations are needed. The distance in meters is truncated to Int and
            // compared inclusively, so 149.9 m becomes 149 and passes a threshold of 149.
            driverLocation != null && orderLocation != null ->
                LocationHelper.distanceMeters(
                    driverLocation,
                    orderLocation,
                ).toInt() <= getForceLocationThreshold(order)
            else -> false
        }
    }
}
