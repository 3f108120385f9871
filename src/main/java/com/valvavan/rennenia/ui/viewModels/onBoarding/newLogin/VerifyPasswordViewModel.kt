/*
 * Runs the password step of login. updateCredentials and setPassword fill the email, password and
 * candidate flag, and onLoginClicked checks them and then takes one of two paths. Candidates log
 * in through the registry controller and open a registration start screen that clears the task.
 * Everyone else logs in through profileManager, refreshes an encryption key, starts realtime auth
 * in the background and goes to the startup screen. Errors from both paths, and from password
 * recovery, go through the overridden showServiceError, which shows a login message and records a
 * failed login. Recovery first opens a confirmation dialog, and its button sends the request.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import android.content.Intent
import com.alvotia.Alvotia
import com.alvotia.AlvotiaTrial
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.controllers.registry.RegistryController
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.utils.runIfAlvotiaEnabled
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.firebase.controllers.RealtimeController
import java.io.IOException
import java.util.Locale
import unnamed.ErrorMessageResolver
import unnamed.ExperimentProvider
import unnamed.PrefsManager
import unnamed.RegistrationSession
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import unnamed.newConfirmationDialog
import unnamed.registryModel
import androidx.lifecycle.MutableLiveData
import unnamed.startupModel

class VerifyPasswordViewModel(
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val analyticsManager: CourierAnalyticsManager,
    private val registryController: RegistryController,
    private val userRegistryManager: RegistrationSession,
    private val fraudPreventionController: FraudPreventionController,
    private val realTimeController: RealtimeController,
    private val prefsManager: PrefsManager,
    private val experimentsController: ExperimentProvider,
) : AndroidViewModel() {
    private val email = MutableLiveData("")
    private val password = MutableLiveData("")

    private var isCandidate = false

    /**
     * ignoreElement drops the login result and leaves a completion-only stream, so later steps can
     * be chained with andThen.
     */
    private fun loginWithCredentials(
        email: String,
        password: String,
    ) = profileManager.login(email, password).ignoreElement()

    private fun buildStartActivityModel(): StartActivityModel {
        // Each time a candidate's start model is built, this analytics event is recorded with
        // true.
        analyticsManager.registerSelectEnterPasswordUserPrecreated(true)

        return registryModel(experimentsController, userRegistryManager.state)
    }

    private fun Throwable.showLoginError() {
        val error = ErrorMessageResolver.getDefaultError(this)
        // A connection error gets the check-connection text, and any other error uses its own
        // message.
        var message = when (this) {
            is IOException -> resourceProvider.getString(R.string.error_check_connection)
            else -> this.message.toString()
        }

        // The error code arrives as a Double, so 401.0 becomes 401 and swaps in the
        // bad-credentials text, whatever the exception type.
        if ((error?.errorCode as? Double)?.toInt() == 401) {
            message = resourceProvider.getString(R.string.copy_bad_credentials)
        }

        showErrorMessage(message)
    }

    private fun trackLoginResult(
        didLogin: Boolean,
        throwable: Throwable? = null,
    ) {
        analyticsManager.registerLogin(
            didLogin,
            throwable?.let(analyticsManager::buildErrorEvent),
            mapOf("EMAIL" to (email.getValue() ?: "")),
        )
    }

    private fun trackRecoveryResult(
        email: String,
        submitted: Boolean,
        throwable: Throwable? = null,
    ) {
        analyticsManager.trackForgotPassword(submitted, email, throwable?.let(analyticsManager::buildErrorEvent))
    }

    private fun returnRecoverPassword(email: String): NewConfirmationDialog =
        newConfirmationDialog {
            titleRes = R.string.recover_password_title
            subTitle = resourceProvider.getStringWithArgs(
                R.string.recover_password_message,
                email,
            )
            isSecondaryButtonVisible = false
            primaryButtonTextRes = R.string.dialog_confirm
            // Confirming sends recovery for the email captured when the dialog was built, not the
            // email at the time of the click.
            onPrimaryButtonClicked = { sendRecoverPassword(email) }
        }

    private fun sendRecoverPassword(email: String) {
        disposables.add(
            profileManager
                .recoverPassword(email)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }.subscribe(
                    {
                        showSnackBarResource("type_info", R.string.recover_password_send_email_successful, 0)
                        trackRecoveryResult(email, true)
                    },
                    {
                        // This calls the override below, so a recovery failure also shows the
                        // login message and logs a failed login, besides the recovery event.
                        showServiceError(it)
                        trackRecoveryResult(email, false, it)
                    },
                ),
        )
    }

    private fun StartActivityModel.openStartActivity() {
        // New task plus clear task removes the activities under the start screen.
        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityState.setValue(this)
    }

    // ###################### <ALVOTIA> ###########################

    private fun trackLoginSuccessfulByAlvotia(account: String) {
        runIfAlvotiaEnabled {
            val accountSuffixed = "${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)}_$account"
            Alvotia.setAccountId(accountSuffixed)
            AlvotiaTrial.trackLoginSucceeded(accountSuffixed)
        }
    }

    // ############################################################

    private fun navigateToStart() {
        trackLoginSuccessfulByAlvotia(profileManager.id.toString())
        startActivityState.setValue(startupModel(profileManager.profile))
    }

    fun updateCredentials(
        email: String,
        isCandidate: Boolean,
    ) {
        this.email.setValue(email)
        this.isCandidate = isCandidate
    }

    fun setPassword(password: String) {
        this.password.setValue(password)
    }

    fun onLoginClicked() {
        // Values are trimmed before the check, so whitespace-only input counts as blank and gets
        // the error snackbar.
        val email = this.email.getValue().orEmpty().trim()
        val password = this.password.getValue().orEmpty().trim()

        if (email.isNotBlank() && password.isNotBlank()) {
            if (isCandidate) {
                disposables.add(
                    registryController
                        .registrationLogin(email, password)
                        .doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }
                        .subscribe(
                            {
                                trackLoginResult(true)
                                buildStartActivityModel().openStartActivity()
                            },
                            this::showServiceError,
                        ),
                )
            } else {
                onLoginCourier()
            }
        } else {
            showErrorSnackBar(R.string.copy_error_with_email_or_password)
        }
    }

    private fun onLoginCourier() {
        // Email and password are read and trimmed again here, and only the email is lowercased,
        // using the default locale.
        val email = this.email.getValue()?.trim()
        val password = this.password.getValue()?.trim()
        if (email != null && password != null) {
            disposables.add(
                loginWithCredentials(email.lowercase(Locale.getDefault()), password)
                    .doOnSubscribe { showLoading() }
                    .andThen(fraudPreventionController.updateEncryptKey())
                    .doOnComplete { realTimeController.authOnBackground() }
                    .doFinally { hideLoading() }
                    .subscribe(
                        { navigateToStart() },
                        this::showServiceError,
                    ),
            )
        }
    }

    fun onRecoverPasswordClicked() {
        // A null email opens no dialog, but an empty one still does.
        val email = this.email.getValue() ?: return
        dialogFragmentsSource.postValue(returnRecoverPassword(email))
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // If the key is missing, isCandidate keeps its current value, while password and email
        // fall back to empty strings.
        isCandidate = instanceState["KEY_INSTANCE_IS_CANDIDATE"] as Boolean? ?: isCandidate
        password.setValue(instanceState["KEY_INSTANCE_PASSWORD"] as String? ?: "")
        email.setValue(instanceState["KEY_INSTANCE_EMAIL"] as String? ?: "")
    }

    override fun createInstanceState(): MutableMap<String, Any?> =
        super.createInstanceState().apply {
            this["KEY_INSTANCE_PASSWORD"] = password.getValue()
            this["KEY_INSTANCE_EMAIL"] = email.getValue()
            this["KEY_INSTANCE_IS_CANDIDATE"] = isCandidate
        }

    /**
     * Every error handled here both shows a login-style message and tracks a failed login.
     */
    override fun showServiceError(throwable: Throwable) {
        throwable.showLoginError()
        trackLoginResult(false, throwable)
    }
}
