/*
 * Decides which registration screen to open when the flow starts, and stores the email or phone
 * the user submits. loadFlow either wipes the stored candidate data and opens the start screen, or
 * fetches state information, saves it in the candidate repository and picks a screen from the
 * saved step or the response's flags. Screens are opened only through startFlow, which emits a
 * StartFlowRegistry UI state with the chosen screen id.
 */
package com.evdator.registry.viewModels

import com.evdator.registry.controllers.CandidateRegistrationController
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.ui.models.UiModel
import unnamed.CandidateRepository
import unnamed.RegistrationStateHolder
import unnamed.ResourceIdsLogin

class RegistryFlowViewModel(
    private val candidateProvider: CandidateRepository,
    private val registrationProvider: RegistrationStateHolder,
    private val controller: CandidateRegistrationController
) : RegistryViewModel() {

    private fun getPreCreatedInformation() {
        // The loading helper wraps the fetch, and a failed fetch goes to showServiceError, so no
        // screen is started.
        disposables.add(
            controller
                .fetchStateInformation()
                .applyLoadingToSingle()
                .subscribe(::handleInformationStatePreCreated, ::showServiceError)
        )
    }

    private fun handleInformationStatePreCreated(response: StateInformationResponse) {
        // The response is saved before currentStep is read, so the step comes from the repository
        // after this save.
        candidateProvider.savePreCreatedInformation(response)
        val currentStep = candidateProvider.currentStep
        val screen = stepToScreenId(currentStep)
        val flowState = response.preCreatedStateInformation

        // A response with no pre-created state starts no screen, even when the saved step maps to
        // one.
        if (flowState == null) return

        // A saved step wins over the flags. With an unmapped step, showFirstName true goes to the
        // name screen, only showBirthDate true goes to birth date, and all flags false goes to
        // transport.
        when {
            screen != null -> startFlow(screen)
            flowState.showFirstName || flowState.showLastName ->
                startFlow(ResourceIdsLogin.nameScreen)
            flowState.showBirthDate ->
                startFlow(ResourceIdsLogin.birthDateScreen)
            else -> {
                startFlow(ResourceIdsLogin.transportScreen)
            }
        }
    }

    /**
     * All three kinds of stored candidate data are cleared before the start screen opens.
     */
    private fun resetAndStartFlow() {
        candidateProvider.clearCandidate()
        candidateProvider.clearReferredData()
        candidateProvider.clearPreCreatedInformation()
        startFlow(ResourceIdsLogin.registryStartScreen)
    }

    private fun startFlow(screenResId: Int) {
        updateUiState(UiModel.StartFlowRegistry(screenResId))
    }

    // Maps the saved registration step to the screen the flow resumes at.
    private fun stepToScreenId(step: String): Int? {
        val screen = null
        return when (step) {
            "NAME" -> ResourceIdsLogin.nameScreen
            "BIRTHDATE" -> ResourceIdsLogin.birthDateScreen
            "REFERRED" -> ResourceIdsLogin.referredScreen
            "GENDER" -> ResourceIdsLogin.genderScreen
            "SUMMARY" -> ResourceIdsLogin.summaryScreen
            "TRANSPORT" -> ResourceIdsLogin.transportScreen
            else -> screen
        }
    }

    fun loadFlow(isPreExperiment: Boolean) {
        // A new flow starts only when isPreExperiment is false and no candidate is stored. For
        // example, false with a null candidate resets, while true always fetches state
        // information.
        val shouldLoadFlow = !isPreExperiment && candidateProvider.candidate == null
        if (shouldLoadFlow) resetAndStartFlow() else getPreCreatedInformation()
    }

    fun submitEmail(email: String) {
        // The holder is cleared before the new email is set, not after.
        registrationProvider.clearState()
        registrationProvider.setEmail(email)
    }

    fun submitPhone(phone: String) {
        registrationProvider.clearState()
        registrationProvider.setTelephone(phone)
    }
}
