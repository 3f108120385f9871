/*
 * Base activity that connects an earnings view model's event streams to Android navigation and UI
 * actions. onCreate gets the earnings component from the application and injects this activity
 * before the superclass runs, so fields such as viewModelFactory are set by the time subclasses
 * use them. Subclasses call subscribeViewModel, which observes loading, navigation, dialog,
 * fragment and snackbar events with this activity as lifecycle owner, then starts collecting the
 * UI status flow. UiStatusCollector turns each SlotOutcome into a URL launch, a fragment pushed on
 * the back stack, a fragment added after clearing the stack, or a status-code callback.
 */
package com.rennenia.earnings.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.earnings.core.di.component.EarningsComponentProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.AndroidInjectorComponent
import unnamed.BaseEarningsViewModel
import unnamed.EarningsFragment
import unnamed.SlotOutcome
import unnamed.SnackBarMessage
import unnamed.ViewModelFactory

open class BaseEarningsActivity : ValvavanBaseActivity() {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var earningsComponent: AndroidInjectorComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context must implement EarningsComponentProvider; otherwise this cast
        // throws a ClassCastException before any setup runs.
        earningsComponent = (applicationContext as EarningsComponentProvider).provideEarningsComponent()
        earningsComponent.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupActionBar(toolbar: Toolbar?, showBackButton: Boolean) {
        super.setupActionBar(toolbar, showBackButton)
    }

    /**
     * Observers are bound to this activity as lifecycle owner, so each one is delivered only while
     * the activity is active and is removed when it is destroyed.
     */
    protected open fun subscribeViewModel(viewModel: BaseEarningsViewModel, rootView: View?) {
        viewModel.run {
            this.loading.observe(this@BaseEarningsActivity, this@BaseEarningsActivity::showLoading)

            this.getStartActivityEvents().observe(this@BaseEarningsActivity, this@BaseEarningsActivity::startActivity)
            this.finishActivity.observe(this@BaseEarningsActivity, { _: FinishActivityModel -> finish() })
            this.getDialog()
                .observe(this@BaseEarningsActivity, this@BaseEarningsActivity::showDialog)

            // Fragment requests go through the same showDialog handler as dialog events.
            this.getfragmentRequests().observe(this@BaseEarningsActivity, this@BaseEarningsActivity::showDialog)

            // A null rootView means snackbar messages are received but never shown.
            this.getSnackBarMessages().observe(this@BaseEarningsActivity, { snackBarMessage: SnackBarMessage -> rootView?.let { snackBarMessage.show(it) } })

            handleUiStatus(this)
        }
    }

    open fun handleStatusCode(statusCode: Int){}

    /**
     * Extras are added only when bundleParams is present.
     */
    fun startActivity(startActivityModel: StartActivityModel){
        Intent(applicationContext, startActivityModel.activity).apply {
            startActivityModel.bundleParams?.let {
                putExtras(it.toBundle())
            }
            // CLEAR_TASK with NEW_TASK clears the current task, so the started activity becomes
            // its root and back navigation cannot return here.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Inside apply, this is the Intent, so this call resolves to the platform
            // startActivity(Intent) and not to this method.
            startActivity(this)
        }
    }

    /**
     * The fragment is added on top of its container rather than replacing what is there; a null
     * backName becomes an empty back stack entry name, and no tag is set.
     */
    private fun replaceFragment3(fragment: EarningsFragment, backName: String?) {
        supportFragmentManager.beginTransaction()
            .add(fragment.getContainer(), fragment)
            .setReorderingAllowed(true)
            .addToBackStack(backName ?: "")
            .commit()
    }

    private fun handleUiStatus(viewModel: BaseEarningsViewModel) {
        // Collection is tied to the activity lifecycle scope and runs only while started; it is
        // cancelled on stop and restarted on start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStatusFlow().collect(UiStatusCollector(this@BaseEarningsActivity))
            }
        }
    }

    /**
     * Handles outcomes one at a time on the collecting coroutine; collection stops at ON_STOP.
     */
    private class UiStatusCollector(private val activity: BaseEarningsActivity) : FlowCollector<SlotOutcome> {

        override suspend fun emit(value: SlotOutcome) {
            when (value) {
                is SlotOutcome.TextOutcome -> {
                    activity.openUrl(value.text)
                }

                is SlotOutcome.DetailedOutcome -> {
                    // A null info skips navigation, and message becomes the back stack entry name.
                    value.info?.let { activity.replaceFragment3(it, value.message) }
                }

                is SlotOutcome.CodedOutcome -> {
                    value.info?.let { activity.replaceFragmentClearingStack(it, value.message) }
                }

                is SlotOutcome.CountOutcome -> {
                    // Subclasses receive count by overriding handleStatusCode; the base version
                    // does nothing.
                    activity.handleStatusCode(value.count)
                }

                else -> {
                    // Outcome types without a case are only logged, with no effect on the UI.
                    Log.d(BaseEarningsActivity::class.java.name, "$value not mapped")
                }
            }
        }
    }


    private fun openUrl(url: String?) {
        // The URL is opened by whichever installed app handles ACTION_VIEW for that URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun replaceFragmentClearingStack(fragment: EarningsFragment, backName: String?) {
        // All back stack entries are popped, synchronously. On an empty stack this does
        // nothing, and the add below still runs.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Unlike replaceFragment3, backName is also used as the fragment tag, so the fragment can
        // be found later by that tag.
        supportFragmentManager
            .beginTransaction()
            .add(fragment.getContainer(), fragment, backName)
            .setReorderingAllowed(true)
            .addToBackStack(backName ?: "")
            .commit()
    }

}
