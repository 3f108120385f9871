package com.evdator.registry.viewModels

import android.content.Intent
import com.evdator.registry.controllers.CandidateRegistrationController
import com.evdator.registry.controllers.DeviceInformationController
import com.evdator.registry.ui.models.UiModel

import unnamed.ActivityResolver
import unnamed.ErrorMessageResolver
import unnamed.OnboardingAnalytics
import unnamed.RegistrationRepository3
import unnamed.RegistryMessages
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue

/**
 * Summary step of the registry: shows the collected candidate data and submits it.
 */
class CandidateSummaryViewModel(
    private val candidateProvider: RegistrationRepository3,
    private val controller: CandidateRegistrationController,
    private val activityResolver: ActivityResolver,
    private val registryAnalytics: OnboardingAnalytics,
    private val devicesInformation: DeviceInformationController
): RegistryViewModel() {

    init {
        // Records SUMMARY as the current step each time this view model is created;
        // finishRegistration clears it again.
        candidateProvider.saveCurrentStep("SUMMARY")
    }

    fun shouldShowBirthDate() = candidateProvider.getPreCreatedInformation()?.showBirthDate.booleanOrFalse()
    /**
     * Gender reads its flag with booleanOrTrue, unlike birth date and first name, so a missing
     * value is treated differently for it.
     */
    fun shouldShowGender() = candidateProvider.getPreCreatedInformation()?.showGender.booleanOrTrue()
    fun shouldShowFirstName() = candidateProvider.getPreCreatedInformation()?.showFirstName.booleanOrFalse()
    fun getCandidateModel() = candidateProvider.getCandidate()
    fun getReferredData() = candidateProvider.getReferredData()

    private fun getStateInformation(){
        disposables.add(applyLoadingToSingle(controller.fetchStateInformation()).subscribe(
            { information ->
                candidateProvider.savePreCreatedInformation(information)
                // Refresh after saving so the view re-reads the show flags from the new
                // information.
                updateUiState(UiModel.RefreshView)
            }, ::showServiceError
        ))
    }

    fun registerInformationCandidate(){
        if (candidateProvider.isProfileComplete()) {
            // A complete profile with no stored candidate sends nothing and shows no message.
            candidateProvider.getCandidate()?.let {
                // Device information is sent only after registration succeeds; a failure in either
                // call goes to handleServiceError.
                disposables.add(applyLoadingToSingle(controller.registerCandidate())
                    .flatMap { candidateDataResponse -> devicesInformation.sendDeviceInformation(candidateDataResponse) }
                    .subscribe(
                    { finishRegistration() },
                    { exception -> handleServiceError(exception) }
                ))
            }
        } else {
            showErrorSnackBar(RegistryMessages.incompleteRegistration)
        }
    }

    private fun handleServiceError(exception: Throwable) {
        sendErrorAnalytics(exception)
        showServiceError(exception)

        // The server rejected the gender, so the state information is loaded again
        ErrorMessageResolver.getDefaultError(exception)?.let { defaultError ->
            if (defaultError.errorCode == "only_male_and_female_gender_are_allowed"){
                getStateInformation()
            }
        }
    }

    private fun finishRegistration(){
        // A null exception reports the successful creation through the same analytics event.
        sendErrorAnalytics(null)
        candidateProvider.clearPreCreatedInformation()
        candidateProvider.clearCurrentStep()
        candidateProvider.clearReferredData()
        // Stored progress is already cleared even if no start activity resolves.
        activityResolver.resolveStartActivity()?.let { mainIntent ->
            getStartActivityState().setValue(mainIntent.apply {
                // Starts the main screen as the root of a new task, dropping the registry screens
                // from the back stack.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private fun sendErrorAnalytics(exception: Throwable?){
        // Missing telephone or email is sent as an empty string.
        registryAnalytics.trackCreatedDataSelected(
            candidateProvider.getCandidate()?.telephone ?: "",
            candidateProvider.getCandidate()?.applicantUser?.email ?: "",
            exception?.let(registryAnalytics::mapError)
        )
    }
}
