/*
 * Drives the screen shown after a courier finishes registering, choosing among rejected,
 * under-review, approved and correction views from the registration state. Construction calls
 * updateState, which loads user registration information and then dispatches on the session's
 * state. REGISTERED and REJECTED trigger a second request, and that response's own state picks the
 * final view. Results reach the UI through LiveData fields and through the base class's
 * navigation, dialog and notification sources. The rejection data stored in errorView later
 * decides what the two error buttons do, and the status value decides what the status action
 * button does.
 */
package com.valvavan.rennenia.ui.viewModels.registry

import androidx.lifecycle.map
import android.content.Intent
import android.webkit.URLUtil

import androidx.lifecycle.LiveData

import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.registry.RegistryLayoutToShow
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.registry.AppViewSettings
import com.valvavan.rennenia.network.models.registry.RegisteredStateInformationResponse
import com.valvavan.rennenia.network.models.registry.RejectedStateInformationResponse
import com.valvavan.rennenia.network.models.registry.StateInformationResponse
import com.valvavan.rennenia.providers.RegistryProvider
import com.valvavan.rennenia.ui.activities.registry.DocumentsRegistryActivity
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.modelViews.IdentificationData
import com.valvavan.rennenia.ui.modelViews.RegisteredStatusErrorModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel

import com.valvavan.storekeeper.R

import unnamed.CrashlyticsUserTracker
import unnamed.ExperimentProvider
import unnamed.FirebaseChannelManager
import unnamed.SplitFeatures
import unnamed.RegistrationSession
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.loginModel
import androidx.lifecycle.MutableLiveData
import unnamed.viewUrlAction
import unnamed.logEvent

