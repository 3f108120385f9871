/*
 * Shows incoming order bundles that arrive in intent extras, picking a screen by whether the
 * current bundle is turbo, and closes itself once the bundle is taken, ignored or closed. Extras
 * go to NewBundleViewModel through onBundlesReceived. Its bundlesUpdated LiveData then shows the
 * content fragment, and a taken result opens a DiscardOrderFragment whose success stream restarts
 * the timer and cancels notifications. The fromNewIntent flag decides whether content is replaced
 * or added. Closing cancels all notifications and removes the task, or restarts the splash screen
 * on older platforms.
 */
package com.valvavan.rennenia.ui.activities.orders.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.fragments.order.notification.BundleNotificationFragment
import com.valvavan.rennenia.ui.fragments.order.notification.DiscardOrderFragment
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityNewBundleBinding
import dagger.android.AndroidInjection
import unnamed.BaseScreenFragment
import unnamed.NewBundleFragment
import unnamed.NotificationHelper
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.intOrZero

class BundleNotificationActivity : BaseActivity() {

    private lateinit var viewModel: NewBundleViewModel
    private lateinit var binding: ActivityNewBundleBinding

    private var discardOrderFragment: DiscardOrderFragment? = null

    /**
     * Set in onNewIntent and never reset here, so once true every later content fragment replaces
     * the shown one.
     */
    private var fromNewIntent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[NewBundleViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_bundle)
        binding.viewListener = this
        // Observers are registered before the extras are handled, so the bundlesUpdated change
        // caused by onBundlesReceived leads to showContentFragment.
        initViewModel()

        // Without any extras nothing is handled and the activity stays open; only a present extras
        // bundle with a missing or empty list finishes it.
        intent.extras?.let { handleIntentExtras(it, savedInstanceState) }
        viewModel.getAceptanceRate()
    }

    /**
     * Receives the new intent's bundles; their content fragment replaces the current one instead of
     * being added.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return the latest delivery rather than
        // the launch intent.
        setIntent(intent)
        fromNewIntent = true
        // Passing null as the saved state makes handleIntentExtras show the push notification
        // again for this delivery.
        intent.extras?.let { handleIntentExtras(it, null) }
    }

    private fun handleIntentExtras(extras: Bundle, savedInstanceState: Bundle?) {
        val bundles = extras.getParcelableArrayList<OrderBundle>("new_order_bundles")
        val pushData = extras.getParcelable<PushNotification>("new_bundle_push_notification")
        val isTurbo = extras.getBoolean("new_bundle_from_service", false)

        // A missing or empty bundle list finishes the activity without informing the view model.
        if (bundles.isNullOrEmpty()) {
            finish()
        } else {
            // On recreation the notification is not shown again. The framework calls
            // onRestoreInstanceState after onStart, so the saved view model state is applied after
            // onBundlesReceived runs here.
            if (savedInstanceState == null) {
                NotificationHelper.show(this, pushData)
            }

            viewModel.onBundlesReceived(bundles, pushData, isTurbo)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen after the bundle was taken or ignored ends the whole task instead of
        // keeping it in the background.
        if (viewModel.isBundleTakenOrIgnored()) {
            closeBundleNotification()
        }
    }

    private fun initViewModel() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.bundlesUpdated.observe(this, Observer { bundles ->
            showContentFragment()
        })

        viewModel.closeEvent.observe(this, Observer {
            closeBundleNotification()
        })

        viewModel.getBundleTakenResult().observe(this, Observer { takenResult ->
            showDiscardOrder(takenResult.first, takenResult.second)
        })

        // Only a true value cancels notifications; false is ignored.
        viewModel.orderIgnoredLiveData.observe(this, Observer {
            if (it) {
                cancelNotifications()
            }
        })

        viewModel.isCountDownFinishedLiveData.observe(this, Observer {
            if (it) {
                // Has no effect if no discard fragment has been shown yet.
                discardOrderFragment?.closeIfAdded()
            }
        })
    }

    private fun showContentFragment() {
        // A null currentBundle counts as not turbo and gets BundleNotificationFragment.
        val fragment: BaseScreenFragment = if (viewModel.currentBundle?.isTurbo() == true) {
            NewBundleFragment()
        } else {
            BundleNotificationFragment()
        }

        if (fromNewIntent) {
            replaceFragment(fragment, false)
        } else {
            addFragment(fragment, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state is merged in before super so both end up in the same outState.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun closeBundleNotification() {
        cancelNotifications()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clearTaskIfNeeded()
            finishAndRemoveTask()
        } else {
            // Starts the splash screen in a fresh cleared task, then finishes every activity with
            // this affinity.
            startSplashActivity()
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
        }
    }

    private fun clearTaskIfNeeded() {
        // The setting reads 0 when activities are not being finished on leave. Example: with 0 and
        // this activity not the task root, shouldRefresh is true and orders are refreshed.
        val isNeverKeepProcessActive = Settings.Global.getInt(
            contentResolver,
            Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0
        ) == 0

        val shouldRefresh = !isTaskRoot && isNeverKeepProcessActive

        if (shouldRefresh) {
            viewModel.refreshOrdersInfo()
        }
    }

    /**
     * Starts the splash activity in a new task.
     */
    private fun startSplashActivity() {
        val app = ValvavanApplication.instance
        val intent = Intent(app.baseContext, SplashActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        app.startActivity(intent)
    }

    /**
     * Show DiscardOrder to user.
     */
    private fun showDiscardOrder(email: String?, hasIncident: Boolean) {
        // The countdown is read once when the fragment is built; later ticks do not update the
        // value passed in.
        val secondsToAccept = viewModel.progressCountDown.value.intOrZero()

        viewModel.trackBundleEvent()
        // A null email becomes an empty string.
        discardOrderFragment = DiscardOrderFragment.newInstance(email.orEmpty(), secondsToAccept, hasIncident, viewModel.acceptanceRate)
            .setOnTakeAction {
                viewModel.trackBundleShown()
                viewModel.onTakeBundle()
            }

        discardOrderFragment?.let {
            // The subscription is kept in the base activity's subscriptions rather than held here.
            subscriptions.add(
                it.observeSuccess()
                    .subscribe {
                        // After a successful take, the timer restarts, other bundles are
                        // dismissed, resources are released and every notification is removed.
                        viewModel.restartTimer()
                        viewModel.dismissOtherBundles()
                        viewModel.releaseResources()
                        cancelNotifications()
                    }
            )

            addFragment(it, true)
        }
    }

    override fun onBackPressed() {
        // Back is swallowed unless the discard fragment is on screen.
        if (discardOrderFragment?.isAdded == true) {
            super.onBackPressed()
        }
    }

    private fun cancelNotifications() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only the one for this
        // bundle.
        manager.cancelAll()
    }
}
