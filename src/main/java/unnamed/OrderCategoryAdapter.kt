/*
 * Turns incoming orders into categorised list items for GenericAdapter. Real-time bundles, minus
 * potential ghost orders, go first with weight 3, then each lagging order follows under its own
 * title and priority. The list is handed over through addItems. Category headers come from
 * createCategoryItem and are ordered by weight.
 */
package unnamed

import android.content.Context
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.storekeeper.R
import kotlin.Pair

class OrderCategoryAdapter(
    viewCreator: GenericAdapterFactory,
    private val context: Context,
    isHome: Boolean
) : GenericAdapter(viewCreator, isHome) {

    private val orderItems: MutableList<GenericItem<*>> = ArrayList()

    fun bindIncomingOrders(incomingOrders: IncomingOrders) {
        // orderItems is reused across calls, so it is emptied before each rebuild.
        orderItems.clear()
        addRealTimeOrders(incomingOrders.orderBundles.filter { !it.isFromAPotentialGhostOrder() })
        addLaggingOrders(incomingOrders.laggingOrders)
        addItems(orderItems)
    }

    private fun addLaggingOrders(orders: List<Order>) =
        orders.forEach {
            val order = OrderDetail(it)
            // OrderDetail supplies the category title resource and the weight, and the item type
            // is fixed at 10018.
            orderItems.add(GenericCategoryItemAbstract(order, context.getString(order.categoryTitleRes), 10018, order.priority))
        }

    private fun addRealTimeOrders(orders: List<OrderBundle>) = orders.forEach {
        orderItems.add(
            GenericCategoryItemAbstract(
                it,
                context.getString(R.string.order_category_real_time),
                if (it.isFifoNotification()) 10021 else 10017,
                3
            )
        )
    }

    override fun createCategoryItem(categoryName: CharSequence, weight: Int) =
        OrderCategoryItem(categoryName, weight)

    class OrderCategoryItem(orderCategory: CharSequence, override val weight: Int) :
        GenericCategoryItem<Pair<Boolean, String>> {

        // The flag is true only for weight 1.
        override val data: Pair<Boolean, String> =
            Pair(weight == 1, orderCategory.toString())

        private val name: String = orderCategory.toString()

        override val type get() = 1004

        override val categoryName get() = name

        // && binds tighter than ||, so weight 4 returns -1 against any category. Weight 1 against
        // 3 gives 1, 3 against 1 gives -1, and 1 against 4 gives 0.
        override fun compareTo(otherCategory: GenericCategoryItem<*>): Int = when {
            weight == 1 && otherCategory.weight == 3 -> 1
            weight == 3 && otherCategory.weight == 1 || weight == 4 -> -1
            else -> 0
        }

    }
}