class CompleteRegisterViewModel(
  private val registryProvider: RegistryProvider,
  private val analyticsManager: CourierAnalyticsManager,
  private val resourceProvider: ResourceProvider,
  private val userRegistryManager: RegistrationSession,
  private val crashlyticsIdentityManager: CrashlyticsUserTracker,
  private val firebaseHandler: FirebaseChannelManager,
  private val experimentsController: ExperimentProvider
): AndroidViewModel() {

  /**
   * Starts from the session's state at construction. applyCurrentStatus replaces it with
   * postValue, so a getValue right after that call can still return the earlier state until the
   * main thread delivers the update.
   */
  private var status = MutableLiveData<String>(userRegistryManager.state)
  private val errorView = MutableLiveData<RegisteredStatusErrorModelView>()
  private val showLayoutApproved = MutableLiveData<RegistryLayoutToShow>()
  private val baseStatus = MutableLiveData<BaseStatus>()
  private val whatsAppLink = MutableLiveData<String>()
  private val appViewSettings = MutableLiveData<AppViewSettings>()
  /**
   * Derived with map, so it has no value until showLayoutApproved is first set, and observers
   * receive nothing during the initial loading.
   */
  val shouldShowLayout: LiveData<Boolean>

  init {
    // Hidden while the rejection error or the review chronometer is displayed
    shouldShowLayout = showLayoutApproved.map { it != RegistryLayoutToShow.REGISTERED_STATUS_ERROR && it != RegistryLayoutToShow.REGISTERED_CHRONOMETER }
    // Runs the first load as soon as the view model is created, so no caller has to start it.
    updateState()
  }

  private fun handleRegisteredStatus() {
    // Successful responses go to registeredStatusResponse, which picks the view from the
    // response's own state, and failures go to handleRegisteredStatusError.
    val subscribe = registryProvider.registryController.getStateInformation()
      .applyLoadingToSingle()
      .subscribe(::registeredStatusResponse, ::handleRegisteredStatusError)

    disposables.add(subscribe)
  }

  private fun showRegisteredStatus(response: RegisteredStateInformationResponse?) {
    analyticsManager.trackEvent(CourierAnalyticsEvent.Status("REGISTERED", "QUALIFIED_LEAD"))

    showLayoutApproved.setValue(RegistryLayoutToShow.REGISTERED_CHRONOMETER)
    customViewsSource.setValue(CustomViewModel.BaseNotificationLocal(BaseNotificationLocalModel(message = resourceProvider.getString(R.string.registry_request_evaluated), icon = R.drawable.ic_check_notification)))

    // A null response or null settings leaves any earlier appViewSettings in place. If none were
    // ever set, openVideoTutorial falls back to its error message.
    response?.appViewSettings?.let { settings ->
      this.appViewSettings.setValue(settings)
    }
  }

  private fun applyCurrentStatus() {
    // Read after getUserRegisteredInformation succeeds. Any state other than the four handled ones
    // updates status but changes no view.
    val currentState = userRegistryManager.state
    status.postValue(currentState)

    when (currentState) {
      "PENDING_FOR_CORRECTION" -> showPendingCorrection()
      "REGISTERED" -> {
        sendStatusEvent("VALIDATING_APPLICATION")
        // REGISTERED and REJECTED share the same follow-up request, and only the analytics event
        // sent before it differs.
        handleRegisteredStatus()
      }
      "REJECTED" -> handleRejectedApplication()
      "APPROVED" -> showApprovedStatus()
    }
  }

  private fun handleRejectedApplication() {
    sendStatusEvent("REJECTED_APPLICATION")

    handleRegisteredStatus()
  }

  private fun showRejectedStatus(response: RejectedStateInformationResponse) {
    // errorView is set before the layout switch, so an observer reacting to
    // REGISTERED_STATUS_ERROR finds the error data already present.
    errorView.setValue(buildRejectedErrorView(response))
    showLayoutApproved.setValue(RegistryLayoutToShow.REGISTERED_STATUS_ERROR)
  }

  private fun showApprovedStatus() {
    baseStatus.setValue(BaseStatus("complete"))

    analyticsManager.trackEvent(CourierAnalyticsEvent.Status(status = "APPROVED", channel = "COURIER"))

    analyticsManager.logEvent("APPROVED_APPLICATION", mapOf(
      "SUCCESS" to true.toString(),
      "TRANSPORT" to userRegistryManager.transportationType,
      "PHONE" to userRegistryManager.phone
    ))

    // APPROVED keeps shouldShowLayout true, unlike the error and chronometer layouts.
    showLayoutApproved.setValue(RegistryLayoutToShow.APPROVED)
  }

  /**
   * A duplicate identification always shows the second button and gets the have-account and support buttons.
   * Otherwise the buttons are close and try again, and the second button shows when canResurrect.
   */
  private fun buildRejectedErrorView(response: RejectedStateInformationResponse): RegisteredStatusErrorModelView {
    val isDuplicated = response.duplicateIdentificationData != null
    return RegisteredStatusErrorModelView(
      responseCode = response.reviewResponseCode,
      identificationData = response.duplicateIdentificationData?.let { IdentificationData(it.identification, it.email, it.phone) },
      textButtonFirst = resourceProvider.getString(if (isDuplicated) R.string.register_have_account else R.string.register_close),
      textButtonSecond = resourceProvider.getString(if (isDuplicated) R.string.register_talk_support else R.string.register_try_again),
      showButtonSecond = if (isDuplicated) true else response.canResurrect,
      icon = if (isDuplicated) {
        R.drawable.ic_registry_error_document
      } else {
        R.drawable.ic_registro_rechazado
      }
    )
  }

  private fun showPendingCorrection() {
    analyticsManager.trackEvent(CourierAnalyticsEvent.Status("PENDING_FOR_CORRECTION", "QUALIFIED_LEAD"))

    sendStatusEvent("PENDING_FOR_CORRECTION")

    // Correction always leaves this screen, because navigateToDocuments starts the documents
    // activity and finishes this one.
    navigateToDocuments()
  }

  /**
   * True only when the remote flag registry_step_view is on, with false passed as the fallback,
   * and the new registration flow experiment is off.
   */
  fun isRegistryStepViewEnabled(): Boolean =
    RemoteConfig.getBoolean("registry_step_view", false) &&
        !SplitFeatures.isNewRegistrationFlowEnabled(experimentsController)

  /**
   * Shows the same error both when appViewSettings was never set and when newVideoUrl fails
   * URLUtil.isValidUrl. A valid URL is opened through a view-URL action.
   */
  fun openVideoTutorial() = appViewSettings.getValue()?.let { settings ->
    if (URLUtil.isValidUrl(settings.newVideoUrl)) {
      startActionSource.setValue(viewUrlAction(settings.newVideoUrl))
    } else {
      showErrorMessage(resourceProvider.getString(R.string.copy_cannot_play_video))
    }
  } ?: showErrorMessage(resourceProvider.getString(R.string.copy_cannot_play_video))

  fun onPrimaryButtonClick() {
    // The session is cleared on both branches before errorView is read. clearSession leaves
    // errorView untouched, so the duplicate check still sees the rejection data.
    clearSession()
    val identificationData = errorView.getValue()?.identificationData
    if (identificationData != null) {
      firebaseHandler.unregisterAll()
      // For a duplicate account the user is sent to login; otherwise the screen only closes.
      loginModel().let {
        startActivityState.setValue(it)
      }
      finishActivity()
    } else {
      finishActivity()
    }
  }

  fun onButtonSecond() {
    val identificationData = errorView.getValue()?.identificationData
    if (identificationData != null) {
      // Duplicate accounts get the support link from remote config, and the UI observes
      // whatsAppLink to open it.
      whatsAppLink.setValue(
        RemoteConfig.getString("registry_support_whats_app"))
    } else {
      // Other rejections clear the registration through the controller and restart the document
      // steps. A failure sets the error base status instead.
      registryProvider.registryController.clearRegistration()
        .applyLoadingToCompletable()
        .subscribe({ navigateToDocuments() }, ::handleServiceError)
        .also { disposables.add(it) }
    }
  }

  private fun clearSession() {
    // Resets push registration, registry requirements, analytics state, stored registration
    // preferences and the crash-reporting user id, so a later login starts with none of this
    // session.
    firebaseHandler.unregisterAll()
    registryProvider.resetRequirements()

    analyticsManager.reset()

    userRegistryManager.clearPrefs()
    crashlyticsIdentityManager.clearUserId()
  }

  fun getWhatsAppLink(): LiveData<String> = whatsAppLink

  fun getLayoutToShow(): LiveData<RegistryLayoutToShow> = showLayoutApproved

  fun getAppViewSettings(): LiveData<AppViewSettings> = appViewSettings

  fun getBaseStatus(): LiveData<BaseStatus> = baseStatus

  fun getStatus(): LiveData<String> = status

  fun getErrorView(): LiveData<RegisteredStatusErrorModelView> = errorView

  fun updateState() {
    // Loading is shown on subscribe and hidden in doFinally, so it ends on both success and error.
    registryProvider.registryController.getUserRegisteredInformation()
      .doOnSubscribe { showLoading() }
      .doFinally(::hideLoading)
      .subscribe({ applyCurrentStatus() }, ::handleServiceError)
      .also { disposables.add(it) }
  }

  fun onStatusActionClick() {
    // A null status, PENDING_FOR_CORRECTION or REJECTED all fall to the confirmation dialog, which
    // signs out only when accepted.
    when (status.getValue()) {
      "APPROVED" -> signOutAndRestart()
      "REGISTERED" -> updateState()
      else -> showSignOutDialog()
    }
  }

  private fun showSignOutDialog() {
    dialogFragmentsSource.postValue(NewConfirmationDialog()
      .setTitleRes(R.string.profile_sign_out)
      .setSubTitleRes(R.string.register_document_sure_sign_out)
      .setAcceptTextRes(android.R.string.ok)
      .setAcceptListener { signOutAndRestart() })
  }

  private fun signOutAndRestart() {
    analyticsManager.logEvent("IS_NEW_RT_LAUNCH_LOGIN")

    clearSession()
    loginModel().let { loginModel ->
      loginModel.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivityState.setValue(loginModel)
    }
  }

  private fun navigateToDocuments() {
    // Requirements are reset before the documents activity is started, so the documents flow does
    // not reuse the previous requirement state.
    registryProvider.resetRequirements()
    startActivityState.setValue(StartActivityModel(DocumentsRegistryActivity::class.java))
    finishActivity()
  }

  private fun handleRegisteredStatusError(error: Throwable) {
    // The REGISTERED status event is tracked even when the state request fails, matching
    // showRegisteredStatus, before the error is shown.
    analyticsManager.trackEvent(CourierAnalyticsEvent.Status("REGISTERED", "QUALIFIED_LEAD"))
    showError(error)
  }

  private fun sendStatusEvent(event: String) {
    analyticsManager.logEvent(event, mapOf("SUCCESS" to true.toString()))
  }

  private fun registeredStatusResponse(response: StateInformationResponse) {
    // States other than these three are ignored, and a REJECTED response without
    // rejectedStateInformation shows nothing.
    when (response.state) {
      "REJECTED" -> {
        analyticsManager.trackEvent(CourierAnalyticsEvent.Status("REJECTED", "QUALIFIED_LEAD"))
        response.rejectedStateInformation?.let(::showRejectedStatus)
      }
      "REGISTERED" -> showRegisteredStatus(response.registeredStateInformation)
      "PENDING_FOR_CORRECTION" -> showPendingCorrection()
    }
  }

  private fun handleServiceError(e: Throwable) {
    // Sets the error base status first, so observers of baseStatus see it along with the error
    // message.
    baseStatus.setValue(BaseStatus("error"))
    showError(e)
  }
}
