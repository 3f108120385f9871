/*
 * Builds the start models and one intent that open the chat and support screens, with extras keyed
 * by fixed strings. The live-support and plain-chat models also carry the number 1005, while the
 * others pass none. The no-live support home is reached through three methods that share the
 * HOME_SCREEN key. A created ticket returns to that home with message, ORIGIN and IS_NEW_SUPPORT
 * extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.ChatActivity
import com.valvavan.rennenia.ui.activities.support.live.LiveSupportActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportTicketFormActivity
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel

/**
 * Start models and intents for the chat and support screens.
 */
object SupportIntents {

    /**
     * Only the order id is passed, under "order_id", the same key the chat models use.
     */
    fun startLiveSupport(orderId: String): StartActivityModel {
        return StartActivityModel(
            LiveSupportActivity::class.java,
            mapOf("order_id" to orderId),
            1005
        )
    }

    /**
     * Same target and number 1005 as startChatWithParameters would need for a result, but only two
     * extras.
     */
    fun startChat(orderId: String, typeChat: String): StartActivityModel {
        val startActivityModel = StartActivityModel(
            ChatActivity::class.java,
            mapOf("order_id" to orderId, "chat_type" to typeChat),
            1005
        )

        return startActivityModel
    }

    /**
     * Every key is always present, even when its value is null.
     */
    fun startChatWithParameters(parameters: ChatParameters): StartActivityModel {
        val extras = mutableMapOf<String, Any?>(
            "chat_type" to parameters.chatType,
            "order_id" to parameters.orderId,
            "is_informative" to parameters.isInformative,
            "stand_alone" to parameters.standAlone,
            "default_message" to parameters.defaultMessage
        )
        // "source_event" is added only when analyticsData is non-null, so the map stays mutable
        // until then.
        parameters.analyticsData?.let {
            extras["source_event"] = it
        }
        return StartActivityModel(
            ChatActivity::class.java,
            extras
        )
    }

    fun startNoLiveSupport(homeScreen: String): StartActivityModel {
        // Passes an empty item id, with no debt reason and the bundle flag false.
        return createNoLiveSupportModel(itemId = "", homeScreen = homeScreen)
    }

    /**
     * Returns a ready Intent rather than a start model; article goes through putExtra, so
     * SupportArticleModel must be Parcelable or Serializable for this to compile.
     */
    fun createTicketFormIntent(context: Context, json: String, hint: String, article: SupportArticleModel): Intent {
        return Intent(context, NoLiveSupportTicketFormActivity::class.java)
            .putExtra("json", json)
            .putExtra("hint", hint)
            .putExtra("article", article)
    }

    fun createNoLiveSupportModel(
        itemId: String?,
        homeScreen: String?,
        debtReson: String? = null,
        isBundle: Boolean = false
    ): StartActivityModel {
        // All four keys are always present, with null values kept for a missing item, home screen
        // or debt reason.
        return StartActivityModel(
            NoLiveSupportActivity::class.java, mapOf(
                "ITEM_ID" to itemId,
                "HOME_SCREEN" to homeScreen,
                "IS_BUNDLE" to isBundle,
                "DEBT_REASON" to debtReson
            )
        )
    }

    /**
     * Back to the support home after a ticket was sent; the home screen shows the message.
     */
    fun ticketCreated(message: String, supportSource: String?, supportOrigin: String?, isNewSupportEnabled: Boolean): StartActivityModel {
        // Same activity as the support home, but without ITEM_ID, IS_BUNDLE or DEBT_REASON.
        return StartActivityModel(
            NoLiveSupportActivity::class.java, mapOf(
                "message" to message,
                "HOME_SCREEN" to supportSource,
                "ORIGIN" to supportOrigin,
                "IS_NEW_SUPPORT" to isNewSupportEnabled
            )
        )
    }
}
