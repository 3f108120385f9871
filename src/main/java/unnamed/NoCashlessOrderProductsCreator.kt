/*
 * Builds the list items for an order that is not paid cashless. For some orders it falls back to
 * the parent step creator, and for the rest it shows a product checklist. The checkEnabled flag
 * decides whether products get marked while the model is built, and whether whim rows are passed
 * as disabled.
 */
package unnamed

import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.HomeNoCashlessOrderStepCreator
import com.valvavan.rennenia.ui.genericModel.NoCashlessRestaurantModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

/**
 * [Order] step creator that is used to add list of products for no cashless orders.
 */
class NoCashlessOrderProductsCreator(
    private val checkEnabled: Boolean,
    private val orderIndex: String,
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    orderListener: DetailOrderListener
) : HomeNoCashlessOrderStepCreator(
    orderManager,
    resourceProvider,
    profileManager,
    prefsManager,
    orderListener
) {
    /**
     * The getter returns 0 on every read, so this creator reports no steps.
     */
    override val maxSteps: Int
        get() = 0

    /**
     * Puts all products first, then one header only if whims exist, then each whim. For example, 2
     * products and 1 whim give 4 items, and 0 whims give no header.
     */
    private fun buildItems(model: NoCashlessRestaurantModel): List<GenericItem<*>> {
        val itemSections = mutableListOf<GenericItem<*>>()
        for (product in model.products) {
            itemSections.add(GenericItemAbstract(product, 53))
        }
        if (model.whims.isNotEmpty()) {
            itemSections.add(
                OrderItemFactory.createTextItem(
                    resourceProvider.context,
                    R.string.order_list_whims,
                    R.dimen.spacing_standard
                )
            )
        }
        for (whim in model.whims) {
            itemSections.add(
                GenericItemAbstract(
                    OrderDetailModel(model.orderId, whim, !checkEnabled),
                    40
                )
            )
        }
        return itemSections
    }

    private fun Order.toRestaurantModel(): NoCashlessRestaurantModel {
        val products = products.map { product ->
            if (checkEnabled) {
                // With checkEnabled, the product is marked before wasProductChecked is read for
                // the same order, product and 0.
                markProductChecked(id, product.id, 0)
            }
            ProductModel(
                product,
                wasProductChecked(id, product.id, 0),
                isCashLess,
                showCheck = isCheckProductRequired(),
                orderId = id,
                userFirstName = user.shortName
            )
        }
        return NoCashlessRestaurantModel(this, orderIndex, products)
    }

    override fun createItems(order: Order): List<GenericItem<*>> {
        val orderState =
            orderManager.getOrderGroupSingle(order.id)
        // A missing state or the in_store_confirm_products state leads to the product list. Any
        // other state uses the parent's items.
        if (orderState != null && ActiveOrderStateResolver.getOrderState(orderState)
            != "in_store_confirm_products"
        ) {
            return super.createItems(order)
        }
        return buildItems(order.toRestaurantModel())
    }
}
