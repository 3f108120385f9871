package unnamed

import com.google.gson.Gson
import com.valvavan.rennenia.network.models.registry.UserRegistry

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

    /**
     * The lead the registry flow saved (UserRegistry JSON under registeredUserKey); null when none.
     * The fields below read it on each access and are empty (0 for the id) without it.
     */
    private fun lead(): UserRegistry? = runCatching {
        Gson().fromJson(PrefsManager.getInstance().getString(UserPreferenceKeys.registeredUserKey), UserRegistry::class.java)
    }.getOrNull()

    val registerId: Int get() = lead()?.id ?: 0
    val fullName: String get() = lead()?.let { "${it.name} ${it.lastName}" }.orEmpty()
    val address: String get() = lead()?.address.orEmpty()
    val birthDate: String get() = lead()?.birthDate.orEmpty()
    val gender: String get() = lead()?.gender.orEmpty()
    val transportationType: String get() = lead()?.transportationType.orEmpty()
    val phone: String get() = lead()?.telephone.orEmpty()
    val telephoneE164: String get() = lead()?.telephoneFormat.orEmpty()
    val email: String get() = lead()?.login?.email.orEmpty()
}
