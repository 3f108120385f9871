/*
 * Gson model with a nullable chat config read from the "config" JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatVersionResponse(
    @SerializedName("config") val config: ChatConfig?
)
