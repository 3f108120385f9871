package unnamed

class ModelFactoryHolder {
    companion object {
        fun create(): ArgumentsProvider {
            // Nothing is cached, so every call invokes a3 again with the login action.
            return a3(ResourceIdsLogin.loginAction)
        }
    }
}
