package unnamed

/**
 * A chat message as stored in the realtime database: the snapshot's value map, read with the
 * same snake_case keys the chat service uses. Missing values read as empty, zero or false.
 */
class ChatFirebaseMessage(values: Map<String, Any>) {
    val chatId: String = values["chat_id"]?.toString().orEmpty()
    val id: String = values["id"]?.toString().orEmpty()
    /** The snapshot key; set by the listener. */
    var key: String = ""
    var text: String = values["text"]?.toString().orEmpty()
    val dataType: String = values["type"]?.toString().orEmpty()
    val name: String = values["sender_name"]?.toString().orEmpty()
    val senderId: String = values["sender_id"]?.toString().orEmpty()
    val senderType: String = values["sender_type"]?.toString().orEmpty()
    val receiverId: String = values["receiver_id"]?.toString().orEmpty()
    val timeStamp: Long = (values["timestamp"] as? Number)?.toLong() ?: 0L
    val viewed: Boolean = values["viewed"] as? Boolean ?: false
    var serverReceived: Boolean = values["server_received"] as? Boolean ?: false
    val orderId: String? = values["order_id"]?.toString()
    val widget: String? = values["widget"]?.toString()
    val chatType: String? = values["chat_type"]?.toString()
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>? = values["data"] as? Map<String, Any?>
    @Suppress("UNCHECKED_CAST")
    val extraData: Map<String, Any?>? = values["extra_data"] as? Map<String, Any?>
    val duration: Long = (values["duration"] as? Number)?.toLong() ?: 0L
}
