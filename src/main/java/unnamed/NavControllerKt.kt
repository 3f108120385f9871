/*
 * Navigates to the target only when the current destination id equals the start id; with no
 * current destination nothing happens.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController

fun NavController.navigateIfDestination(
    startDestinationId: Int,
    targetDestinationId: Int,
    args: Bundle?,
) {
    if (currentDestination?.id == startDestinationId) {
        navigate(targetDestinationId, args)
    }
}
