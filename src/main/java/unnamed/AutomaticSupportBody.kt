package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Opens an automatic support chat for an order.
 */
class AutomaticSupportBody(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("chat_type") val chatType: String
)
