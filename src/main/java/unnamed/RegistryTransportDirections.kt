package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Action from the registry transport step to the next registry step.
 */
class RegistryTransportDirections {
    companion object {
        fun toNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_transport_to_next_step)
    }
}
