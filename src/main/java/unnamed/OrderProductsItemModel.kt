package unnamed

import android.view.View

/**
 * One product section of an order (products, whims or removed products): its title, the rows and
 * the listener their clicks go to. subtitle, when set, is shown above the rows.
 */
data class OrderProductsItemModel(
    val orderId: String,
    val title: String,
    val isCashless: Boolean,
    val products: List<ProductItemClickHandler>,
    val listener: View.OnClickListener? = null,
    val subtitle: String? = null
)
