/*
 * Shows the activation-process screen from states emitted by a push-notification use case. The
 * uiStatus stream is subscribed at construction, and handleState routes each UIStatus to the
 * matching base-class LiveData, to an error followed by finish, or to handleActivationProcess. An
 * allowed state is stored, published through activationState and reported to analytics by its
 * screen type; a state that is not allowed closes the screen. The stored state survives through
 * createInstanceState and onRestoreInstanceState, and the use case is disposed together with the
 * view model.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.modelViews.ActivationProcessModelView
import com.valvavan.rennenia.usecases.activation.ActivationPushNotificationsUseCase
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.UIStatus
import unnamed.isValvavanInstalled

class ActivationProcessViewModel(
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager,
    private val activationPushNotificationsUseCase: ActivationPushNotificationsUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    /**
     * Holds the last allowed state only; a disallowed state leaves it unchanged.
     */
    var activationProcess: ActivationProcessModelView? = null
        private set

    private val activationProcessState = MutableLiveData<UIStatus<ActivationProcessModelView>>()
    val activationState: LiveData<UIStatus<ActivationProcessModelView>>
        get() = activationProcessState

    /**
     * Successful goes through the allow check, while Loading, StartActivity and ShowDialog pass
     * their payloads straight to the base-class sources. Error shows the service error and then
     * finishes the screen.
     */
    private fun handleState(resource: UIStatus<ActivationProcessModelView>) {
        when (resource) {
            is UIStatus.Successful -> handleActivationProcess(resource.data)
            is UIStatus.Error -> resource.throwable.let { showServiceError(it); finish() }
            is UIStatus.Loading -> loadingStateSource.setValue(resource.isLoading)
            is UIStatus.StartActivity -> startActivityState.setValue(resource.model)
            is UIStatus.ShowDialog -> dialogFragmentsSource.setValue(resource.dialog)
        }
    }

    /**
     * Subscribes at construction so that states produced after setActivationProcess(null) invokes
     * the use case reach handleState.
     */
    init {
        subscribe()
    }

    /**
     * The field is set before the LiveData emits, so observers and reportPeriodAnalytics both see
     * the new state.
     */
    private fun handleActivationProcess(state: ActivationProcessModelView) {
        if (state.isActivationAllowed()) {
            activationProcess = state
            activationProcessState.setValue(UIStatus.Successful(state))

            reportPeriodAnalytics()
        } else finish()
    }

    private fun subscribe() {
        disposables.add(activationPushNotificationsUseCase.uiStatus
            .subscribe(::handleState)
        )
    }

    /**
     * Example: screenType "rest_period" tracks ViewRestPeriodScreen. Any other string, or a null
     * activationProcess, tracks nothing.
     */
    private fun reportPeriodAnalytics() {
        val event: CourierAnalyticsEvent? = when (activationProcess?.screenType) {
            "rest_period" -> CourierAnalyticsEvent.ViewRestPeriodScreen()
            "activity_period" -> CourierAnalyticsEvent.ViewActivityPeriodScreen()
            "closed_period" -> CourierAnalyticsEvent.ViewClosePeriodScreen()
            else -> null
        }

        event?.let { courierAnalyticsManager.trackEvent(it) }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)

        // The saved state may lack this key. createInstanceState writes it only when
        // activationProcess is non-null, and a missing entry restores null.
        activationProcess = instanceState["key_activation_process"] as ActivationProcessModelView?
    }

    /**
     * Writes the key only when a state is held, which pairs with the nullable cast in
     * onRestoreInstanceState.
     */
    override fun createInstanceState(): MutableMap<String, Any?> = super.createInstanceState().apply {
        activationProcess?.let { put("key_activation_process", it) }
    }

    /**
     * Disposes the use case as well as the base class resources.
     */
    override fun onCleared() {
        super.onCleared()
        activationPushNotificationsUseCase.dispose()
    }

    /**
     * A non-null state skips the use case and goes straight through the allow check. Null invokes
     * the use case, and its result arrives later through the subscription made in init.
     */
    fun setActivationProcess(activationProcessState: ActivationProcessModelView?) {
        if (activationProcessState != null) {
            handleActivationProcess(activationProcessState)
        } else {
            activationPushNotificationsUseCase()
        }
    }

    fun checkValvavanAppsConflict() {
        // The screen opens with request code 1023 only when isValvavanInstalled returns false.
        // Otherwise the multiple-apps message is shown.
        if (!isValvavanInstalled(profileManager.isBetaEnabled("no_allow_valvavan_user"))) {
            startActivityState.setValue(StartActivityModel(ActivateUserActivity::class.java, null, 1023))
        } else {
            showErrorSnackBar(R.string.copy_error_multiple_valvavan_apps)
        }
    }

    /**
     * Tracks StartWorkPeriod with true, and trackActivationStopped tracks it with false.
     */
    fun trackActivationStarted() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.StartWorkPeriod(true))
    }

    fun trackActivationStopped() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.StartWorkPeriod(false))
    }
}
