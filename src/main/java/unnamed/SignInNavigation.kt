/*
 * Supplies the argument-free navigation action from the sign-in fragment to the login options
 * dialog.
 */
package unnamed

import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class SignInNavigation {
    companion object {
        fun getLoginOptionsDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragment_sign_in_to_loginOptionsDialog)
        }
    }
}
