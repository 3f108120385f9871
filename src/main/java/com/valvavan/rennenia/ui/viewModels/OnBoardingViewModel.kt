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

import unnamed.AnalyticsManager
import unnamed.AppLogger
import unnamed.AsyncResult
import unnamed.ChatPreferenceKeys
import unnamed.MutableLiveValue
import unnamed.PreferenceKey
import unnamed.PrefsManager
import unnamed.PushTokenRegistrar
import unnamed.ResourceProvider
import unnamed.SubscriptionHandle
import unnamed.supportedCountries

open class OnBoardingViewModel(
    private val prefsManager: PrefsManager,
    private val applicationController: ApplicationController,
    private val fraudPreventionApi: FraudPreventionController,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: AnalyticsManager,
    private val profileManager: ProfileManager) : AndroidViewModel() {

    private val baseStatusData: MutableLiveValue<BaseStatus> = MutableLiveValue()
    private val countriesData: MutableLiveValue<List<CountryInformation>> = MutableLiveValue()

    fun getDataByCountry3(): SubscriptionHandle {
        // Runs in order: country data, then the FCM token, then the version check. Only the
        // CheckVersion reaches the subscriber, and an error at any step ends in
        // manageCheckVersionError.
        return applicationController.getDataByCountry().flatMap { createDataByCountryEmitter(it) }
            .flatMap { checkAppVersion() }
            .subscribe({ validateCheckVersionFlow(it) }, { manageCheckVersionError(it) })
    }

    // Stores and registers the current FCM token, then passes the country data on whatever the outcome.
    private fun createDataByCountryEmitter(dataByCountries: List<DataByCountry>): AsyncResult<List<DataByCountry>> {
        // Every path emits the same country list, so a failed or missing FCM token never fails the
        // chain that follows.
        return AsyncResult.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(OnBoardingViewModel::class.java.name, "Exception while registering FCM token with Braze.", task.exception)
                    emitter.onSuccess(dataByCountries)
                }

                // The failure branch does not return, so this block also runs for a failed task,
                // where reading the result throws and the catch below emits the list.
                try {
                    val fcmToken = task.result
                    prefsManager.putString(PreferenceKey.FIREBASE_TOKEN, fcmToken)
                    PushTokenRegistrar.register(ValvavanApplication.getInstance(), fcmToken)
                    emitter.onSuccess(dataByCountries)
                } catch (e: Exception) {
                    AppLogger.logError("Error getting token", e.message ?: "")
                    emitter.onSuccess(dataByCountries)
                }
            }
        }
    }

    val baseStatus: LiveData<BaseStatus>
        get() = baseStatusData

    val countries: LiveData<List<CountryInformation>>
        get() = countriesData

    val profileResponse: ProfileResponse
        get() = profileManager.getProfile()

    fun ensureInitialConfiguration() {
        // Starts only while no status has been set, so repeated calls do not reset a status
        // already reached.
        if (baseStatusData.getValue() == null) {
            startInitialConfiguration()
        }
    }

    fun subscribeIdentification(): SubscriptionHandle {
        return fraudPreventionApi.updateClientId().subscribe({}, { })
    }

    fun checkAppVersion(): AsyncResult<CheckVersion> {
        // Posts the status before the request is built, so observers see it even if the check
        // fails at once.
        baseStatusData.postValue(BaseStatus(STATUS_CHECK_APP_VERSION))
        return applicationController.checkVersion()
    }

    fun subscribeEncryptKeyUpdate(): SubscriptionHandle {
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
        prefsManager.putBoolean(PreferenceKey.LOGOUT_FLAG, isLogout)
    }

    private fun continueApplicationFlow() {
        baseStatusData.postValue(BaseStatus(STATUS_CONTINUE_APPLICATION_FLOW))
    }

    internal fun validateCheckVersionFlow(checkVersion: CheckVersion) {
        // A forced update ends the flow here, and chat configuration is not fetched.
        if (checkVersion.isForceUpdate) {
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

    fun getAnalyticsManager(): AnalyticsManager {
        return analyticsManager
    }

    fun getMutableBaseStatus(): MutableLiveValue<BaseStatus> {
        return baseStatusData
    }

    fun startOnBoarding() {
        baseStatusData.postValue(BaseStatus(STATUS_INITIAL_APP_CONFIGURATION))
        val countryContext = prefsManager.getBoolean(PreferenceKey.COUNTRY_CONTEXT)
        // The server steps run only when the user is logged in and the country context flag is
        // set. Otherwise the flow continues with no network calls.
        if (profileManager.isLoggedIn() && countryContext) {
            profileDisposables().addAll(
                getDataByCountry3(),
                subscribeIdentification(),
                subscribeEncryptKeyUpdate()
            )
        } else {
            continueApplicationFlow()
        }
    }

    fun loadAvailableCountries() {
        profileDisposables().add(
            applicationController.getAvailableCountries()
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
        val manager = resourceProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network ISO code is lowercase, e.g. "co" becomes "CO". With no network it is empty,
        // nothing matches and the first default country is used.
        val countryCode = manager.networkCountryIso.uppercase(Locale.getDefault())
        val country =
            countries.value?.firstOrNull { it.code == countryCode } ?: supportedCountries[0]
        selectCountry(country)
    }

    fun selectCountry(country: CountryInformation) {
        // Saved before the location request, so these values stay even if the request fails.
        prefsManager.putString(PreferenceKey.COUNTRY_FLAG, country.imgFlat)
        prefsManager.putString(PreferenceKey.COUNTRY_CODE_ISO, country.codeIso)
        profileDisposables().add(
            applicationController.getDataByLocation(country.lat, country.lng)
                .flatMap { createDataByCountryEmitter(it) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .doOnSuccess { getAnalyticsManager().trackCountrySelected(country.name) }
                .subscribe({ onFlowFinished() }) { throwable -> handleErrorChangeCountry(throwable) })
    }

    private fun handleErrorChangeCountry(throwable: Throwable) {
        // A failed country change reuses the version error status.
        baseStatusData.postValue(BaseStatus(STATUS_CHECK_VERSION_ERROR))
        showServiceError(throwable)
    }

    private fun showForceUpdateDialog() {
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
        profileDisposables().addAll(
            applicationController.getChatConfiguration().subscribe({ saveChatInformation(it) }, { continueApplicationFlow() })
        )
    }

    private fun saveChatInformation(chatConfiguration: ChatConfigurationModel) {
        // Without a database value, the previously stored one is left unchanged.
        chatConfiguration.realtimeDatabase?.let {
            prefsManager.putString(ChatPreferenceKeys.realtimeDatabase(), it)
        }
        // Realtime chat is enabled only for the exact value "ON". Any other value, including a
        // missing one, stores false.
        prefsManager.putBoolean(ChatPreferenceKeys.realtimeEnabled(), chatConfiguration.realtimeStatus == CHAT_STATUS_REALTIME)
        continueApplicationFlow()
    }

    open fun onFlowFinished() {}

    open fun isFlowSkipped(): Boolean {
        return false
    }

    open fun getScreenName(): String {
        return ""
    }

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
