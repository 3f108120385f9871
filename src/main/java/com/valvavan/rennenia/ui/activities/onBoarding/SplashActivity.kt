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
import unnamed.PreferenceKey
import unnamed.StartActivityModels

class SplashActivity : BaseSplashActivity() {

    private fun setupListeners() {
        binding.button.setOnClickListener {
            viewModel.startInitialConfiguration()
        }
    }

    private fun navigateTo(model: StartActivityModel) {
        launchActivityWithResult(model)
        // Splash is finished so Back from the next screen does not return here.
        finish()
    }

    override fun initViewModel() {
        val viewModelFactory = ValvavanApplication.instance.getViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun requestAppPermissions() {
        requestBackgroundLocationAndPhonePermission({ checkPermissions() })
    }

    override fun handleStatus(state: BaseStatus) {
        // Only this state is handled here; all others go to the base class.
        if(state.state == "initial_app_configuration") {
            when {
                // With a saved country, country selection starts; otherwise configuration is
                // loaded first.
                viewModel.getPreferences().getBoolean(PreferenceKey.COUNTRY_SAVED) -> viewModel.startCountrySelection()
                else -> viewModel.loadConfiguration()
            }
            showMessage(true, R.string.splash_loading_configuration)
        } else super.handleStatus(state)
    }

    private fun checkPermissions() {
        when {
            // Order matters: on Xiaomi a missing MIUI permission opens settings before anything
            // else. On Android 13+ the notification request must succeed before
            // onPermissionsGranted is called.
            DeviceUtils.isXiaomiDevice() && !MiuiPermissionHelper.isGranted(this) -> openPermissionSettings()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requestNotificationPermissions()
            else -> viewModel.onPermissionsGranted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun loadCountries(countries: List<CountryInformation>) {
        super.loadCountries(countries)
        viewModel.onCountriesLoaded()
    }

    override fun onContinueFlow(result: Boolean) {
        // A true result goes to startup even when the flow was skipped.
        when {
            result -> navigateToStartup()
            viewModel.isFlowSkipped() -> navigateToRegistry()
            else -> navigateToLogin()
        }
    }

    override fun successNotificationPermission() {
        viewModel.onPermissionsGranted()
    }

    private fun navigateToStartup() {
        navigateTo(StartActivityModels.toStartup(viewModel.getProfileResponse()) )
    }

    private fun navigateToLogin() {
        // Unregistered before leaving for login so this device stops getting pushes for the
        // previous session.
        firebaseHandler.unregister()
        binding.container.visibility = View.GONE
        navigateTo(StartActivityModels.toLogin())
    }

    private fun navigateToRegistry() {
        val splitInstallId = getSplitInstallId()
        navigateTo(StartActivityModels.toRegistry(splitInstallId, viewModel.getScreenName()))
    }

}
