package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavigationHelper {
    /**
     * Navigates only when the current destination has the action, so a second tap during a
     * transition is ignored instead of failing.
     */
    fun safeNavigate(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
