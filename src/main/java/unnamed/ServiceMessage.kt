package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A chat message as the chat service sends and stores it. type is the content type ("text", or
 * the file type of an attachment); chatType is the conversation it belongs to.
 */
class ServiceMessage(
    @SerializedName("chat_id") var chatId: String,
    @SerializedName("id") var id: String,
    @SerializedName("firebase_key") var firebaseKey: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("sender_id") val senderId: String,
    @SerializedName("chat_type") val chatType: String?,
    @SerializedName("sender_type") val senderType: String,
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: Map<String, Any?>?,
    @SerializedName("text") var text: String?,
    @SerializedName("receiver_id") val receiverId: String?,
    @SerializedName("receiver_type") val receiverType: String?,
    @SerializedName("store_id") val storeId: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("timestamp") var timeStamp: Long,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("sender_name") val senderName: String? = null,
    @SerializedName("widget") val widget: String? = null
) {
    @SerializedName("updated_at")
    var updatedAt: Long = 0L

    /**
     * The realtime database the chat moved to, when the service names one in its reply.
     */
    @SerializedName("firebase_database")
    var chatDatabase: String? = null

    /**
     * Takes the identifiers the service gave the stored copy.
     */
    fun applyServerState(stored: ServiceMessage) {
        chatId = stored.chatId
        id = stored.id
        firebaseKey = stored.firebaseKey
    }

    /**
     * Takes the times the service recorded for the stored copy.
     */
    fun applyResponse(stored: ServiceMessage) {
        timeStamp = stored.timeStamp
        createdAt = stored.createdAt
    }
}
