package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Action from the registry phone step to the next registry step.
 */
class RegistryPhoneDirections {
    companion object {
        fun toNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_phone_to_next_step)
    }
}
