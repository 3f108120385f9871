/*
 * Splash screen built on BaseSplashActivity that runs the permission checks and the initial
 * configuration, then chooses the next screen. The button starts configuration, and an
 * "initial_app_configuration" status either opens country selection or loads configuration. The
 * permission checks end in onPermissionsGranted. onContinueFlow picks startup, registry or login,
 * and every one of these navigations finishes this activity.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.onBoarding.SplashViewModel
import com.valvavan.storekeeper.R
import unnamed.DeviceUtils
import unnamed.MiuiPermissionHelper
import unnamed.UserPreferenceKeys
import unnamed.loginModel
import unnamed.registryModel
import unnamed.startupModel

class SplashActivity : BaseSplashActivity() {

    private val splashViewModel: SplashViewModel
        get() = viewModel as SplashViewModel

    private fun setupListeners() {
        binding.button.setOnClickListener {
            splashViewModel.startInitialConfiguration()
        }
    }

    private fun navigateTo(model: StartActivityModel) {
        newStartActivity(model)
        // Finishing right after the start keeps the splash screen out of the back stack.
        finish()
    }

    override fun initViewModel() {
        val viewModelFactory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun requestLocationCheck() {
        requestBackgroundLocationAndPhonePermission({ checkPermissions() })
    }

    override fun handleStatus(state: BaseStatus) {
        if(state.state == "initial_app_configuration") {
            when {
                // When the saved-country preference is true, country selection starts; otherwise
                // the configuration loads. The loading message is shown in both cases.
                splashViewModel.getPrefsManager().getBoolean(UserPreferenceKeys.countrySavedKey) -> splashViewModel.startCountrySelection()
                else -> splashViewModel.loadConfiguration()
            }
            showMessage(true, R.string.splash_loading_configuration)
        } else super.handleStatus(state)
    }

    private fun checkPermissions() {
        when {
            // The checks run in order. Xiaomi devices without the MIUI permission are sent to
            // settings first. On Android 13 and later the notification permission is requested,
            // and its result comes back through successNotificationPermission. Older versions go
            // straight to onPermissionsGranted.
            DeviceUtils.isXiaomiDevice() && !MiuiPermissionHelper.isGranted(this) -> openPermissionSettings()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requestNotificationPermissions()
            else -> splashViewModel.onPermissionsGranted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun loadCountries(countries: List<CountryInformation>) {
        super.loadCountries(countries)
        splashViewModel.onCountriesLoaded()
    }

    override fun onContinueFlow(result: Boolean) {
        // A true result goes to startup with the profile response. A false result goes to registry
        // when the flow was skipped, and to login otherwise.
        when {
            result -> navigateToStartup()
            splashViewModel.isFlowSkipped() -> navigateToRegistry()
            else -> navigateToLogin()
        }
    }

    override fun successNotificationPermission() {
        splashViewModel.onPermissionsGranted()
    }

    private fun navigateToStartup() {
        navigateTo(startupModel(splashViewModel.profileResponse) )
    }

    private fun navigateToLogin() {
        // Before login, all firebase handler registrations are dropped and the content container
        // is hidden.
        firebaseHandler.unregisterAll()
        binding.container.visibility = View.GONE
        navigateTo(loginModel())
    }

    private fun navigateToRegistry() {
        val splitInstallId = split
        navigateTo(registryModel(splitInstallId, splashViewModel.getScreenName()))
    }

}
