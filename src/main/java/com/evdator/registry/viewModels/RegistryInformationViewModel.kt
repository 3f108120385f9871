/*
 * Checks the email on the registration email screen, and also serves an edit mode that changes an
 * existing candidate's email. The entered email is normalized and stored, either as the edited
 * value or in the registration holder, before the server check runs. On success, edit mode writes
 * the value into the candidate and closes the screen. Otherwise the step is tracked and the flow
 * moves on. On failure, the error is tracked with the email and then shown.
 */
package com.evdator.registry.viewModels

import com.evdator.registry.controllers.RegistryInformationController
import com.evdator.registry.ui.models.LoginData
import com.evdator.registry.ui.models.UiModel
import unnamed.ActionFactory
import unnamed.EventLogger
import unnamed.OnboardingAnalytics
import unnamed.CandidateRepository
import unnamed.RegistrationStateHolder

class RegistryInformationViewModel(
    private val registrationProvider: RegistrationStateHolder,
    private val controller: RegistryInformationController,
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    private val editFieldUserCase: EventLogger
) : RegistryViewModel() {


    // Falls back to the email entered during registration when the candidate has none.
    val initialEmail: String = run {
        // A null candidate, a null applicantUser and a blank email all lead to the holder's email.
        // This runs once, when the view model is built.
        val existingEmail = candidateProvider.candidate?.applicantUser?.email.orEmpty()
        existingEmail.ifBlank { registrationProvider.emailFlow.value }
    }

    fun validateEmailAddress(email: String) {
        val normalizedEmail = email.lowercase().trim()
        // The email is stored before validation, so it stays stored even if the check fails.
        storeEmail(normalizedEmail)

        disposables.add(
            controller.validateEmail(normalizedEmail).applyLoadingToCompletable()
                .subscribe(::finishEmailStep) { error -> reportEmailError(normalizedEmail, error) }
        )
    }

    private fun storeEmail(email: String) {
        // The edit logger decides where the value goes, and finishEmailStep checks it again to
        // decide how to finish.
        if (editFieldUserCase.isEditing()) {
            editFieldUserCase.setEditedValue(email)
        } else {
            registrationProvider.setEmail(email)
        }
    }

    private fun finishEmailStep() {
        if (editFieldUserCase.isEditing()) {
            val updatedValue = editFieldUserCase.getEditedValue()
            editFieldUserCase.finishEditing()
            val candidate = candidateProvider.candidate
            // With no stored candidate, the edited value is not applied, yet the screen still
            // closes. The new LoginData carries null as its second argument.
            candidate?.apply {
                applicantUser = LoginData(updatedValue, null)
                candidateProvider.updateCandidate(this)
            }
            updateUiState(UiModel.OnCloseActivity)
        } else {
            registryAnalytics.trackEmailSelected(registrationProvider.getEmail())
            // Outside edit mode, analytics records the email held in the registration holder, not
            // the local value.
            navigateTo(ActionFactory.createAction())
        }
    }

    private fun reportEmailError(email: String, error: Throwable) {
        registryAnalytics.trackEmailSelected(email, error)
        showServiceError(error)
    }

    fun getEditFieldUseCase(): EventLogger = editFieldUserCase

}
