package unnamed

import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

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

    /**
     * Navigates from the fragment's nav controller, with the same current-destination check.
     */
    fun navigate(directions: NavDirections, fragment: Fragment) {
        safeNavigate(NavHostFragment.findNavController(fragment), directions)
    }
}
