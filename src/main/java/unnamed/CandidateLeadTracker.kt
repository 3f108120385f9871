/*
 * Builds a lead id for a candidate, writes it to the Crashlytics log, then passes it with the
 * candidate and preferences to the analytics manager.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdator.registry.network.models.CandidateDataResponse

class CandidateLeadTracker(
    private val registryAnalyticsManager: RegistryAnalyticsManager,
    private val prefsManager: PrefsManager
) {

    fun trackCandidate(candidate: CandidateDataResponse)  {
        // The stored secondaryRegistryKey value and the candidate id are joined around "_LEAD_",
        // e.g. "abc" and 42 give "abc_LEAD_42".
        val leadId =  "${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)}_LEAD_${candidate.id}"
        logToCrashlytics(leadId)
        registryAnalyticsManager.trackRegistrationUserData(
            leadId,
            candidate,
            prefsManager,
            if (!EnvironmentConfig.isEnabled())
                AnalyticsSuppliers.suppliers
            else emptyList()
        )
    }

    private fun logToCrashlytics(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
