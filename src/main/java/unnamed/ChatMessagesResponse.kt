package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The support chat history of an order.
 */
class ChatMessagesResponse(@SerializedName("messages") val messages: List<ServiceMessage>)
