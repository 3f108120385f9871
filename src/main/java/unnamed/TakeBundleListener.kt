package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * Supplies the orders that TakeBundleDialog lists and takes the bundle when the courier confirms.
 */
interface TakeBundleListener {
    fun getOrders(): ArrayList<Order>

    fun onConfirm()
}
