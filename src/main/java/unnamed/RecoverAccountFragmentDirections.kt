/*
 * Navigation directions from the account recovery screen. The private constructor leaves the
 * companion's factory as the only entry point.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

class RecoverAccountFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, so only its id is held.
     */
    fun actionToAccountRecoveryForm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recoverAccountFragment_to_accountRecoveryFormFragment)
  }
}
