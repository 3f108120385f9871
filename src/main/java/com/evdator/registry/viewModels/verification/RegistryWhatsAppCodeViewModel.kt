/*
 * Drives phone verification by WhatsApp with the same flow as the SMS screen. sendCode requests a
 * code and stores the returned token, and checkCode sends the typed code, the resolved phone
 * number and that token to the controller. On success the edited number is saved on the candidate
 * and the screen closes, or the token is recorded under the "whatsapp" provider and navigation
 * moves on. On failure it hides loading, emits on codeValidatedFlow, logs to analytics and shows
 * the generic code error.
 */
package com.evdator.registry.viewModels.verification

import androidx.lifecycle.viewModelScope
import com.evdator.registry.controllers.CodeVerificationController
import com.evdator.registry.network.models.VerificationWhatsAppCode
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
import unnamed.RegistryStrings
import unnamed.RegistryWhatsAppCodeDirections
import unnamed.ResourceProvider
import kotlinx.coroutines.flow.Flow

class RegistryWhatsAppCodeViewModel(
    private val controller: CodeVerificationController,
    private val registrationProvider: RegistrationStateHolder,
    private val resourceProvider: ResourceProvider,
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    val editFieldUserCase: EventLogger,
) : RegistryViewModel() {

    private val codeValidated = MutableSharedFlow<Boolean>()
    val codeValidatedFlow: Flow<Boolean> get() = codeValidated

    val telephoneData: StateFlow<TelephoneData> = registrationProvider.telephoneFlow

    /**
     * Set from every successful sendCode reply, with a null token stored as "". checkCode sends
     * whatever it holds, including "" if no code was requested.
     */
    private val token: MutableStateFlow<String> = MutableStateFlow("")

    private fun resolveTelephone(): String =
        if (editFieldUserCase.isEditing()) editFieldUserCase.getEditedValue()
        else registrationProvider.getTelephone()

    private fun completeVerification() {
        // The edited number is read for the candidate before finishEditing ends edit mode. A null
        // candidate skips only the update.
        if (editFieldUserCase.isEditing()) {
            candidateProvider.candidate?.let { candidate ->
                candidate.telephone = resolveTelephone()
                candidateProvider.updateCandidate(candidate)
            }
            editFieldUserCase.finishEditing()
            updateUiState(UiModel.OnCloseActivity)
        } else {
            // The token kept from sendCode is stored in the registration state, paired with the
            // provider name.
            registrationProvider.setUuidAndProvider(token.value, "whatsapp")
            navigateTo(RegistryWhatsAppCodeDirections.toNextStep())
        }
    }

    private fun codeValidation(code: VerificationWhatsAppCode) {
        if (code.success) {
            registryAnalytics.trackVerifyPhoneSelected(resolveTelephone(), "whatsapp")
            completeVerification()
        } else {
            hideLoading()
            // Has no replay, so only collectors subscribed right now see this true.
            viewModelScope.launch { codeValidated.emit(true) }
            // The reply's own text is not used, so every failed check shows this same string.
            val message = resourceProvider.getString(RegistryStrings.verificationCodeError)
            registryAnalytics.trackVerifyPhoneSelected(resolveTelephone(), "whatsapp", Throwable(message))
            showErrorMessage(message)
        }
    }

    private fun errorCheckCode(e: Throwable) {
        registryAnalytics.trackVerifyPhoneSelected(resolveTelephone(), "whatsapp", e)
        showServiceError(e)
    }

    fun sendCode(phone: String) {
        val observable = applyLoadingToSingle(controller.requestWhatsAppCode(phone))
        disposables.add(observable
            .subscribe({ code -> token.value = code.token.orEmpty() }, { showServiceError(it) }))
    }

    fun checkCode(code: String) {
        val observable = applyLoadingToSingle(
            controller.codeCheckWhatsApp(resolveTelephone(), code, token.value)
        )
        disposables.add(observable
            .subscribe({ codeValidation(it) }, { errorCheckCode(it) }))
    }
}
