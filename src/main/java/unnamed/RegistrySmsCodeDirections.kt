package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Action from the SMS code step, once the code is verified, to the next registry step.
 */
class RegistrySmsCodeDirections {
    companion object {
        fun toNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_sms_code_to_next_step)
    }
}
