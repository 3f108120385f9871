package unnamed

import com.google.gson.annotations.SerializedName

/** Which set of chat endpoints the chat uses: 1 for the first, any other value for the other. */
data class ChatConfig(
    @SerializedName("chat_mode")
    val chatMode: Int?
)
