package unnamed

/**
 * The sign-up (registry) in progress on this device, kept in prefs.
 */
class RegistrationSession {

    /**
     * The registry step the user reached; empty when no sign-up is in progress.
     */
    val state: String
        get() = PrefsManager.getInstance().getString(UserPreferenceKeys.currentStepRegistryKey)

    fun hasRegistry(): Boolean = state.isNotEmpty()
}
