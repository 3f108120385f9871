/*
 * Builds a navigation action that carries only a destination action id and no arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionFactory {

    companion object {
        fun createAction(): NavDirections = ActionOnlyNavDirections(R.id.action_destination)
    }
}
