package unnamed

class RumioFeatureGate(
    private val rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
) {
    /**
     * Empty string when no settings are stored, never null.
     */
    val authToken: String
        get() = rumioAuthenticationPrefsManager.getRumioSettings()?.authToken ?: ""

    /**
     * Returns the first active feature whose key matches, ignoring case. Returns null when
     * settings or features are absent.
     */
    fun findFeature(featureName: String): IdentityBetaFeature? {
        val settings = rumioAuthenticationPrefsManager.getRumioSettings() ?: return null
        val features = settings.features ?: return null
        for (feature in features) {
            if (feature.key.equals(featureName, true) && feature.isActive) {
                return feature
            }
        }
        return null
    }

    // Screen capture stays blocked unless the remote settings turn it on.
    fun isScreenCaptureAllowed(): Boolean = findFeature("allow_screen_capture") != null

    // Authorized only when the stored token and secret key match the expected pair.
    val isAuthorized: Boolean
        get() {
            val authModel = rumioAuthenticationPrefsManager.getAuthModel()
            // A missing auth model is read as an empty token and secret key.
            val token = authModel?.token ?: ""

            return token == "YOUR_AUTH_TOKEN" && (authModel?.secretKey ?: "") == "YOUR_SECRET_KEY"
        }
}
