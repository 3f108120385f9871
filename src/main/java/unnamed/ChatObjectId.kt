/*
 * Gson model of a chat_id string plus an optional create_timer flag, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatObjectId(@SerializedName("chat_id") val chatId: String, @SerializedName("create_timer") val createTimer: Boolean?)
