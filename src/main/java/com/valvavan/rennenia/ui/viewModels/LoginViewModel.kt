/*
 * Drives a login screen: two checkboxes gate login, text input toggles a non-blank flag, and a
 * forgotten-password flow shows a confirmation dialog before requesting a reset email. Login runs
 * as one Completable chain: credentials are sent, the encryption key is refreshed, realtime auth
 * starts in the background, and only then is a navigation event emitted. Subclasses supply what
 * happens on navigation and may replace how login is performed. Dependencies and bound fields are
 * lateinit and must be set before any handler runs.
 */
package com.valvavan.rennenia.ui.viewModels

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.ValvavanAnalyticsManager
import unnamed.ResourceProvider
import unnamed.booleanOrFalse
import io.reactivex.Completable
import unnamed.newConfirmationDialog
import androidx.lifecycle.MutableLiveData

/**
 * View model that provides functionality to do user Login.
 *
 */
abstract class LoginViewModel : AndroidViewModel() {

    /**
     * Only the two known checkbox ids change state; any other view is ignored.
     */
    fun onCheckBoxChanged(view: View, isChecked: Boolean) {
        when (view.id) {
            R.id.checkBox_confirm_terms_and_conditions -> {
                termsAccepted.set(isChecked)
            }
            R.id.checkBox_privacy_policy -> {
                privacyAccepted.set(isChecked)
            }
        }
    }

    open fun onLoginClicked() {
        if (termsAccepted.get().booleanOrFalse() && privacyAccepted.get().booleanOrFalse()) { //FIXME: This is not working fine. A space is also cosidered as a valid email or password
            // Both values are trimmed and the email is lowercased below, so differently cased
            // addresses log in the same; a null email or password skips the attempt silently.
            val email = emailLiveData.value?.trim()
            val password = passwordField.get()?.trim()
            if (email != null && password != null) {
                // The key update starts only after login completes, and realtime auth only after
                // both; a failure in either step skips navigation and goes to showServiceError,
                // while loading is hidden in every case.
                disposables.add(performLogin(email.toLowerCase(), password)
                    .doOnSubscribe { showLoading() }
                    .andThen(fraudPreventionController.updateEncryptKey())
                    .doOnComplete { realtimeController.authOnBackground() }
                    .doFinally { hideLoading() }
                    .subscribe({
                        // The navigation event fires before the subclass hook runs.
                        navigationEvents.setValue(Unit)
                        onNavigateToLogin()
                    }) { showServiceError(it) })
            }

        }
    }

    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // The trim drops leading and trailing characters up to the space code, control characters
        // included, so input of only spaces or tabs sets the flag false.
        nonBlankTextField.set(!TextUtils.isEmpty(text.toString().trim { it <= ' ' }))
    }

    fun onForgotPasswordClicked() {
        // Without an email value no dialog is offered.
        emailLiveData.value?.let {
            dialogFragmentsSource.setValue(returnRecoverPassword(it))
        }
    }

    abstract fun onNavigateToLogin()

    abstract fun onLoginFailure()

    abstract fun onLoginSuccess()

    open fun performLogin(emailText: String, passwordText: String): Completable {
        // ignoreElement discards the login result, keeping only success or error.
        return profileManager.login(emailText, passwordText)
            .ignoreElement()
    }

    private fun registerEventRecoverPassword(email: String, success: Boolean, error: Throwable? = null) {
        // An error event is built only when a throwable is passed, so success calls report none.
        analyticsManager
            .trackForgotPassword(success, email, error?.let { analyticsManager.buildErrorEvent(it) })
    }

    private fun returnRecoverPassword(email: String): NewConfirmationDialog =
        newConfirmationDialog {
            titleRes = R.string.recover_password_title
            subTitle = resourceManager.getStringWithArgs(R.string.recover_password_message, email)
            // Only the primary button is shown; confirming it is what sends the recovery request.
            isSecondaryButtonVisible = false
            primaryButtonTextRes = R.string.dialog_confirm
            onPrimaryButtonClicked = { sendRecoverPassword(email) }
        }

    private fun sendRecoverPassword(email: String) {
        disposables.add(profileManager.recoverPassword(email)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                showSnackBarResource("type_info", R.string.recover_password_send_email_successful, 0)
                // Analytics records the outcome on both paths, with the error attached on failure.
                registerEventRecoverPassword(email, true)
            }) {
                showServiceError(it)
                registerEventRecoverPassword(email, false, it)
            })
    }

    private lateinit var navigationEvents: MutableLiveData<Unit>
    lateinit var resourceManager: ResourceProvider
    private lateinit var profileManager: BaseProfileManager
    private lateinit var realtimeController: RealtimeController
    private lateinit var analyticsManager: ValvavanAnalyticsManager
    private lateinit var fraudPreventionController: FraudPreventionController

    lateinit var nonBlankTextField: ObservableBoolean
    lateinit var emailLiveData: LiveData<String>
    lateinit var passwordField: ObservableField<String>
    lateinit var loginEnabledField: ObservableBoolean
    lateinit var termsAccepted: ObservableField<Boolean>
    lateinit var privacyAccepted: ObservableField<Boolean>
}
