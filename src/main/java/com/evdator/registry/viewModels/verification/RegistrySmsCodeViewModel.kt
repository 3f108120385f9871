/*
 * Drives phone verification by SMS. sendCode asks the controller for a code and keeps the returned
 * token, and checkCode submits the typed code with that token and the resolved phone number. A
 * successful check either saves the edited number on the candidate and closes the screen, or
 * records the token under the "twilio" provider and moves to the next step. Failed checks emit on
 * codeValidatedFlow, log to analytics and show an error.
 */
package com.evdator.registry.viewModels.verification

import androidx.lifecycle.viewModelScope
import com.evdator.registry.controllers.CodeVerificationController
import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.ui.models.TelephoneData
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.EventLogger
import unnamed.OnboardingAnalytics
import kotlinx.coroutines.flow.StateFlow
import unnamed.CandidateRepository
import unnamed.RegistrationStateHolder
import unnamed.RegistrySmsCodeDirections
import unnamed.RegistryStrings
import unnamed.ResourceProvider
import kotlinx.coroutines.flow.Flow

class RegistrySmsCodeViewModel(
    private val controller: CodeVerificationController,
    private val registrationProvider: RegistrationStateHolder,
    private val resourceProvider: ResourceProvider,
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    val editFieldUserCase: EventLogger,
) : RegistryViewModel() {

    /**
     * Has no replay, so a true emitted after a failed check reaches only collectors subscribed at
     * that moment.
     */
    private val codeValidated = MutableSharedFlow<Boolean>()

    val codeValidatedFlow: Flow<Boolean> get() = codeValidated

    val telephoneData: StateFlow<TelephoneData> = registrationProvider.telephoneFlow

    /**
     * Stays empty until sendCode gets a successful reply, and checkCode does nothing while it is
     * blank.
     */
    private val token: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * The number being edited takes precedence over the registration number, so the check, the
     * analytics and the candidate update all use the same value.
     */
    private fun resolveTelephone(): String =
        if (editFieldUserCase.isEditing()) editFieldUserCase.getEditedValue()
        else registrationProvider.getTelephone()

    private fun completeVerification() {
        // The edited number is read before finishEditing is called. With no candidate loaded, only
        // the editing ends and the screen closes.
        if (editFieldUserCase.isEditing()) {
            candidateProvider.candidate?.let { candidate ->
                candidate.telephone = resolveTelephone()
                candidateProvider.updateCandidate(candidate)
            }
            editFieldUserCase.finishEditing()
            updateUiState(UiModel.OnCloseActivity)
        } else {
            registrationProvider.setUuidAndProvider(token.value, "twilio")
            navigateTo(RegistrySmsCodeDirections.toNextStep())
        }
    }

    private fun codeValidation(code: ResponseVerificationSmsCode) {
        if (code.success) {
            registryAnalytics.trackVerifyPhoneSelected(resolveTelephone(), "twilio")
            completeVerification()
        } else {
            viewModelScope.launch { codeValidated.emit(true) }
            // Fall back to the generic error text when the server sends none
            val message = if (code.message.isNullOrBlank()) {
                resourceProvider.getString(RegistryStrings.verificationCodeError)
            } else {
                code.message
            }
            // Analytics receives the same message the user sees, wrapped in a Throwable.
            registryAnalytics.trackVerifyPhoneSelected(resolveTelephone(), "twilio", Throwable(message))
            showErrorMessage(message)
        }
    }

    private fun errorCheckCode(e: Throwable) {
        registryAnalytics.trackVerifyPhoneSelected(resolveTelephone(), "twilio", e)
        showServiceError(e)
    }

    fun sendCode(phone: String) {
        val observable = applyLoadingToSingle(controller.verifySms(phone))
        disposables.add(observable
            .subscribe({ code ->
                if (code.success) {
                    // A failed reply leaves any earlier token in place.
                    token.value = code.token
                } else {
                    showErrorMessage(code.message)
                }
            },{ showServiceError(it) }))
    }

    fun checkCode(code: String) {
        // Example: before any successful sendCode the token is "", so the call returns without
        // reaching the controller.
        if (token.value.isBlank()) return
        val observable = applyLoadingToSingle(
            controller.codeCheckSms(resolveTelephone(), code, token.value)
        )
        disposables.add(observable
            .subscribe({ codeValidation(it) }, { errorCheckCode(it) }))
    }
}
