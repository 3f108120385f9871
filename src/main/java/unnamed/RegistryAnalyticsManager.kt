/*
 * Sends registration analytics to several trackers through a composite base. The constructor
 * registers each tracker. trackRegistrationUserData then builds a parameter map from the candidate
 * and a stored country code, and dispatches it as a user profile with the stored push token and
 * the given unregistered suppliers. Finally it logs a fixed onboarding event.
 */
package unnamed

import com.evdator.registry.network.models.CandidateDataResponse
import com.valvavan.analytics.models.Supplier

class RegistryAnalyticsManager(
    private val resourceProvider: ResourceProvider,
) : CompositeAnalyticsManager() {
    
    /**
     * Runs at construction, so the trackers are registered before trackRegistrationUserData can
     * dispatch anything.
     */
    init {
        withAmplitude()
        withBraze(resourceProvider.context)
        withAppsFlyer(resourceProvider.context)
        withFacebook(resourceProvider.context)
        withManager(resourceProvider.let { FirebaseAnalyticsTracker(it.context) })
        withSplunk(resourceProvider.context)
    }

    fun trackRegistrationUserData(
        analyticsUserId: String,
        candidate: CandidateDataResponse,
        prefsManager: PrefsManager,
        supplier: List<Supplier>,
    ) {
        // The country code comes from stored preferences, not from the candidate.
        val countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val params = buildAnalyticsParams(candidate, countryCode)

        dispatchUserEvent(
            UserProfile(
                params = params,
                userId = analyticsUserId,
                tokenPush = prefsManager.getString(UserPreferenceKeys.firebaseTokenPushKey),
                notRegisterSupplier = supplier,
            ),
        )
        registerEvent(
            eventName = "TEST_EVENT_ONBOARDING_REGISTER_USER_DATA",
        )
    }
    
    /**
     * Missing candidate fields become empty strings, so the map holds no nulls. For example, a
     * candidate with no name and no last name gets a full name of a single space. The package name
     * always comes from the app context.
     */
    private fun buildAnalyticsParams(
        candidate: CandidateDataResponse,
        countryCode: String,
    ) = mapOf(
        "COUNTRY_CODE" to countryCode,
        "REGISTER_ID" to candidate.id.toString(),
        "USER_FULLNAME" to "${candidate.name.orEmpty()} ${candidate.lastName.orEmpty()}",
        "PHONE" to candidate.telephone.orEmpty(),
        "EMAIL" to candidate.login?.email.orEmpty(),
        "CITY" to candidate.cityDeliveryBoy.orEmpty(),
        "gender" to candidate.gender.orEmpty(),
        "BIRTH_DATE" to candidate.birthDate.orEmpty(),
        "ADDRESS" to candidate.address.orEmpty(),
        "TRANSPORT" to candidate.transportationType.orEmpty(),
        "telephone_e164_format" to candidate.telephoneFormat.orEmpty(),
        "PACKAGE" to resourceProvider.context.packageName,
    )
}
