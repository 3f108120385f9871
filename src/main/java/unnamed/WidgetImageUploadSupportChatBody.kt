package unnamed

/**
 * Serialized keys mix camelCase and snake_case, so each field names its key explicitly.
 */
data class WidgetImageUploadSupportChatBody(
    @zp9("messageId") val messageId: String,
    @zp9("widgetId") val widgetId: String,
    @zp9("order_id") val orderId: String,
    @zp9("key") val key: String,
    @zp9("chat_type") val chatType: String,
    @zp9("widgetResponse") val widgetResponse: WidgetResponse,
    @zp9("chat_id") val chatId: String
)
