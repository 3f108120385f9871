/*
 * Builds a navigation direction that fires the hamburger-main-to-inventory action with no
 * arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ServiceFactory2 {

    companion object {
        fun createStore(): NavDirections {
            return ActionOnlyNavDirections(R.id.hamburgerMainFragmentToInventory)
        }
    }

}
