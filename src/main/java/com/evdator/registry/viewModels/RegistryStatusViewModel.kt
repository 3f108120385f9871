package com.evdator.registry.viewModels

import androidx.navigation.ActionOnlyNavDirections
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.EventLogger
import unnamed.OnboardingAnalytics
import unnamed.CandidateRepository
import unnamed.booleanOrFalse

/**
 * The candidate's name, gender and referral steps. Activity-scoped, so a choice outlives the
 * step's view; each step is saved on the candidate when it is submitted.
 */
class RegistryStatusViewModel(
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    val editMode: EventLogger
) : RegistryViewModel() {

    private var gender: String? = candidateProvider.candidate?.gender
    private val hasReferred = MutableStateFlow(candidateProvider.referredData?.isReferred.booleanOrFalse())
    private val idReferred = MutableStateFlow(candidateProvider.referredData?.idReferred)

    /** The step shown is stored, so the registry resumes there. */
    fun setKeyItem(key: KeyItemSummary) {
        candidateProvider.saveCurrentStep(key.name)
    }

    /** True when the registry asks for the name, so the progress counts every step. */
    fun canProceed(): Boolean = candidateProvider.preCreatedInformation?.showFirstName.booleanOrFalse()

    fun stepEnabled(): Boolean = canProceed()

    fun getSavedName(): String? = candidateProvider.candidate?.firstName

    fun getSavedLastName(): String? = candidateProvider.candidate?.lastName

    fun saveName(name: String, lastName: String) {
        candidateProvider.updateName(name, lastName)
        finishStep(R.id.action_registry_name_to_next_step, registryAnalytics::trackNameSelected)
    }

    fun getGender(): String? = gender

    fun setGender(gender: String) {
        this.gender = gender
    }

    /** Without a chosen gender nothing is stored, but the step still ends. */
    fun submitGender() {
        gender?.let { candidateProvider.updateGender(it) }
        finishStep(R.id.action_registry_gender_to_next_step, registryAnalytics::trackGenderSelected)
    }

    fun hasReferredFlow(): StateFlow<Boolean> = hasReferred

    fun idReferredFlow(): StateFlow<String?> = idReferred

    fun updateReferredId(id: String) {
        idReferred.value = id
    }

    fun clearReferred() {
        hasReferred.value = false
        idReferred.value = null
        candidateProvider.clearReferredData()
    }

    /** A blank id submits the step as not referred. */
    fun submitReferred() {
        val id = idReferred.value?.takeIf { it.isNotBlank() }
        candidateProvider.saveReferredData(id != null, id)
        finishStep(R.id.action_registry_referred_to_next_step) { registryAnalytics.trackReferralSelected(id != null) }
    }

    fun editViewState(): EventLogger = editMode

    /** An edit from the summary closes the activity; the registration goes on to the next step. */
    private fun finishStep(nextStepAction: Int, track: () -> Unit) {
        if (editMode.isEditing()) {
            editMode.finishEditing()
            updateUiState(UiModel.OnCloseActivity)
        } else {
            track()
            navigateTo(ActionOnlyNavDirections(nextStepAction))
        }
    }
}
