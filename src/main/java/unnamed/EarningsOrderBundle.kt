/*
 * Carries the display fields for one order in an earnings row, built either field by field or from
 * a network Order.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order

data class EarningsOrderBundle (

    val storeType: String,
    val orderColor: String?,
    val storeName: String,
    val userShortName: String,
    val isFirst: Boolean,
    val showUserShortName: Boolean,
    val isHighValueUser: Boolean

) {

    /**
     * High-value users replace the real store type with the fixed "SPECIAL_USER" label.
     */
    val displayStoreType: String
        get() = if (isHighValueUser) "SPECIAL_USER" else storeType

    /**
     * A missing reference point name becomes an empty store name, and the user short name is shown
     * only when order.isFifo is false.
     */
    constructor(order: Order, isFirst: Boolean): this(
        storeType = order.storeType,
        orderColor = order.orderColor,
        storeName = order.referencePointName.orEmpty(),
        userShortName = order.user.shortName,
        isFirst = isFirst,
        showUserShortName = !order.isFifo,
        isHighValueUser = order.user.isHighValueUser
    )

}
