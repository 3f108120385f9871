/*
 * Stores only the courier, since orderId and instruction are constructor parameters that are not
 * kept as properties.
 */
package unnamed

import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.StorePickupInstruction

class CourierOrderInfo(
    orderId: String,
    val orderCourier: OrderCourier,
    instruction: StorePickupInstruction?
) {
    /**
     * True only when profilePicture is neither null nor blank.
     */
    fun hasValidName(): Boolean {
        val profile = orderCourier.profilePicture
        return !(profile.isNullOrBlank())
    }
}
