package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Ends the support timer of an order's chat.
 */
class InvalidateTimerBody(@SerializedName("order_id") val orderId: String)
