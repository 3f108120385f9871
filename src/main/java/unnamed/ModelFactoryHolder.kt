package unnamed

import androidx.navigation.ActionOnlyNavDirections

class ModelFactoryHolder {
    companion object {
        fun create(): ArgumentsProvider {
            // Nothing is cached, so every call invokes ActionOnlyNavDirections again with the login action.
            return ActionOnlyNavDirections(ResourceIdsLogin.loginAction)
        }
    }
}
