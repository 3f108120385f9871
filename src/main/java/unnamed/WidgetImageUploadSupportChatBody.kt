/*
 * Gson request body whose fields are written under their SerializedName keys. It mixes camel case
 * (messageId, widgetId, widgetResponse) with snake case (order_id, chat_type, chat_id).
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.rennenia.chat.dao.WidgetResponse

data class WidgetImageUploadSupportChatBody(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("widgetId") val widgetId: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("key") val key: String,
    @SerializedName("chat_type") val chatType: String,
    @SerializedName("widgetResponse") val widgetResponse: WidgetResponse,
    @SerializedName("chat_id") val chatId: String
)
