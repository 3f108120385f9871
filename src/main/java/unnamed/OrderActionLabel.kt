/*
 * Maps an active order group to the string resource id for its main action label.
 * getOrderStatusText is the entry point, and resolveStatusText switches on the state string from
 * ActiveOrderStateResolver. Several states defer to helpers that test call-center, cash, cashless,
 * review and checked-item flags in a fixed priority order. A null group gives order_detail, and
 * any state not listed gives copy_already_have_products.
 */
package unnamed

import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.ActionPoint

object OrderActionLabel {


    /**
     * Returns a resource id, not text. Only the active order is read here, although some helpers
     * also inspect the whole group.
     */
    private fun resolveStatusText(group: ActiveOrderGroup): Int {
        val order = group.activeOrder
        // State strings are matched exactly, and anything unlisted falls through to the else
        // branch.
        return when (ActiveOrderStateResolver.getOrderState(group)) {
            "in_progress" -> {
                // Cash ValvavanCash orders paid in cash skip the store step, so the label sends the
                // courier to the client.
                if (order.isValvavanCash && order.skPaymentMethod == PaymentMethod.CASH) {
                    R.string.order_go_to_client_address
                } else {
                    R.string.copy_arrived_to_store
                }
            }
            "on_the_route" -> R.string.copy_arrived_to_destiny
            "arrive" -> {
                // Logistics orders continue to a further step instead of being marked delivered.
                if (order.isLogistics) {
                    R.string.copy_continue
                } else {
                    R.string.order_delivered_order
                }
            }
            "arrive_need_validations" -> R.string.order_delivered_order
            "arrive_with_confirmation_code" -> R.string.copy_continue

            "in_store" -> {
                // The same label as the fallback branch.
                R.string.copy_already_have_products
            }
            "in_store_confirm_products" -> confirmProductsText(group)
            "in_store_buy_products" -> R.string.order_go_to_client_address
            "in_store_report_bill" -> reportBillText(group)
            "in_store_select_payment_method" -> paymentMethodText(group)
            "in_store_report_price_difference_products" -> priceDifferenceText(order)

            "ccp_in_progress_cash" -> R.string.order_go_to_restaurant
            "ccp_in_progress_cash_confirmed" -> R.string.order_go_to_restaurant
            "ccp_in_progress_in_atm" -> R.string.order_go_to_restaurant
            "ccp_in_progress_cc" -> R.string.order_detail_go_to_atm
            "ccp_in_progress_cc_confirmed" -> R.string.order_detail_go_to_atm
            "cashless_bundle_in_store" -> R.string.order_detail_have_orders

            "valvavan_cash_in_progress_cash" -> R.string.order_go_to_client_address
            "valvavan_cash_in_progress_cash_confirmed" -> R.string.order_go_to_client_address
            "valvavan_cash_in_progress_cc" -> R.string.order_detail_go_to_atm
            "valvavan_cash_in_progress_cc_confirmed" -> R.string.order_detail_go_to_atm

            "valvavan_favor_doing_task" -> actionPointText(order.currentActionPoint)
            "valvavan_favor_on_the_route" -> R.string.order_courier_start_task
            "valvavan_favor_task_completed" -> actionPointText(order.currentActionPoint)
            "valvavan_favor_completed" -> R.string.copy_finish_order

            else -> R.string.copy_already_have_products
        }
    }

    /**
     * The first true condition wins. Example: a call-center order gets order_go_to_client_address
     * even when requireUserReview is true.
     */
    private fun confirmProductsText(group: ActiveOrderGroup): Int {
        val order = group.activeOrder
        return when {
            isCallCenterOrder(order) -> R.string.order_go_to_client_address
            group.requireUserReview -> R.string.copy_review_changes_button
            order.isCashLess -> R.string.order_go_to_client_address
            // A storeType of exactly "whim" (case-sensitive) bypasses the checked-items test.
            // Example: a non-cashless order with one unchecked product and storeType "whim" still
            // gets order_go_checkout.
            allItemsChecked(group) || order.storeType == "whim" -> R.string.order_go_checkout
            order.isValvavanFavor -> R.string.copy_go_to_pay
            else -> R.string.order_confirm_order_products
        }
    }

    private fun reportBillText(group: ActiveOrderGroup): Int {
        val order = group.activeOrder
        return when {
            isCallCenterOrder(order) -> R.string.order_go_to_client_address
            // Here the active order's ValvavanCash flag sends the courier to the client instead of
            // registering a bill.
            order.isValvavanCash -> R.string.order_go_to_client_address
            else -> R.string.copy_register_bill
        }
    }

    private fun paymentMethodText(group: ActiveOrderGroup): Int {
        val order = group.activeOrder
        return when {
            isCallCenterOrder(order) -> R.string.order_go_to_client_address
            // This checks the group's ValvavanCash flag, not the active order's flag as
            // reportBillText does.
            group.isValvavanCash -> R.string.order_go_to_client_address
            else -> R.string.order_sk_select_payment_method
        }
    }

    private fun priceDifferenceText(order: Order): Int {
        return when {
            isCallCenterOrder(order) -> R.string.order_go_to_client_address
            // A single product with a declined price difference, in any letter case, switches the
            // label to retry.
            order.products.any { it.priceDifferenceState.equals("declined", ignoreCase = true) } ->
                R.string.copy_retry_report
            else -> R.string.copy_report
        }
    }

    private fun actionPointText(currentActionPoint: ActionPoint?): Int {
        // A null action point counts as not carrying cargo, so it gives order_task_done.
        return if (currentActionPoint != null && currentActionPoint.isCargoOnUser()) {
            R.string.deliver_order
        } else {
            R.string.order_task_done
        }
    }

    /**
     * Returns true if all products and whims are checked, and all orders are markets.
     */
    private fun allItemsChecked(group: ActiveOrderGroup): Boolean {
        // Every order in the group is checked, not just the active one, and empty lists count as
        // checked. Example: two market orders, one with no products and one with all products
        // checked and no whims, give true. One non-market order gives false, and a group with no
        // orders gives true.
        val orders = group.orders
        val allProducts = orders.flatMap { it.products }
        val allWhims = orders.flatMap { it.whims }
        val allProductsChecked = allProducts.isEmpty() || allProducts.all { it.isCheck }
        val allWhimsChecked = allWhims.isEmpty() || allWhims.all { it.isChecked }
        val allAreMarkets = orders.all { it.isMarket }
        return allProductsChecked && allWhimsChecked && allAreMarkets
    }

    /**
     * Returns true if the call center alternative condition is met.
     */
    private fun isCallCenterOrder(order: Order): Boolean =
        (order.isRestaurant && !order.isCashLess) ||
                order.isCcpNoAnswer ||
                order.isCallCenterPartnerOnly

    /**
     * Returns the text to be displayed for the order status.
     */
    fun getOrderStatusText(group: ActiveOrderGroup?): Int {
        // A null group returns order_detail without consulting the resolver.
        return group?.let { resolveStatusText(it) } ?: R.string.order_detail
    }
}
