package unnamed

import android.os.Bundle

class HomeActions {
    companion object Factory {
        /**
         * Always passes a non-null source, so the empty-string default of ActionHomeToContactsLoad
         * is never used through this factory.
         */
        fun loadContactsAction(source: String): NavigationAction = ActionHomeToContactsLoad(source)
        fun syncedContactsAction(source: String?): NavigationAction = ActionHomeToContactsSynced(source)
    }
    private data class ActionHomeToContactsLoad(private val source: String = "") : NavigationAction {
        override fun getActionId(): Int = ViewIds5.actionHomeToContactsLoad
        override fun getArguments(): Bundle = Bundle().apply {
            putString("source", this@ActionHomeToContactsLoad.source)
        }
    }
    /**
     * Unlike the load action, source may be null here, and putString then stores null under
     * "source".
     */
    private data class ActionHomeToContactsSynced(private val source: String? = null) : NavigationAction {
        override fun getActionId(): Int = ViewIds5.actionHomeToContactsSynced
        override fun getArguments(): Bundle = Bundle().apply {
            putString("source", this@ActionHomeToContactsSynced.source)
        }
    }
}
