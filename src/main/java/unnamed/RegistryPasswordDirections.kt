package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Actions from the registry password step to the step that follows it.
 */
class RegistryPasswordDirections {
    companion object {
        fun actionToName(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_password_to_name)

        fun actionToBirthDate(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_password_to_birth_date)

        fun actionToSummary(): NavDirections = ActionOnlyNavDirections(R.id.action_registry_password_to_summary)
    }
}
