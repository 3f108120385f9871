package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the direction's action.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    // navigate() throws when the current destination lacks the action. This skips instead,
    // including when there is no current destination.
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}
