/*
 * Builds the action-only navigation from the sign-in fragment to the login options dialog, with no
 * arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections

class SignInDirections {
    companion object {
        fun openLoginOptions(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_sign_in_to_loginOptionsDialog)
    }
}
