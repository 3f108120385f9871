package unnamed

import com.rennenia.baseorders.models.ActionPointWhimProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel

/**
 * A whim of an order, or a product of a whim action point, as a detail row: name, quantity, price,
 * image, the whim's comment and its state ("confirmed", "pending", "canceled", "REMOVED"...). An available row shows
 * its icon and can be tapped while not selected.
 */
class OrderDetailModel(
    val orderId: String,
    val id: String,
    val name: String,
    val quantity: String?,
    val price: String,
    val imageUrl: String?,
    val details: String?,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val description: String? = null
) {
    constructor(orderId: String, whim: WhimModel, isAvailable: Boolean = false) : this(
        orderId, whim.id, whim.name, whim.quantity?.toString(), whim.price, whim.image, whim.state, whim.isSelected, isAvailable,
        whim.comments
    )

    // An action point product has no price, so its row shows none.
    constructor(orderId: String, product: ActionPointWhimProduct, isAvailable: Boolean = false) : this(
        orderId, product.id.toString(), product.name, product.quantity, "", product.imageUrl, product.state, product.added, isAvailable
    )

    val subtitle: String get() = details.orEmpty()
}
