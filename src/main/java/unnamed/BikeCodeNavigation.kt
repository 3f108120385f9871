/*
 * Supplies, from a companion function, the argument-free navigation action that leads to the bike
 * code validation message destination.
 */
package unnamed

import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class BikeCodeNavigation {
    companion object {
        fun toBikeCodeValidationAction(): NavDirections =
            ActionOnlyNavDirections(R.id.to_bikeCodeValidationMessageFragment)
    }
}
