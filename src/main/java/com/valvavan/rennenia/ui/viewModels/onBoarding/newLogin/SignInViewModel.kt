/*
 * Drives a sign-in screen where the user types a phone number or email, sees whether it is valid,
 * and is routed by the account type the server returns. Typed text goes through setPhoneOrEmail
 * into phoneOrEmail, and a mapped LiveData validates it by email rules or by the stored phone
 * length range, depending on isEmailLogin. fetchUserType looks the account up by email or phone,
 * wraps the call in the loading state, and hands the result to validateOptionsLogin. That method
 * stores userType and branches to verification, courier login options, an error message or the
 * new-account dialog. Screen changes leave as NavDirections in stateLiveData, activities through
 * the start-activity state and dialogs through dialogFragmentsSource, while country, mode and text
 * are kept across recreation through the instance-state map.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import com.evdator.registry.network.models.FormPhoneModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.AuthManager
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.login.UserType
import com.valvavan.rennenia.ui.activities.onBoarding.newLogin.SelectCountryActivity
import com.valvavan.rennenia.ui.modelViews.newLogin.SelectedCountryModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.AntiFraudCipher
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CourierCountryManager
import unnamed.BlogUrls
import unnamed.ExperimentProvider
import unnamed.NewAccountInformationDialog
import unnamed.OptionsViewModel
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.SignInFragmentDirections
import unnamed.TextSpanUtils
import unnamed.registryOrBasicInformationModel
import unnamed.orFalse
import unnamed.orZero
import unnamed.trackScreenEvent
import unnamed.update
import unnamed.webViewActivity

class SignInViewModel(
    private val authManager: AuthManager,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: CourierAnalyticsManager,
    private val courierCountryManager: CourierCountryManager,
    private val loginOptionViewModel: OptionsViewModel,
    private val encryptDataUtil: AntiFraudCipher,
    private val experimentsController: ExperimentProvider,
) : AndroidViewModel() {

    /**
     * Last account type from fetchUserType. handleCourierOptions, navigateByOption and
     * openLoginOptions read it, so they depend on a lookup having succeeded first.
     */
    private var userType: UserType? = null
    private val stateLiveData = ConsumerLiveData<NavDirections>()
    private val selectedCountry = MutableLiveData<SelectedCountryModelView>()
    private val isEmailLogin = MutableLiveData(false)
    private val phoneOrEmail = MutableLiveData("")
    /**
     * Written only during restore, so the view gets the saved text back without being fed each
     * keystroke.
     */
    private val phoneOrEmailState = MutableLiveData("")

    init {
        // Runs at construction: a stored country fills selectedCountry, otherwise the country
        // picker opens at once.
        checkSelectedCountry()
    }

    private fun getUserTypeByEmail(): Single<UserType> {
        val s = phoneOrEmail.value.toString()
        // Emails are trimmed and lowercased with the default locale before lookup, while phones
        // are only trimmed.
        val email = s.trim().lowercase(Locale.getDefault())
        return authManager.getUserTypeByEmail(email)
    }

    private fun getUserTypeByPhone(): Single<UserType> {
        val value = phoneOrEmail.value.toString().trim()
        return authManager.getUserTypeByPhone(value)
    }

    private fun navigateToVerification(type: UserType) {
        // If no contact resolves, nothing is emitted and the screen stays put.
        getContactValue(type)?.let { value ->
            stateLiveData.value = SignInFragmentDirections.toVerifyPassword(value, true)
        }
    }

    private fun handleCourierOptions() {
        // Exactly one option skips the options screen, so ["sms"] goes straight to SMS
        // verification. Null options count as zero through orZero, and zero or several options go
        // to openLoginOptions.
        if (userType?.options?.size.orZero() == 1) {
            val option = userType?.options?.firstOrNull().orEmpty()
            navigateByOption(option)
        } else {
            openLoginOptions()
        }
    }

    private fun navigateByOption(option: String) {
        val value = getContactValue(userType)
        value?.let {
            // Option strings must match exactly. An unknown option and a missing contact both end
            // in the invalid_option message.
            when (option) {
                "sms" -> stateLiveData.value = SignInFragmentDirections.toSmsVerification(it)
                "email" -> stateLiveData.value = SignInFragmentDirections.toEmailVerification(it)
                "password" -> stateLiveData.value = SignInFragmentDirections.toVerifyPassword(it)
                "whatsapp" -> stateLiveData.value = SignInFragmentDirections.toWhatsAppVerification(it)
                else -> showErrorMessage(resourceProvider.getString(R.string.invalid_option))
            }
        } ?: run {
            showErrorMessage(resourceProvider.getString(R.string.invalid_option))
        }
    }

    private fun isEmailLoginSelected(): Boolean =
        isEmailLogin.value.orFalse()

    private fun isValidPhoneLength(s: String): Boolean {
        val minLength = getFormPhoneModel().minLength
        val maxLength = getFormPhoneModel().maxLength
        // Inclusive range: with the 8..11 fallback, 7 characters fail and 8 or 11 pass.
        return s.length in minLength..maxLength
    }

    private fun openWebLogin() {
        // Path taken from onContinueClick for supported countries; the raw text is passed, not the
        // trimmed lookup value.
        getStartActivityState().value = registryOrBasicInformationModel(
            experimentsController,
            isEmailLogin.value.orFalse(),
            phoneOrEmail.value.orEmpty()
        )
    }

    private fun showNewOnboarding() {
        analyticsManager.trackScreenEvent("VIEW_NEW_ONBOARDING")
        dialogFragmentsSource.value = NewAccountInformationDialog.newInstance()
    }

    private fun openSelectCountry() {
        val activity = StartActivityModel(SelectCountryActivity::class.java).apply {
            // Together these start the picker in a fresh task and clear the current one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        getStartActivityState().value = activity
    }

    private fun openLoginOptions() {
        val options = userType?.options
        val value = Pair(options, getContactValue(userType))
        // Options and contact must both be non-null, otherwise nothing happens. The options view
        // model is filled before navigating so the next screen can read it.
        value.first?.let { first ->
            value.second?.let { second ->
                loginOptionViewModel.updateOptions(first, second)
                stateLiveData.value = SignInFragmentDirections.toLoginOptions()
            }
        }
    }

    private fun openRegisterUrl() {
        // The remote value wins, and the string resource is the default.
        val url = RemoteConfig.getString("url_register_rt", resourceProvider.getString(R.string.url_register_rt))
        getStartActivityState().value = webViewActivity(url)
    }

    private fun validateOptionsLogin(type: UserType) {
        // Stored before branching so the helpers below see it. The checks run in order, so
        // isCandidate wins over isCourier when both are true.
        userType = type
        analyticsManager.trackBrazeUser(type, phoneOrEmail.value.orEmpty())
        if (type.isCandidate.orFalse()) {
            navigateToVerification(type)
        } else if (type.isCourier.orFalse()) {
            handleCourierOptions()
        } else if (type.isOther.orFalse()) {
            showErrorMessage(type.message.orEmpty())
        } else {
            showNewOnboarding()
        }
    }

    private fun checkSelectedCountry() {
        courierCountryManager.getCountry()?.also {
            selectedCountry.value = it
        } ?: run {
            openSelectCountry()
        }
    }

    // Prefers the encrypted contact sent by the server, falling back to the plain email.
    private fun getUserContact(type: UserType?): String? {
        val telekinesis = type?.telekinesis
        val email = type?.email
        return when {
            !telekinesis.isNullOrBlank() -> encryptDataUtil.decrypt(telekinesis)
            // A blank server value counts as missing, so a blank telekinesis with a valid email
            // returns the email.
            !email.isNullOrBlank() -> email
            else -> null
        }
    }

    private fun getContactValue(type: UserType?): String? {
        // In email mode the typed text is used even if the server sent a contact. Phone mode
        // relies on the server's value.
        return if (isEmailLogin.value.orFalse()) {
            phoneOrEmail.value.orEmpty()
        } else {
            getUserContact(type)
        }
    }

    private fun createSingleChangeMethodLogin(): Single<Unit> {
        // The mode flips as soon as the call is built, not on subscribe. The 400 ms delay only
        // keeps the loading state visible; it ends on the main thread, which hides it.
        isEmailLogin.update { !it }
        return Single.just(Unit).delay(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }

    fun getFormPhoneModel(): FormPhoneModel =
        BlogUrls.readStoredObject("max_and_min_length_for_form_phone", FormPhoneModel::class.java) ?: FormPhoneModel(8, 11)

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        (instanceState["KEY_SELECTED_COUNTRY"] as SelectedCountryModelView?)?.let { selectedCountry.value = it }
        (instanceState["KEY_SELECTED_COUNTRY"] as SelectedCountryModelView?)?.let { selectedCountry.value = it }
        // A missing key resets the mode to phone login, whereas missing country or text keys leave
        // the current values alone.
        isEmailLogin.value = (instanceState["KEY_IS_EMAIL_LOGIN"] as Boolean?).orFalse()
        (instanceState["KEY_PHONE_OR_EMAIL"] as String?)?.let {
            phoneOrEmail.value = it
            phoneOrEmailState.value = it
        }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        // Adds to the superclass map and skips null values, so restore sees those keys as absent.
        return super.createInstanceState().toMutableMap().apply {
            selectedCountry.value?.let { put("KEY_SELECTED_COUNTRY", it) }
            isEmailLogin.value?.let { put("KEY_IS_EMAIL_LOGIN", it) }
            phoneOrEmail.value?.let { put("KEY_PHONE_OR_EMAIL", it) }
        }
    }

    fun setPhoneOrEmail(text: String) {
        phoneOrEmail.value = text
    }

    fun getPhoneOrEmailStateLiveData(): LiveData<String> =
        phoneOrEmailState

    fun getPhoneOrEmailValidLiveData(): LiveData<Boolean> =
        phoneOrEmail.map {
            if (isEmailLogin.value.orFalse()) {
                TextSpanUtils.isValidEmail(it)
            } else {
                isValidPhoneLength(it)
            }
        }

    fun getEmailLoginLiveData(): LiveData<Boolean> =
        isEmailLogin

    fun getMessageLiveData(): LiveData<NavDirections> =
        stateLiveData

    fun getSelectedCountryLiveData(): LiveData<SelectedCountryModelView> =
        selectedCountry

    fun onContinueClick() {
        // Unsupported countries go to the registration web page instead of login.
        if (!courierCountryManager.isSupported()) {
            openRegisterUrl()
        } else {
            openWebLogin()
        }
    }

    fun trackEvent(key: String) {
        analyticsManager.trackOnboardingAction(key)
    }

    fun changeMethodLogin() {
        // Both callbacks are empty, so completion and errors only affect the loading state.
        disposablesSource.add(applyLoadingToSingle(createSingleChangeMethodLogin()).subscribe({}, {}))
    }

    fun getMaxLengthForInput(returnNoLimit: Boolean): Int =
        if (returnNoLimit) {
            -1
        } else {
            getFormPhoneModel().maxLength
        }

    fun fetchUserType() {
        val call: Single<UserType> = if (isEmailLoginSelected()) {
            getUserTypeByEmail()
        } else {
            getUserTypeByPhone()
        }
        // Failures go to showServiceError; success continues in validateOptionsLogin.
        disposablesSource.add(applyLoadingToSingle(call).subscribe(::validateOptionsLogin, ::showServiceError))
    }
}
