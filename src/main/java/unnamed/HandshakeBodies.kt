package unnamed

import com.valvavan.rennenia.network.models.orders.request.CheckInStoreHandshakeBody

/**
 * Handshake proof for handing an order over: the code the courier entered, else the uploaded
 * photo, else an empty body when neither was stored for the order.
 */
fun createCheckInStoreHandshakeBody(orderId: String): CheckInStoreHandshakeBody {
    val code = InStoreStatus.getHandshakeOrderRestriction(orderId).orEmpty()
    val photo = InStoreStatus.getHandshakePhoto(orderId).orEmpty()
    return when {
        code.isNotEmpty() -> CheckInStoreHandshakeBody(type = "code", value = code)
        photo.isNotEmpty() -> CheckInStoreHandshakeBody(type = "photo", value = photo)
        else -> CheckInStoreHandshakeBody()
    }
}
