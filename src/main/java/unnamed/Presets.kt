/*
 * Builds navigation directions that carry only an action ID taken from ResourceIdsLogin, with no
 * arguments, for a NavController to follow.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class Presets {
    companion object {
        fun createPrimary(): NavDirections {
            return ActionOnlyNavDirections(ResourceIdsLogin.actionPrimary)
        }

        fun createSecondary(): NavDirections {
            return ActionOnlyNavDirections(ResourceIdsLogin.actionSecondary)
        }
    }
}
