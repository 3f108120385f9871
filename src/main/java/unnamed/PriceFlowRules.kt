package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

object PriceFlowRules {
    /**
     * The price step (photo of the shelf price) can be skipped only for a loaded order that does
     * not require price differences. countryCode and product are the callers' context; the order
     * flag alone decides.
     */
    @Suppress("UNUSED_PARAMETER")
    fun canSkipPriceFlow(countryCode: String, order: Order?, product: ProductModel): Boolean =
        order != null && !order.requirePriceDifference
}
