/*
 * Persists the registering candidate, the referral data, the current registration step and
 * pre-created state information as JSON strings in preferences, using Gson. Candidate and referral
 * data are also held in private MutableStateFlows. Their getters re-read and re-parse preferences
 * on every access, refresh the flow when parsing gives a value, and otherwise return whatever the
 * flow holds. The update methods change the candidate object already held in the flow and write it
 * back under the same key, so a candidate must be loaded or saved first. isProfileComplete joins
 * the stored candidate with the pre-created information's show flags.
 */
package unnamed

import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.ui.models.CandidateModel
import com.evdator.registry.ui.models.PreCreatedInformation
import com.evdator.registry.ui.models.ReferredData
import com.evdator.registry.ui.models.SelectionItemModel

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

class CandidateRepository(
    private val trackLeadIdUserCase: CandidateLeadTracker,
    private val prefsManager: PrefsManager,
    private val gson: Gson
) {
    /**
     * In-memory copy that loadCandidate falls back to when the stored JSON parses to null.
     */
    private val candidateState = MutableStateFlow<CandidateModel?>(null)
    private val referredDataState = MutableStateFlow<ReferredData?>(null)

    val candidate: CandidateModel?
        get() = loadCandidate()

    val candidateId: Int
        get() = candidate?.id.intOrZero()

    fun saveCurrentStep(currentStep: String) {
        prefsManager.putString(UserPreferenceKeys.currentStepRegistryKey, currentStep)
    }

    /**
     * Writes the raw response, not the CandidateModel, as JSON, and then reports the candidate to
     * the lead tracker.
     */
    fun saveCandidate(candidate: CandidateDataResponse) {
        candidateState.value = CandidateModel(candidate)
        prefsManager.putString(UserPreferenceKeys.registeredUserKey, gson.toJson(candidate))
        trackLeadIdUserCase.trackCandidate(candidate)
    }

    fun updateCandidate(candidate: CandidateModel) {
        candidateState.value = candidate
        prefsManager.putString(UserPreferenceKeys.registeredUserKey, gson.toJson(candidate))
    }

    /**
     * Does nothing unless a candidate is already in memory; the same object is changed in place
     * and written back as JSON.
     */
    fun updateName(name: String, lastName: String) {
        candidateState.value?.let { candidate ->
            candidate.firstName = name
            candidate.lastName = lastName
            candidateState.value = candidate
            prefsManager.putJson(UserPreferenceKeys.registeredUserKey, candidate)
        }
    }

    fun clearCurrentStep() {
        prefsManager.remove(UserPreferenceKeys.currentStepRegistryKey)
    }

    fun clearCandidate() {
        candidateState.value = null
        prefsManager.remove(UserPreferenceKeys.registeredUserKey)
    }

    /**
     * False when no candidate is stored. Without pre-created information every show flag reads as
     * false, so only isInformationFilled decides. With showBirthDate true, a blank birth date
     * makes it false, and with showFirstName true, both name fields must be non-blank.
     */
    fun isProfileComplete(): Boolean {
        val candidate = candidate
        return candidate?.isInformationFilled().booleanOrFalse()
                && isRequiredFieldFilled(preCreatedInformation?.showBirthDate == true, candidate?.birthDate)
                && isRequiredFieldFilled(preCreatedInformation?.showFirstName == true, candidate?.lastName)
                && isRequiredFieldFilled(preCreatedInformation?.showFirstName == true, candidate?.firstName)
    }

    /** A field the registry asks for must hold a non-blank value; one it does not ask for passes. */
    private fun isRequiredFieldFilled(required: Boolean, value: String?): Boolean = !required || !value.isNullOrBlank()

    val currentStep: String
        get() = prefsManager.getString(UserPreferenceKeys.currentStepRegistryKey)

    fun updateGender(gender: String) {
        candidateState.value?.let { candidate ->
            candidate.gender = gender
            candidateState.value = candidate
            prefsManager.putJson(UserPreferenceKeys.registeredUserKey, candidate)
        }
    }

    fun updateBirthDate(birthDate: String) {
        candidateState.value?.let { candidate ->
            candidate.birthDate = birthDate
            candidateState.value = candidate
            prefsManager.putJson(UserPreferenceKeys.registeredUserKey, candidate)
        }
    }

    fun updateTransport(model: SelectionItemModel) {
        candidateState.value?.let { candidate ->
            candidate.transportMediaType = model.key
            candidate.transportLabel = model.name
            candidateState.value = candidate
            prefsManager.putJson(UserPreferenceKeys.registeredUserKey, candidate)
        }
    }

    val referredData: ReferredData?
        get() = loadReferredData()

    /**
     * A later referredData read parses this JSON back and puts it in the flow.
     */
    fun saveReferredData(inviteSent: Boolean, referredCode: String?) {
        val referredData = ReferredData(inviteSent, referredCode)
        prefsManager.putString(UserPreferenceKeys.registryReferredDataKey, gson.toJson(referredData))
        referredDataState.value = referredData
    }

    fun clearReferredData() {
        referredDataState.value = null
        prefsManager.remove(UserPreferenceKeys.registryReferredDataKey)
    }

    /**
     * When the stored string parses to null, the last in-memory value is returned, so a candidate
     * set by saveCandidate or cleared by clearCandidate still decides the result.
     */
    private fun loadCandidate(): CandidateModel? {
        val response = gson.fromJson(
            prefsManager.getString(UserPreferenceKeys.registeredUserKey),
            CandidateDataResponse::class.java
        )
        if (response != null) {
            candidateState.value = CandidateModel(response)
        }
        return candidateState.value
    }

    val preCreatedInformation: PreCreatedInformation?
        get() = loadPreCreatedInformation()

    /**
     * When the response carries no pre-created information nothing is written, so any earlier
     * stored copy stays in place.
     */
    fun savePreCreatedInformation(response: StateInformationResponse) {
        response.preCreatedStateInformation?.let {
            val preCreatedInformation = PreCreatedInformation(it)
            prefsManager.putString(
                UserPreferenceKeys.preCreatedInformationDataKey,
                gson.toJson(preCreatedInformation)
            )
        }
    }

    fun clearPreCreatedInformation() {
        prefsManager.remove(UserPreferenceKeys.preCreatedInformationDataKey)
    }

    /**
     * Not cached: each preCreatedInformation read, including the one in isProfileComplete, parses
     * preferences again.
     */
    private fun loadPreCreatedInformation(): PreCreatedInformation? {
        return gson.fromJson(
            prefsManager.getString(UserPreferenceKeys.preCreatedInformationDataKey),
            PreCreatedInformation::class.java
        )
    }

    /**
     * Same fallback as loadCandidate: a null parse returns the referral data last held in memory.
     */
    private fun loadReferredData(): ReferredData? {
        val data = gson.fromJson(
            prefsManager.getString(UserPreferenceKeys.registryReferredDataKey),
            ReferredData::class.java
        )
        if (data != null) {
            referredDataState.value = data
        }
        return referredDataState.value
    }
}
