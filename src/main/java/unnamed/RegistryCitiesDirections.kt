package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Action from the registry city step, once a city is chosen, to the next registry step.
 */
class RegistryCitiesDirections {
    companion object {
        fun toNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_cities_to_next_step)
    }
}
