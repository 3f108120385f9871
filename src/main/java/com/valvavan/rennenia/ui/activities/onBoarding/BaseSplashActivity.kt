/*
 * Runs a splash screen that checks the app version, prepares Play Services and then hands off to a
 * subclass through the abstract onContinueFlow and requestLocationCheck. onCreate gets
 * OnBoardingViewModel and installs the security provider and Maps. It then observes the view
 * model's countries and baseStatus, and listens on rxBus for FraudEvent. The state strings in
 * baseStatus choose the screen: a checking message, an error button, the store page, or
 * onContinueFlow with whether a profile is saved. On each resume without a showing alert,
 * requestLocationCheck runs; location success leads to the notification request, and notification
 * success asks the view model for initial configuration.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.security.ProviderInstaller
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActionModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivitySplashBinding
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemCountryView
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel
import com.rennenia.fraud.models.FraudType
import com.valvavan.storekeeper.R
import unnamed.DebugLog
import unnamed.FraudEvent
import unnamed.UserProfileStore
import unnamed.activityViewBinding

abstract class BaseSplashActivity : BaseActivity() {
    /**
     * Assigned in initViewModel, which onCreate calls before any observer, click handler or
     * permission callback can read it.
     */
    open lateinit var viewModel: OnBoardingViewModel
    private val bindingDelegate = activityViewBinding<ActivitySplashBinding>(R.layout.activity_splash)
    protected val binding by bindingDelegate
    /**
     * Each ItemCountryView created by the adapter forwards clicks on its inner view to
     * viewModel.selectCountry with that row's data; if the inner view is null, no listener is
     * attached.
     */
    val adapter by lazy {
        GenericAdapter { parent, _ ->
            ItemCountryView(parent.context).apply {
                this.view?.setOnClickListener {
                    viewModel.selectCountry(data)
                }

            }
        }
    }

    private fun openStore() {
        // Debug builds point to the store page of the release package
        val packageName = application.packageName.replace(".debug", "")
        // The cleaned package name fills the store URL string's format argument.
        val url = getString(R.string.url_valvavan_tendero, packageName)
        startAction(StartActionModel(Intent.ACTION_VIEW, null, Uri.parse(url)))
        // The splash is finished right after the store is launched, so it does not stay in the
        // back stack.
        finish()
    }

    private fun handleFraudCheck(fraudCheck: FraudEvent) {
        // True only if at least one fraud type is FAKE_GPS; an empty list gives false.
        viewModel.setFlagPreference(fraudCheck.fraudTypes.any { it == FraudType.FAKE_GPS })
    }

    /**
     * INVISIBLE keeps the progress bar and text in the layout, so hiding them does not shift the
     * other views.
     */
    private fun setButtonsVisible(isButtonShow: Boolean) {
        binding.progressBar.visibility = if (isButtonShow) View.VISIBLE else View.INVISIBLE
        binding.textView.visibility = if (isButtonShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The button and the progress/text pair are shown exclusively, for example true gives button
     * VISIBLE and progress bar and text INVISIBLE.
     */
    private fun setErrorVisible(isErrorVisible: Boolean) {
        binding.button.visibility = if (isErrorVisible) View.VISIBLE else View.GONE
        setButtonsVisible(!isErrorVisible)
    }

    abstract fun onContinueFlow(hasUserProfile: Boolean)
    abstract fun requestLocationCheck()

    /**
     * A repairable failure shows Google's error dialog (request code 0) through showDialog, while
     * an unavailable service is only logged; in both cases onCreate continues.
     */
    private fun checkPlayServices(activity: Activity) {
        try {
            ProviderInstaller.installIfNeeded(this)
            MapsInitializer.initialize(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().getErrorDialog(
                activity,
                e.connectionStatusCode,
                0
            )
                ?.let { dialog ->
                    showDialog(dialog)
                }
        } catch (e: GooglePlayServicesNotAvailableException) {
            DebugLog.logError(SplashActivity::class.java.simpleName, e.toString())
        }
    }

    /**
     * setErrorVisible calls setButtonsVisible again with the same value, so showMessage(true, res)
     * ends with progress bar and text VISIBLE and the button GONE.
     */
    fun showMessage(isButtonVisible: Boolean, resText: Int) {
        setButtonsVisible(isButtonVisible)
        setErrorVisible(!isButtonVisible)
        binding.textView.text = getString(resText)
    }

    /**
     * Unrecognised state strings are ignored and leave the views unchanged.
     */
    open fun handleStatus(state: BaseStatus) {
        when (state.state) {
            "check_app_version" -> showMessage(true, R.string.splash_checking_update)
            "check_version_error" -> setErrorVisible(true)
            "force_app_update" -> openStore()
            "continue_application_flow" -> {
                onContinueFlow(UserProfileStore.hasSavedProfile())
            }

            else -> {
            }
        }
    }

    open fun initViewModel() {
        val appComponent = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, appComponent).get(OnBoardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before subscribeViewModel observes it and before fraud events
        // write to it.
        initViewModel()
        checkPlayServices(this)
        subscribeViewModel()
        rxBus.subscribeToType(FraudEvent::class.java) {
            handleFraudCheck(it)
        }
    }

    protected open fun loadCountries(countries: List<CountryInformation>) {
        val listItems = countries.map {
            GenericItemAbstract(it)
        }
        adapter.items = listItems
    }

    fun subscribeViewModel() {
        binding.setLifecycleOwner(this)
        subscribeViewModel(viewModel, binding.root)
        viewModel.countries.observe(this) {
            // Null emissions are skipped, so the adapter keeps its last list.
            it?.also { countries ->
                loadCountries(countries)
            }
        }
        viewModel.baseStatus.observe(this) {
            it?.also {
                handleStatus(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // != true also covers a null lastAlertDialog, so the check runs when no dialog has ever
        // been shown.
        if(lastAlertDialog?.isShowing != true) {
            requestLocationCheck()
        }
    }

    override fun successLocationPermission() {
        requestNotificationPermissions()
    }

    override fun successNotificationPermission() {
        viewModel.ensureInitialConfiguration()
    }
}
