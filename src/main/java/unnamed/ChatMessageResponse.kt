package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The stored copy of a message the support chat service created.
 */
class ChatMessageResponse(@SerializedName("message") val message: ServiceMessage)
