/*
 * Wraps an order's current products and whims, and those in its removal history, as ProductModels.
 * It filters them with one reviewability rule to count reviewable items, list them for review and
 * decide whether a picking order has changes awaiting the user. Every count and check builds
 * models through toProductModels or toWhimModels and tests them with isReviewable, so changing
 * that rule shifts all results together. Separately, an integer review status per order is kept in
 * preferences.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

object OrderProductMapper {

    private fun toProductModels(
        products: List<OrderProduct>?,
        removed: Boolean = false,
        order: Order?
    ): List<ProductModel> {
        // A null list gives an empty list; the removed flag is copied onto every model as
        // isDeleted.
        return products?.map { product -> toProductModel(product, removed, order) } ?: listOf()
    }

    private fun toWhimModels(
        whims: List<WhimModel>?,
        removed: Boolean = false,
        order: Order?
    ): List<ProductModel> {
        return whims?.map { whim -> toWhimModel(whim, removed, order) } ?: listOf()
    }

    private fun toProductModel(product: OrderProduct, removed: Boolean, order: Order?): ProductModel {
        val orderId = order?.id
        val isCashless = order?.isCashLess.booleanOrFalse()

        // A missing order gives an empty order id.
        return ProductModel(
            orderId = orderId ?: "",
            product = product,
            isDeleted = removed,
            cashless = isCashless
        )
    }

    private fun toWhimModel(whim: WhimModel, removed: Boolean, order: Order?): ProductModel {
        val orderId = order?.id

        return ProductModel(
            orderId = orderId ?: "",
            whimModel = whim,
            isDeleted = removed
        )
    }

    /**
     * True if any removed product or removed whim is reviewable; the models are built with removed
     * left false, unlike in getReviewItems.
     */
    private fun hasRemovals(order: Order?): Boolean {
        return countReviewable(
            productModels = toProductModels(
                products = order?.orderHistory?.removals,
                order = order
            )
        ) > 0 || countReviewable(
            productModels = toWhimModels(
                whims = order?.orderHistory?.whimsRemovals,
                order = order
            )
        ) > 0
    }

    /**
     * Example: one current product pending picking makes this false however many items are
     * reviewable; with nothing pending, a single reviewable whim or removal makes it true.
     */
    private fun hasPendingChanges(order: Order): Boolean {
        val products = toProductModels(products = order.products, order = order)
        val whims = toWhimModels(whims = order.whims, order = order)

        // Changes are pending only when no current item reports isToDoOrValvavanReview. At least one
        // product, whim or removal must also be reviewable.
        return noItemsUnavailable(products, whims) &&
                (hasReviewableProducts(products) ||
                        hasReviewableWhims(whims) ||
                        hasRemovals(order))
    }

    /**
     * Empty lists give true; one model pending picking in either list gives false.
     */
    private fun noItemsUnavailable(
        products: List<ProductModel>,
        whims: List<ProductModel>
    ): Boolean {
        return products.none { it.isPendingPicking() } && whims.none { it.isPendingPicking() }
    }

    /**
     * Because && binds tighter than ||, an item is reviewable in any of three cases: picking done
     * and user notified; picking in review, isValvavanReview set and either pending or showCheck;
     * or temporary, pending status and picking in review.
     */
    private fun isReviewable(productModel: ProductModel): Boolean {
        return productModel.isPickingDone() && productModel.isUserNotified() ||
                productModel.isPickingInReview() &&
                productModel.isValvavanReview &&
                (productModel.isPending() || productModel.showCheck) ||
                productModel.isTemporary &&
                productModel.isPendingStatus &&
                productModel.isPickingInReview()
    }

    private fun countReviewable(productModels: List<ProductModel>?): Int {
        return productModels?.count { isReviewable(it) }.intOrZero()
    }

    private fun hasReviewableProducts(products: List<ProductModel>): Boolean {
        return countReviewable(products) > 0
    }

    private fun hasReviewableWhims(whims: List<ProductModel>): Boolean {
        return countReviewable(whims) > 0
    }

    fun countTemporalProducts(order: Order?): Int {
        val temporalProducts = order?.products?.filter { it.isTemporal }
        return countReviewable(
            toProductModels(
                products = temporalProducts,
                order = order
            )
        )
    }

    /**
     * Items are added as removed products, removed whims, current products, then current whims,
     * and only reviewable ones are kept, so removal entries come first and carry isDeleted true.
     */
    fun getReviewItems(order: Order?): List<ProductModel> {
        val items = mutableListOf<ProductModel>()

        items.addAll(
            toProductModels(
                products = order?.orderHistory?.removals,
                removed = true,
                order = order
            )
        )
        items.addAll(
            toWhimModels(
                whims = order?.orderHistory?.whimsRemovals,
                removed = true,
                order = order
            )
        )
        items.addAll(toProductModels(products = order?.products, order = order))
        items.addAll(toWhimModels(whims = order?.whims, order = order))

        return items.filter { isReviewable(it) }
    }

    /**
     * Reads what setReviewChangesStatus writes; both build the same key with the order id appended
     * to a fixed name, so each order keeps its own status.
     */
    fun getReviewChangesStatus(orderId: String): Int {
        return PrefsManager.getInstance().getInt(
            SettingsPreferenceKey(
                "IN_STORE_STATE", "review_changes_status" + orderId, 0
            )
        )
    }

    /**
     * Sums rather than tests: two reviewable removed products and one reviewable removed whim give
     * 3.
     */
    fun countRemovals(order: Order?): Int {
        return countReviewable(
            productModels = toProductModels(
                products = order?.orderHistory?.removals,
                order = order
            )
        ) + countReviewable(
            productModels = toWhimModels(
                whims = order?.orderHistory?.whimsRemovals,
                order = order
            )
        )
    }

    /**
     * Reviewable products not flagged isTemporal plus all reviewable current whims; with
     * countTemporalProducts this splits current products by that flag.
     */
    fun countNonTemporalItems(order: Order?): Int {
        val nonTemporalProducts = order?.products?.filter { !it.isTemporal }

        return countReviewable(
            productModels = toProductModels(
                products = nonTemporalProducts,
                order = order
            )
        ) + countReviewable(
            productModels = toWhimModels(
                whims = order?.whims,
                order = order
            )
        )
    }

    fun isReviewablePickingOrder(order: Order): Boolean {
        return order.isPickingOrder && hasPendingChanges(order)
    }

    /**
     * Stops at the first matching order; an empty list gives false.
     */
    fun anyReviewable(orders: List<Order>): Boolean {
        return orders.any { order ->
            order.isPickingOrder && hasPendingChanges(order)
        }
    }

    fun setReviewChangesStatus(orderId: String, status: Int) {
        PrefsManager.getInstance().putInt(
            SettingsPreferenceKey(
                "IN_STORE_STATE", "review_changes_status" + orderId, 0
            ), status
        )
    }
}
