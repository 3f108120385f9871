/*
 * Shows a billing screen that can open the billing form link in a web view activity or retry
 * loading the billing data. On each resume, it shows a summary dialog while the view model's
 * billing flag is set. Accepting the dialog clears the flag, so the dialog stops reappearing.
 */
package com.valvavan.rennenia.ui.activities.servicebilling

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.profile.BillingInformation
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.viewModels.servicebilling.ServiceBillingViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityServiceBillingBinding
import unnamed.DrawableTextConfig
import unnamed.activityViewBinding
import unnamed.webViewActivity

class ServiceBillingActivity: BaseActivity() {

    private val binding: ActivityServiceBillingBinding by activityViewBinding(R.layout.activity_service_billing)

    lateinit var viewModel: ServiceBillingViewModel

    //region INIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, not only in onCreate, so the dialog can also appear
        // after returning from another screen such as the web view. The lateinit viewModel is
        // already set because onCreate runs first.
        if(viewModel.isBillingFlagSet()) {
            showSummaryDialog()
        }
    }

    private fun initView() {
        // The view model must be assigned here, before the binding receives it and before onResume
        // reads it.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ServiceBillingViewModel::class.java)
        binding.viewModel = viewModel
        // The lifecycle owner lets the layout's LiveData bindings update while the activity is
        // active.
        binding.lifecycleOwner = this

        val toolbar: Toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)

        binding.textViewLink.setSingleClickListener { openBillingLink() }
        binding.buttonRetry.setSingleClickListener { viewModel.getBillingInformation() }
    }

    //endregion

    //region PRIVATE METHODS

    private fun openBillingLink() {
        val billingInfo: BillingInformation? = viewModel.getBillingInformationData().value
        // Nothing is launched when billing data has not loaded yet or has no form link.
        billingInfo?.linkForm?.let {
            launchActivityWithResult(webViewActivity(it))
        }
    }

    private fun showSummaryDialog() {
        showDialog(
            NewConfirmationDialog()
                .setTitleDrawable(
                    DrawableTextConfig(
                        leftRes = R.drawable.ic_services_billing,
                        padding = R.dimen.spacing_standard,
                        width = R.dimen.spacing_xxlarge,
                        height = R.dimen.spacing_xxxlarge
                    )
                )
                .setTitleRes(R.string.service_billing_create_summary_title)
                .setSubTitleRes(R.string.service_billing_create_summary_message)
                .setAcceptButton(R.string.copy_understood, ::onSummaryConfirmed)
        )
    }

    private fun onSummaryConfirmed(view: View) {
        // Clearing the flag keeps the next onResume from showing the summary dialog again.
        viewModel.setBillingFlag(false)
    }

    //endregion
}
