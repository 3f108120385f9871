package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Actions from the SMS code step: to the next registry step once the code is verified, or to the
 * "didn't receive the code" screen.
 */
class RegistrySmsCodeDirections {
    companion object {
        fun toNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_sms_code_to_next_step)

        fun toNotReceiveCode(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_sms_code_to_not_receive_code)
    }
}
