package unnamed

import com.valvavan.storekeeper.R

class SignInDirections {
    companion object {
        /**
         * Each call builds a new action for the sign-in to login options dialog navigation.
         */
        fun openLoginOptions(): wm6 = a3(R.id.action_fragment_sign_in_to_loginOptionsDialog)
    }
}
