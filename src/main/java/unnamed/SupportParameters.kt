package unnamed

import com.valvavan.rennenia.models.AnalyticsDataModel

/**
 * Which support or chat screen to open for an order (buildSupportModel and openSupportChat read
 * it). sourceEvent is the analytics origin, and clearState drops it once it has been used.
 */
class SupportParameters(
    val chatType: String,
    val orderId: String,
    val isInformative: Boolean = false,
    val isLocalSupport: Boolean = false,
    val isLogistics: Boolean = false,
    val showLoadingDialog: Boolean = true,
    val closeDestination: Boolean = false,
    var sourceEvent: AnalyticsDataModel? = null
) {
    fun clearState() {
        sourceEvent = null
    }
}

// The same parameters under the names the chat screens and push notifications use.
typealias SupportChatModel = SupportParameters
typealias SupportChatIntentData = SupportParameters
