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
    genericAdapterFactory: GenericAdapterFactory,
    private val context: Context,
    stableIds: Boolean
) : GenericAdapter(genericAdapterFactory, stableIds) {

    private val items: MutableList<GenericItem<*>> = ArrayList()

    /**
     * The list is rebuilt from scratch on every call. Bundles flagged as potential ghost orders
     * are dropped. Real-time entries are added before lagging ones.
     */
    fun bindIncomingOrders(incomingOrders: IncomingOrders) {
        items.clear()
        addRealTimeOrders(incomingOrders.orderBundles.filter { !it.isFromAPotentialGhostOrder })
        addLaggingOrders(incomingOrders.laggingOrders)
        addItems(items)
    }

    private fun addLaggingOrders(orders: List<Order>) =
        orders.forEach {
            val order = OrderDetail(it)
            // The category label comes from the order's string resource, and the weight comes from
            // its priority.
            items.add(GenericCategoryItemAbstract(order, context.getString(order.category), 10018, order.priority))
        }

    private fun addRealTimeOrders(orders: List<OrderBundle>) = orders.forEach {
        items.add(
            GenericCategoryItemAbstract(
                it,
                context.getString(R.string.order_category_real_time),
                if (it.isFifoNotification) 10021 else 10017,
                3
            )
        )
    }

    override fun createCategoryItem(categoryName: CharSequence, weight: Int) =
        OrderCategoryItem(categoryName, weight)

    class OrderCategoryItem(orderCategory: CharSequence, private val weight: Int) :
        GenericCategoryItem<Pair<Boolean, String>> {

        private val data: Pair<Boolean, String> =
            Pair(weight == 1, orderCategory.toString())

        private val name: String = orderCategory.toString()

        override fun getType() = 1004

        override fun getCategoryName() = name

        // Weight 1 sorts after weight 3, weight 3 sorts before 1, and weight 4 always sorts first.
        // Every other pair compares equal.
        override fun compareTo(otherCategory: GenericCategoryItem<*>): Int = when {
            weight == 1 && otherCategory.getWeight() == 3 -> 1
            weight == 3 && otherCategory.getWeight() == 1 || weight == 4 -> -1
            else -> 0
        }

        override fun getWeight(): Int = weight

        override fun getData(): Pair<Boolean, String> {
            return data
        }

    }
}
