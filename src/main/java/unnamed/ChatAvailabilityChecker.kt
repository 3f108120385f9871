/*
 * Decides whether chat is offered for an order: always for store types outside the blocked list,
 * and for blocked ones only in states from remote config, by default in_store, on_the_route or
 * arrive.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order

object ChatAvailabilityChecker {
    fun isChatAvailable(activeOrder: Order) : Boolean {
        val chatStatesAvailable = RemoteConfig.getString(
            "chat_states_allow",
            "in_store,on_the_route,arrive"
        )
            .split(",").contains(activeOrder.state)

        val chatStoreTypesNotAvailable = arrayOf(
            "market",
            "express",
            "express_picker",
            "restaurant"
        )

        return !chatStoreTypesNotAvailable.contains(activeOrder.storeType) ||
                chatStatesAvailable
    }
}
