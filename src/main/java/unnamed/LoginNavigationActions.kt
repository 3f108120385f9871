package unnamed

import com.valvavan.storekeeper.R

class LoginNavigationActions {

    companion object{
        /**
         * Navigates to the destination id alone, with no arguments.
         */
        fun loginOptionsAction(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_sign_in_to_loginOptionsDialog)
    }
}
