/*
 * Wraps the action id action_fragment_sign_in_to_loginOptionsDialog as argument-free NavDirections
 * for a NavController.
 */
package unnamed

import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class LoginNavigationActions {

    companion object{
        fun loginOptionsAction(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_sign_in_to_loginOptionsDialog)
    }
}
