/*
 * Creates the candidate account once the password is entered, then picks the next registration
 * step. createCandidate stores the password and runs registration, a state fetch and device
 * registration as one chain, with loading shown for its whole run. The result is saved to the
 * candidate repository, and its flags choose the name, birth date or summary destination. Success
 * and failure both report the phone and email to analytics through reportPasswordError, and only a
 * failure passes a mapped error.
 */
package com.evdator.registry.viewModels

import com.evdator.registry.controllers.CandidateRegistrationController
import com.evdator.registry.controllers.DeviceInformationController
import com.evdator.registry.controllers.RegistryInformationController
import com.evdator.registry.network.models.StateInformationResponse
import unnamed.OnboardingAnalytics
import unnamed.CandidateRepository
import unnamed.RegistrationStateHolder
import unnamed.RegistryPasswordDirections
import unnamed.orFalse

class RegistryPasswordViewModel(
    private val registrationProvider: RegistrationStateHolder,
    private val controller: RegistryInformationController,
    private val candidateController: CandidateRegistrationController,
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    private val devicesInformation: DeviceInformationController
) : RegistryViewModel() {

    fun createCandidate(password: String) {
        registryAnalytics.trackPasswordSelected()
        registrationProvider.setPassword(password)

        // Order matters: the candidate is created and signed in, then its state is fetched and
        // passed to registerInformationDevices, whose result reaches the success handler.
        disposables.add(
            controller.registerCandidateAndGetToken()
                .doOnSubscribe { showLoading() }
                .flatMap { candidateController.fetchStateInformation() }
                .flatMap { devicesInformation.registerInformationDevices(it) }
                .doFinally { hideLoading() }
                .subscribe(::createdCandidateSuccess, ::handleServiceError)
        )
    }

    private fun handleServiceError(error: Throwable) {
        reportPasswordError(error)
        showServiceError(error)
    }

    private fun createdCandidateSuccess(response: StateInformationResponse) {
        // Called with no error, so the tracked event carries a null error field.
        reportPasswordError()
        candidateProvider.savePreCreatedInformation(response)
        val flowState = response.preCreatedStateInformation
        when {
            // orFalse turns a missing flowState or flag into false, so a response without
            // pre-created state goes to the summary step. For example, showFirstName false and
            // showBirthDate true leads to birth date.
            flowState?.showFirstName.orFalse() || flowState?.showLastName.orFalse() ->
                navigateToNameStep()
            flowState?.showBirthDate.orFalse() ->
                navigateToBirthDateStep()
            else -> navigateToSummaryStep()
        }
    }

    private fun navigateToNameStep() = navigateTo(RegistryPasswordDirections.actionToName())
    private fun navigateToBirthDateStep() = navigateTo(RegistryPasswordDirections.actionToBirthDate())
    private fun navigateToSummaryStep() = navigateTo(RegistryPasswordDirections.actionToSummary())

    private fun reportPasswordError(error: Throwable? = null) {
        registryAnalytics.trackCreatedDataSelected(
            registrationProvider.getTelephone(),
            registrationProvider.getEmail(),
            error?.let { registryAnalytics.mapError(it) }
        )
    }
}
