/*
 * Drives the summary step of candidate registration: on creation it records SUMMARY as the current
 * step, exposes display flags and candidate data read from the repository, and submits the
 * registration. Submission chains the registration call into device-information registration. On
 * success, stored progress is cleared and the resolved start activity opens in a fresh task. On
 * failure, the error is tracked and shown, and a particular error code triggers a reload of the
 * state information.
 */
package com.evdator.registry.viewModels

import android.app.Activity
import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.evdator.registry.controllers.CandidateRegistrationController
import com.evdator.registry.controllers.DeviceInformationController
import com.evdator.registry.ui.models.UiModel

import unnamed.ActivityResolver
import unnamed.ErrorMessageResolver
import unnamed.OnboardingAnalytics
import unnamed.CandidateRepository
import unnamed.RegistryStrings
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue

class CandidateSummaryViewModel(
    private val candidateProvider: CandidateRepository,
    private val controller: CandidateRegistrationController,
    private val activityResolver: ActivityResolver,
    private val registryAnalytics: OnboardingAnalytics,
    private val devicesInformation: DeviceInformationController
): RegistryViewModel() {

    init {
        // The step is kept in the repository until finishRegistration clears it.
        candidateProvider.saveCurrentStep("SUMMARY")
    }

    /**
     * Each flag falls back when the pre-created information or the flag itself is null: birth date
     * and first name are then hidden, while gender is shown.
     */
    fun shouldShowBirthDate() = candidateProvider.preCreatedInformation?.showBirthDate.booleanOrFalse()
    fun shouldShowGender() = candidateProvider.preCreatedInformation?.showGender.booleanOrTrue()
    fun shouldShowFirstName() = candidateProvider.preCreatedInformation?.showFirstName.booleanOrFalse()
    fun getCandidateModel() = candidateProvider.candidate
    fun getReferredData() = candidateProvider.referredData

    private fun getStateInformation(){
        // The response replaces the stored pre-created information, and RefreshView makes the
        // screen redraw so the visibility flags above are read again; failures only show the
        // service error.
        disposables.add(applyLoadingToSingle(controller.fetchStateInformation()).subscribe(
            { information ->
                candidateProvider.savePreCreatedInformation(information)
                updateUiState(UiModel.RefreshView)
            }, ::showServiceError
        ))
    }

    fun registerInformationCandidate(){
        // An incomplete profile never reaches the network, and a complete profile with a null
        // candidate does nothing at all.
        if (candidateProvider.isProfileComplete()) {
            candidateProvider.candidate?.let {
                // Device registration runs only after completeRegistration succeeds and receives
                // its response; an error from either call ends in handleServiceError.
                disposables.add(applyLoadingToSingle(controller.completeRegistration())
                    .flatMap { candidateDataResponse -> devicesInformation.registerInformationDevices(candidateDataResponse) }
                    .subscribe(
                    { finishRegistration() },
                    { exception -> handleServiceError(exception) }
                ))
            }
        } else {
            showErrorSnackBar(RegistryStrings.incompleteRegistration)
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
        // A null exception sends the same analytics event as on failure, but with no mapped error
        // attached.
        sendErrorAnalytics(null)
        candidateProvider.clearPreCreatedInformation()
        candidateProvider.clearCurrentStep()
        candidateProvider.clearReferredData()
        // Stored progress is cleared before navigating; if no start activity or component
        // resolves, nothing is launched.
        activityResolver.resolveStartActivity()?.component?.let { main ->
            val activity = Class.forName(main.className).asSubclass(Activity::class.java)
            getStartActivityState().setValue(StartActivityModel(activity).apply {
                // CLEAR_TASK together with NEW_TASK drops the registration screens from the back
                // stack, so the start activity becomes the root of a new task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private fun sendErrorAnalytics(exception: Throwable?){
        // A missing telephone or email is sent as an empty string.
        registryAnalytics.trackCreatedDataSelected(
            candidateProvider.candidate?.telephone ?: "",
            candidateProvider.candidate?.applicantUser?.email ?: "",
            exception?.let(registryAnalytics::mapError)
        )
    }
}
