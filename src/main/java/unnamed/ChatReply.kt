package unnamed

import com.google.gson.annotations.SerializedName
import com.rennenia.chat.dao.WidgetResponse

/**
 * The answer to a chat widget: the chosen ids for one widget of one message. Keys as in
 * WidgetImageUploadSupportChatBody, which goes to the same endpoint.
 */
data class ChatReply(
    @SerializedName("messageId") val messageId: String = "",
    @SerializedName("widgetId") val widgetId: String = "",
    @SerializedName("order_id") val orderId: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("chat_type") val chatType: String? = null,
    @SerializedName("widgetResponse") val values: WidgetResponse,
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("forceHandover") val forceHandover: Boolean? = null
)
