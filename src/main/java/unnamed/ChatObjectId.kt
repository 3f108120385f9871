package unnamed

/**
 * createTimer is nullable, so an absent value stays distinct from false.
 */
data class ChatObjectId(@JsonField("chat_id") val chatId: String, @JsonField("create_timer") val createTimer: Boolean?)
