/*
 * Marks the group's active order in preferences, then sets the received order as the active one.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import unnamed.SettingsPreferenceKey

private class AtmDispersionSender(
    private val group: ActiveOrderGroup,
    private val model: ChangeOrderStateViewModel
) : (Order) -> Unit {
    override fun invoke(order: Order) {
        val activeOrder = group.activeOrder
        // The key uses the group's active order id, not the id of the received order: id 42 gives
        // ccp_dispersion_in_atm_42.
        model.prefsManager.putBoolean(
            SettingsPreferenceKey("ccp_dispersion_in_atm_" + activeOrder.id, false),
            true
        )
        model.orderManager.updateActiveOrder(order)
    }
}
