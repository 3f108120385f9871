package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CardStyles {
    companion object {
        /**
         * Each call builds new NavDirections for a fixed action id.
         */
        fun createPrimary(): NavDirections = ActionOnlyNavDirections(R.id.action_primary)
        fun createSecondary(): NavDirections = ActionOnlyNavDirections(R.id.action_secondary)
    }
}
