/*
 * Drives the app's start-up and country onboarding, publishing each stage as a string status code
 * through baseStatus for the screen to observe. For a logged-in user with a saved country,
 * startOnBoarding loads the country data, stores the FCM token and checks the app version. A
 * forced update then raises a dialog; otherwise the chat configuration is fetched before
 * continue_application_flow is posted. Country selection loads the list, falls back to
 * supportedCountries when it is empty, and on a pick saves the flag and ISO code before asking the
 * backend to switch country.
 */
package com.valvavan.rennenia.ui.viewModels

import android.content.Context
import android.content.DialogInterface
import android.telephony.TelephonyManager
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.DialogParams
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ApplicationController
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R

import java.util.Locale

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import unnamed.ValvavanAnalyticsManager
import unnamed.BrazePushHelper
import unnamed.DebugLog
import unnamed.ChatPreferenceKeys
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.supportedCountries

open class OnBoardingViewModel(
    private val prefsManager: PrefsManager,
    private val applicationController: ApplicationController,
    private val fraudPreventionApi: FraudPreventionController,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: ValvavanAnalyticsManager,
    private val profileManager: ProfileManager) : AndroidViewModel() {

    /**
     * Posted with postValue from the Rx callbacks; only startInitialConfiguration uses setValue,
     * so that method must run on the main thread.
     */
    private val baseStatusData: MutableLiveData<BaseStatus> = MutableLiveData()
    /**
     * Filled by loadAvailableCountries and read by selectCountryFromNetwork, which falls back to a
     * default country while this is still null.
     */
    private val countriesData: MutableLiveData<List<CountryInformation>> = MutableLiveData()

    /**
     * Chain: country data, then the FCM token step, then the version check; the country list
     * itself is dropped by the second flatMap. An error in any step ends in
     * manageCheckVersionError, so a failed country-data request also reports check_version_error.
     */
    fun getDataByCountry3(): Disposable {
        return applicationController.getDataByCountry().flatMap { createDataByCountryEmitter(it) }
            .flatMap { checkAppVersion() }
            .subscribe({ validateCheckVersionFlow(it) }, { manageCheckVersionError(it) })
    }

    // Stores and registers the current FCM token, then passes the country data on whatever the outcome.
    private fun createDataByCountryEmitter(dataByCountries: List<DataByCountry>): Single<List<DataByCountry>> {
        // Whatever happens with the token, the emitter completes with the unchanged country list,
        // so a token problem never breaks the onboarding chain.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(OnBoardingViewModel::class.java.name, "Exception while registering FCM token with Braze.", task.exception)
                    emitter.onSuccess(dataByCountries)
                }

                // Reading the result and registering it sit inside try, so an exception from
                // either is logged and the list is still emitted.
                try {
                    val fcmToken = task.result
                    // Saved before the Braze call, so the token stays stored even if registration
                    // throws.
                    prefsManager.putString(UserPreferenceKeys.firebaseTokenPushKey, fcmToken)
                    BrazePushHelper.registerPushToken(ValvavanApplication.instance, fcmToken)
                    emitter.onSuccess(dataByCountries)
                } catch (e: Exception) {
                    DebugLog.logError("Error getting token", e.message ?: "")
                    emitter.onSuccess(dataByCountries)
                }
            }
        }
    }

    val baseStatus: LiveData<BaseStatus>
        get() = baseStatusData

    val countries: LiveData<List<CountryInformation>>
        get() = countriesData

    val profileResponse: ProfileResponse?
        get() = profileManager.profile

    fun ensureInitialConfiguration() {
        // Runs only when no status has been set yet, so an existing status is not overwritten when
        // the screen attaches again.
        if (baseStatusData.getValue() == null) {
            startInitialConfiguration()
        }
    }

    fun subscribeIdentification(): Disposable {
        // Both handlers are empty, so the outcome of this call never changes the onboarding
        // status.
        return fraudPreventionApi.updateAdvertisementId().subscribe({}, { })
    }

    fun checkAppVersion(): Single<CheckVersion> {
        // Called inside the flatMap, so this status is posted once the country data step has
        // emitted, before the version request completes.
        baseStatusData.postValue(BaseStatus(STATUS_CHECK_APP_VERSION))
        return applicationController.fetchCheckVersion()
    }

    fun subscribeEncryptKeyUpdate(): Disposable {
        return fraudPreventionApi.updateEncryptKey().subscribe({ }, { })
    }

    internal fun manageCheckVersionError(it: Throwable) {
        baseStatusData.postValue(BaseStatus(STATUS_CHECK_VERSION_ERROR))
        showServiceError(it)
    }

    open fun startInitialConfiguration() {
        baseStatusData.setValue(BaseStatus(STATUS_INITIAL_APP_CONFIGURATION))
    }

    fun setFlagPreference(isLogout: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.isFakeGpsKey, isLogout)
    }

    private fun continueApplicationFlow() {
        baseStatusData.postValue(BaseStatus(STATUS_CONTINUE_APPLICATION_FLOW))
    }

    internal fun validateCheckVersionFlow(checkVersion: CheckVersion) {
        // A forced update stops here with the dialog; continue_application_flow is only posted on
        // the chat-configuration path.
        if (checkVersion.isForceUpdate()) {
            showForceUpdateDialog()
        } else {
            fetchChatConfiguration()
        }
    }

    fun getPrefsManager(): PrefsManager {
        return prefsManager
    }

    fun getResourceProvider(): ResourceProvider {
        return resourceProvider
    }

    fun getAnalyticsManager(): ValvavanAnalyticsManager {
        return analyticsManager
    }

    /**
     * Exposes the writable LiveData so that callers can post status codes directly.
     */
    fun getMutableBaseStatus(): MutableLiveData<BaseStatus> {
        return baseStatusData
    }

    fun startOnBoarding() {
        baseStatusData.postValue(BaseStatus(STATUS_INITIAL_APP_CONFIGURATION))
        val countryContext = prefsManager.getBoolean(UserPreferenceKeys.countrySavedKey)
        // Both conditions are required; for example, a logged-in user without a saved country
        // skips straight to continue_application_flow. The three subscriptions run side by side,
        // and only the first one drives the status.
        if (profileManager.isLoggedIn() && countryContext) {
            lifecycleDisposablesSource.addAll(
                getDataByCountry3(),
                subscribeIdentification(),
                subscribeEncryptKeyUpdate()
            )
        } else {
            continueApplicationFlow()
        }
    }

    fun loadAvailableCountries() {
        // An empty list is filtered out, so defaultIfEmpty substitutes supportedCountries. An
        // error skips the fallback and goes to showServiceError. The finally status is posted
        // after either outcome.
        lifecycleDisposablesSource.add(
            applicationController.fetchCountries()
                .filter { list -> list.isNotEmpty() }
                .defaultIfEmpty(supportedCountries)
                .doOnSubscribe { baseStatusData.postValue(BaseStatus(STATUS_GET_AVAILABLE_COUNTRIES)) }
                .doFinally { baseStatusData.postValue(BaseStatus(STATUS_AVAILABLE_COUNTRIES_FINALLY)) }
                .subscribe({ countries -> countriesData.postValue(countries) })
                { throwable -> showServiceError(throwable) }
        )
    }

    // Picks the country of the mobile network, or the first default country when it is not available.
    open fun selectCountryFromNetwork() {
        // networkCountryIso is a lowercase ISO code such as "mx", which becomes "MX" before it is
        // matched against each country's code. An empty code, or a list that has not loaded yet,
        // gives supportedCountries[0].
        val manager = resourceProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = manager.networkCountryIso.uppercase(Locale.getDefault())
        val country =
            countries.value?.firstOrNull { it.code == countryCode } ?: supportedCountries[0]
        selectCountry(country)
    }

    fun selectCountry(country: CountryInformation) {
        // Both preferences are written before the request, so they persist even if the country
        // change fails.
        prefsManager.putString(UserPreferenceKeys.countrySelectFlagKey, country.imgFlat)
        prefsManager.putString(UserPreferenceKeys.countryCodeIsoKey, country.codeIso)
        // The loading indicator is shown on subscribe and hidden after success or error. The
        // analytics event and onFlowFinished run only on success.
        lifecycleDisposablesSource.add(
            applicationController.onChangeCountry(country.lat, country.lng)
                .flatMap { createDataByCountryEmitter(it) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .doOnSuccess { getAnalyticsManager().trackCountrySelected(country.name) }
                .subscribe({ onFlowFinished() }) { throwable -> handleErrorChangeCountry(throwable) })
    }

    private fun handleErrorChangeCountry(throwable: Throwable) {
        // Reuses the version-error status, so observers cannot tell a failed country change from a
        // failed version check.
        baseStatusData.postValue(BaseStatus(STATUS_CHECK_VERSION_ERROR))
        showServiceError(throwable)
    }

    private fun showForceUpdateDialog() {
        // The dialog's button posts STATUS_FORCE_APP_UPDATE; the dialog itself travels through
        // dialogParamsSource rather than baseStatus.
        dialogParamsSource.postValue(
            DialogParams(R.string.splash_new_version,
                R.string.splash_get_latest_version,
                R.mipmap.ic_launcher,
                false,
                android.R.string.yes,
                DialogInterface.OnClickListener { _, _ -> baseStatusData.postValue(BaseStatus(STATUS_FORCE_APP_UPDATE)) }
            )
        )
    }

    private fun fetchChatConfiguration() {
        // A failed request still calls continueApplicationFlow, so onboarding proceeds without
        // chat settings.
        lifecycleDisposablesSource.addAll(
            applicationController.fetchChatConfiguration().subscribe({ saveChatInformation(it) }, { continueApplicationFlow() })
        )
    }

    private fun saveChatInformation(chatConfiguration: ChatConfigurationModel) {
        // Written only when non-null, so a missing value leaves any previously stored database
        // untouched.
        chatConfiguration.realtimeDatabase?.let {
            prefsManager.putString(ChatPreferenceKeys.realtimeDatabase(), it)
        }
        // True only for the exact string "ON"; a null status or any other value, including "on",
        // stores false.
        prefsManager.putBoolean(ChatPreferenceKeys.realtimeEnabled(), chatConfiguration.realtimeStatus == CHAT_STATUS_REALTIME)
        continueApplicationFlow()
    }

    /**
     * Default hooks that subclasses override; the base flow does nothing when finished and never
     * reports itself as skipped.
     */
    open fun onFlowFinished() {}

    open fun isFlowSkipped(): Boolean {
        return false
    }

    open fun getScreenName(): String {
        return ""
    }

    /**
     * Status codes posted to baseStatus; a logged-in run with a saved country goes from
     * initial_app_configuration to check_app_version, then to continue_application_flow or
     * check_version_error, or to the update dialog.
     */
    companion object {
        private const val CHAT_STATUS_REALTIME = "ON"

        private const val STATUS_CHECK_APP_VERSION: String = "check_app_version"
        private const val STATUS_CHECK_VERSION_ERROR: String = "check_version_error"
        private const val STATUS_FORCE_APP_UPDATE: String = "force_app_update"
        private const val STATUS_INITIAL_APP_CONFIGURATION: String = "initial_app_configuration"
        private const val STATUS_CONTINUE_APPLICATION_FLOW: String = "continue_application_flow"
        private const val STATUS_GET_AVAILABLE_COUNTRIES: String =
            "get_available_countries"
        private const val STATUS_AVAILABLE_COUNTRIES_FINALLY: String =
            "available_countries_finally"
    }
}
