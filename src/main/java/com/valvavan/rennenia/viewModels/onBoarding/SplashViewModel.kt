package com.valvavan.rennenia.viewModels.onBoarding

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ApplicationController
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel
import unnamed.ValvavanAnalyticsManager
import unnamed.DeviceInfo
import unnamed.DeviceUtils
import unnamed.PrefsManager
import unnamed.RegistrationSession
import unnamed.ResourceProvider

class SplashViewModel(
    private val userRegistryManager: RegistrationSession,
    prefsManager: PrefsManager,
    applicationController: ApplicationController,
    fraudPreventionApi: FraudPreventionController,
    resourceProvider: ResourceProvider,
    analyticsManager: ValvavanAnalyticsManager,
    profileManager: ProfileManager,
) : OnBoardingViewModel(
    prefsManager, applicationController, fraudPreventionApi, resourceProvider, analyticsManager, profileManager,
) {

    init {
        // Runs once, when the view model is constructed, before startInitialConfiguration or any
        // onboarding step.
        sendDeviceInfo()
    }

    private fun sendDeviceInfo() {
        val context = getResourceProvider().getContext()
        val deviceInfo = DeviceInfo()
        // Each property is sent as the string form of its value, including the installed package
        // names.
        getAnalyticsManager().setUserProperties(
            mapOf(
                "device_apps" to deviceInfo.getInstalledPackageNames(context).toString(),
                "IS_ANDROID_GO" to deviceInfo.isLowEndDevice(context).toString(),
                "HAS_OVERLAY_PERMISSION" to DeviceUtils.hasOverlayPermission(context).toString()
            )
        )
    }

    override fun getScreenName(): String = userRegistryManager.state
    override fun startInitialConfiguration() {
        super.startInitialConfiguration()
        // Both subscriptions join the shared disposables, so they are released together with the
        // rest.
        disposablesSource.addAll(
            subscribeIdentification(),
            subscribeEncryptKeyUpdate()
        )
    }

    /**
     * An existing registry skips the onboarding flow.
     */
    override fun isFlowSkipped() = userRegistryManager.hasRegistry()

    override fun onFlowFinished() {
        super.onFlowFinished()

        // The version check runs only after the parent's finish handling. Success goes to
        // validateCheckVersionFlow and errors to manageCheckVersionError.
        disposablesSource.add(
            applyLoadingToSingle(checkAppVersion())
                .subscribe(
                    this::validateCheckVersionFlow,
                    this::manageCheckVersionError
                )
        )
    }

    /**
     * Location, phone and notification permissions are settled: the initial configuration starts,
     * unless it already has.
     */
    fun onPermissionsGranted() = ensureInitialConfiguration()

    /**
     * With a country saved: the available countries are loaded, and onCountriesLoaded selects the
     * one of the mobile network.
     */
    fun startCountrySelection() = loadAvailableCountries()

    fun onCountriesLoaded() = selectCountryFromNetwork()

    /**
     * Without a saved country: country data, push token, app version and chat configuration are
     * loaded in turn, and the flow then continues.
     */
    fun loadConfiguration() {
        lifecycleDisposablesSource.add(getDataByCountry3())
    }
}
