/*
 * Entry screen for deep links. It opens a Branch session on start and re-initialises it on a new
 * intent. onInitFinished pushes the resolved URI into a BehaviorSubject, or falls back to
 * SplashActivity. When onContinueFlow gets true, it subscribes to that subject, so a URI emitted
 * earlier or later still reaches handleDeepLink. Otherwise the next screen comes from the user
 * registry state, or it is the splash. The permission chain runs background location and phone,
 * then MIUI settings or notification permission, then onboarding.
 */
package com.valvavan.rennenia.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.BaseSplashActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.storekeeper.R
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import unnamed.DeepLinkViewModel
import unnamed.MiuiPermissionHelper
import unnamed.DeviceUtils
import unnamed.registryForStateModel

class SplashDeepLinkActivity : BaseSplashActivity(), Branch.BranchReferralInitListener {

    private lateinit var viewModelSplashDeepLink: DeepLinkViewModel

    // Keeps the link Branch delivered until the start flow has finished and subscribes to it.
    private val deepLinkSubject = BehaviorSubject.create<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModelSplashDeepLink = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(DeepLinkViewModel::class.java)

        showMessage(true, R.string.splash_loading_configuration)

        subscribeViewModel(viewModelSplashDeepLink, null)
    }

    override fun onStart() {
        super.onStart()

        val session = Branch.sessionBuilder(this).withCallback(this)
        // The session is seeded with the launching intent's URI, which onInitFinished also uses as
        // its fallback.
        session.withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Set before reInit so onInitFinished reads the new intent's data, not the old one.
        setIntent(intent)

        Branch.sessionBuilder(this).withCallback(this).reInit()
    }

    //region ACTIONS
    override fun requestLocationCheck() {
        requestBackgroundLocationAndPhonePermission({
            requestPostPermissions()
        })
    }

    override fun onContinueFlow(isDeepLink: Boolean) {
        if (isDeepLink) {
            subscribeToDeepLinks()
        } else {
            // Without a registry, the app restarts at SplashActivity instead of a state-based
            // screen.
            if (viewModelSplashDeepLink.userRegistryManager.hasRegistry()) {
                launchWithDeepLinkModel()
            } else {
                launchSplash()
            }
        }
    }

    private fun requestPostPermissions() {
        // On Xiaomi devices lacking the MIUI permission, this opens settings, and onboarding does
        // not start from here.
        if (DeviceUtils.isXiaomiDevice() && !MiuiPermissionHelper.isGranted(this)) {
            openPermissionSettings()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, onboarding waits for successNotificationPermission.
            requestNotificationPermissions()
        } else {
            viewModel.startOnBoarding()
        }
    }

    override fun successNotificationPermission() {
        viewModel.startOnBoarding()
    }

    private fun launchSplash() {
        StartActivityModel(SplashActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK leaves the splash as the only activity in the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { startActivityAndFinish(it) }
    }

    private fun subscribeToDeepLinks() {
        // The subscription is added to subscriptions, and the BehaviorSubject replays its latest
        // URI to it.
        subscriptions.add(deepLinkSubject.subscribe { viewModelSplashDeepLink.handleDeepLink(it) })
    }

    private fun launchWithDeepLinkModel() {
        startActivityAndFinish(registryForStateModel(viewModelSplashDeepLink.userRegistryManager.state))
    }

    private fun startActivityAndFinish(model: StartActivityModel) {
        launchActivityWithResult(model)
        finish()
    }
    //endregion

    //region FRAMEWORK
    override fun handleStatus(status: BaseStatus) {
        if (status.state == "initial_app_configuration") {
            showMessage(true, R.string.splash_loading_configuration)
        }
        super.handleStatus(status)
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        // An error with code -118 is handled the same as no error.
        if (error == null || error.errorCode == -118) {
            // "$deeplink_path" in the Branch params wins over the intent URI. With neither
            // present, uri is null and the splash opens.
            val uri = if (referringParams != null && referringParams.has("\$deeplink_path")) {
                Uri.parse(referringParams.get("\$deeplink_path").toString())
            } else {
                intent.data
            }

            if (uri != null) {
                deepLinkSubject.onNext(uri)
            } else {
                launchSplash()
            }
        } else {
            launchSplash()
        }
    }
    //endregion
}
