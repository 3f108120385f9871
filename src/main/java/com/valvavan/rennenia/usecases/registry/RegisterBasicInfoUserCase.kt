/*
 * Runs a registration chain that registers the user, saves the first and last names, and registers
 * device information, reporting progress as StartActivityState events. Observers get the events
 * through observeUiModel. Because the source is a PublishSubject, events sent before they
 * subscribe are lost. Loading is shown on subscribe. Success tracks analytics and navigates to
 * PersonalInformationRegistryActivity in a fresh task, and failure hides loading, tracks the error
 * and emits a failure state.
 */
package com.valvavan.rennenia.usecases.registry

import android.content.Intent
import com.evdator.registry.controllers.DeviceInformationController
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.controllers.registry.RegistryController
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.activities.registry.PersonalInformationRegistryActivity
import com.valvavan.rennenia.ui.genericModel.InformationRegistry
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import unnamed.StartActivityState

class RegisterBasicInfoUserCase(
    private val registryController: RegistryController,
    private val analyticsManager: CourierAnalyticsManager,
    private val devicesInformation: DeviceInformationController
)  {

    /**
     * Emits loading, success and failure states; hidden behind observeUiModel so callers cannot
     * push their own events.
     */
    private val uiModel = PublishSubject.create<StartActivityState>()
    private val disposables = CompositeDisposable()
    /**
     * Set in register and read inside its flatMap, so a second register call overwrites the names
     * a still-running chain will save.
     */
    private var firstName = ""
    private var lastName = ""

    /**
     * Cancels any running chain; a disposed CompositeDisposable disposes anything added later at
     * once, so register does nothing useful after this.
     */
    fun dispose(){
        disposables.dispose()
    }

    private fun showLoading(show: Boolean){
        uiModel.onNext(StartActivityState.ToggleState(show))
    }

    private fun navigateToPersonalInformation(){
        uiModel.onNext(
            StartActivityState.SuccessState(
                StartActivityModel(PersonalInformationRegistryActivity::class.java).apply {
                    // Clears the back stack so the user cannot return to the earlier registration
                    // screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        )
    }

    private fun completeRegistration() {
        analyticsManager.trackEvent(CourierAnalyticsEvent.Status("PRECREATED", "LEAD"))
        analyticsManager.trackCompleteRegistration(true)
        navigateToPersonalInformation()
    }

    private fun errorRegisteringPersonalInformation(e: Throwable?){
        showLoading(false)
        // A null error only hides loading, with no tracking and no failure state.
        e?.let {
            analyticsManager.trackCompleteRegistration(false, analyticsManager.buildErrorEvent(it))
            uiModel.onNext(StartActivityState.FailureState(it))
        }
    }
    fun register(data: InformationRegistry){

        firstName = data.firstValue.get().toString()
        lastName = data.tenthValue.get().toString()
        data.thirdValue.get().toString()

        disposables.add(
            registryController.registerUser(data)
                .doOnSubscribe {
                    showLoading(true)
                }.flatMap {
                    // toSingleDefault turns the Completable name save back into the registration
                    // result, which is passed on to the device registration step.
                    registryController.saveNames(firstName,lastName).toSingleDefault(it)
                }.flatMap {
                    devicesInformation.registerInformationDevices(it)
                }.subscribe(
                    {
                        completeRegistration()
                    }, { e ->
                        errorRegisteringPersonalInformation(e)
                    }
                )
        )
    }

    fun observeUiModel(): Observable<StartActivityState> {
        return uiModel.hide()
    }
}
