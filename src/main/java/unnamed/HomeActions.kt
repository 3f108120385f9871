/*
 * Builds the navigation directions from home to the two contacts destinations, each passing the
 * caller's source under the key "source".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeActions {
    companion object Factory {
        fun loadContactsAction(source: String): NavDirections = ActionHomeToContactsLoad(source)
        /**
         * A null source is kept and put into the bundle as a null string.
         */
        fun syncedContactsAction(source: String?): NavDirections = ActionHomeToContactsSynced(source)
    }
    private data class ActionHomeToContactsLoad(private val source: String = "") : NavDirections {
        override val actionId: Int get() = ViewIds5.actionHomeToContactsLoad
        /**
         * A new Bundle is built on each read of arguments.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("source", this@ActionHomeToContactsLoad.source)
        }
    }
    private data class ActionHomeToContactsSynced(private val source: String? = null) : NavDirections {
        override val actionId: Int get() = ViewIds5.actionHomeToContactsSynced
        override val arguments: Bundle get() = Bundle().apply {
            putString("source", this@ActionHomeToContactsSynced.source)
        }
    }
}
