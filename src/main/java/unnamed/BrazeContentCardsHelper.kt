/*
 * Exposes two static handlers that Java callers can invoke directly; neither one reads its
 * listener, context, card or action arguments.
 */
package unnamed

import android.content.Context

import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

/**
 * Default content card action handlers that do nothing.
 */
object BrazeContentCardsHelper {
    @JvmStatic
    fun onCardAction(
        l: IContentCardsActionListener?,
        context: Context,
        card: Card,
        action: IAction?
    ): Boolean {
        // The result is false whatever is passed, including a null action.
        return false
    }

    @JvmStatic
    fun onCardImpression(l: IContentCardsActionListener?, context: Context, card: Card) {}
}
