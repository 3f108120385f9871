package unnamed

import android.view.View

/**
 * Order products item model
 *
 * @property orderId Order id
 * @property title Title of the order products item model
 * @property products Productos in the order
 * @property listener Delegate to notify the operation
 */
class ItemOrderProductsModel(
    val orderId: String,
    var title: String,
    val cashless: Boolean,
    val products: List<ProductItemClickHandler>,
    val listener: View.OnClickListener? = null
){
    /**
     * subtitle is not in equals, hashCode or toString, so models differing only in subtitle are
     * equal.
     */
    var subtitle: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemOrderProductsModel) return false

        if (orderId != other.orderId) return false
        if (title != other.title) return false
        if (cashless != other.cashless) return false
        if (products != other.products) return false
        // The listener is part of equality, so another listener instance makes models unequal
        // unless its own equals says otherwise.
        if (listener != other.listener) return false

        return true
    }

    /**
     * Uses the same fields as equals. title is var, so changing it moves the hash while the model
     * is a key in a map or set.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (cashless) 1 else 0)
        result = 31 * result + products.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemOrderProductsModel(orderId=$orderId, title=$title, cashless=$cashless, products=$products, listener=$listener)"
    }
}
