package unnamed

import com.valvavan.rennenia.models.AnalyticsDataModel

/**
 * What opens a chat screen with a prefilled message (SupportIntents.startChatWithParameters).
 */
data class ChatParameters(
    val chatType: String,
    val orderId: String,
    val isInformative: Boolean = false,
    val standAlone: Boolean = false,
    val defaultMessage: String = "",
    val analyticsData: AnalyticsDataModel? = null
)
