package unnamed

import com.rennenia.chat.api.ChatApi

/**
 * The APIs used by live support.
 */
data class LiveSupportApisModel(
    val helpCenterApi: ChatRepository,
    val chatApi: ChatApi
)
