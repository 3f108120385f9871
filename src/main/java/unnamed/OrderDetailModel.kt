package unnamed

import com.rennenia.baseorders.models.ActionPointWhimProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel

/**
 * A whim of an order, or a product of a whim action point, as a detail row: name, quantity, price,
 * image and its state ("confirmed", "pending", "canceled", "REMOVED"...). An available row shows
 * its icon and can be tapped while not selected.
 */
class OrderDetailModel(
    val orderId: String,
    val name: String,
    val quantity: String?,
    val price: String,
    val imageUrl: String?,
    val details: String?,
    val isSelected: Boolean,
    val isAvailable: Boolean
) {
    constructor(orderId: String, whim: WhimModel, isAvailable: Boolean = false) : this(
        orderId, whim.name, whim.quantity?.toString(), whim.price, whim.image, whim.state, whim.isSelected, isAvailable
    )

    // An action point product has no price, so its row shows none.
    constructor(orderId: String, product: ActionPointWhimProduct, isAvailable: Boolean = false) : this(
        orderId, product.name, product.quantity, "", product.imageUrl, product.state, product.added, isAvailable
    )

    val subtitle: String get() = details.orEmpty()
}
