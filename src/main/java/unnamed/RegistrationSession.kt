package unnamed

import com.google.gson.Gson
import com.valvavan.rennenia.network.models.registry.UserRegistry

/**
 * The sign-up (registry) in progress on this device, kept in prefs.
 */
class RegistrationSession {

    /**
     * The saved lead's registry state (PRECREATED, CREATED...), which the splash routes on; empty
     * when no sign-up is in progress.
     */
    val state: String
        get() = getRegistry().orEmpty()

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

    /** The lead's registry status (CREATED, REGISTERED, APPROVED, REJECTED...); null without a lead. */
    fun getRegistry(): String? = lead()?.state

    fun saveUserRegistry(registry: UserRegistry) = PrefsManager.getInstance().putJson(UserPreferenceKeys.registeredUserKey, registry)

    /** Puts the names into the saved lead; no-op while no lead is saved. */
    fun saveNames(firstName: String, lastName: String) {
        lead()?.let { saveUserRegistry(it.copy(name = firstName, lastName = lastName)) }
    }

    /** The lead's profile attributes for analytics, keyed as the registry analytics reads them. */
    fun getUserAttributes(): Map<String, String> = mapOf(
        "REGISTER_ID" to registerId.toString(),
        "USER_FULLNAME" to fullName,
        "PHONE" to phone,
        "EMAIL" to email,
        "gender" to gender,
        "BIRTH_DATE" to birthDate,
        "ADDRESS" to address,
        "TRANSPORT" to transportationType,
        "telephone_e164_format" to telephoneE164,
    )

    /** Forgets the sign-up on this device: the saved lead and the step reached. */
    fun clearPrefs() {
        PrefsManager.getInstance().remove(UserPreferenceKeys.registeredUserKey)
        PrefsManager.getInstance().remove(UserPreferenceKeys.currentStepRegistryKey)
    }
}
