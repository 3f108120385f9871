/*
 * Hosts a navigation flow in host_fragment and keeps the toolbar in step with whichever
 * destination is shown. On create, the view model is fetched and refreshed, using the CALL_SERVICE
 * extra to decide whether to call the service. Error events from the view model place an error
 * screen over the flow, and its retry reloads the service information. A delivery point result
 * arriving from a launched activity is passed on to this activity's caller through close.
 */
package com.valvavan.rennenia.ui.activities.firstSteps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.databinding.ActivityHowGetPurchaseCardBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import androidx.navigation.findNavController

class HowGetPurchaseCardActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    private val binding by activityViewBinding<ActivityHowGetPurchaseCardBinding>(
        R.layout.activity_how_get_purchase_card
    )
    /**
     * Lazy, so the controller is looked up on first use in onResume, after onCreate has set up the
     * binding.
     */
    private val navController by lazy { findNavController(R.id.host_fragment) }
    private lateinit var viewModel: HowGetPurchaseCardViewModel

    /**
     * callService comes from the CALL_SERVICE intent extra and is false when the extra is absent.
     */
    private fun setupViewModel(callService: Boolean) {
        viewModel =
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
                HowGetPurchaseCardViewModel::class.java
            )
        with(viewModel) {
            refreshInformation(callService)
        }
        binding.lifecycleOwner = this
        observeViewModel()
    }

    private fun showErrorView() {
        addFragment(
            GenericErrorViewFragment.newInstance(R.id.host_fragment) {
                // Retry calls loadServiceInformation directly rather than refreshInformation, so
                // the callService flag plays no part in a retry.
                viewModel.loadServiceInformation()
            },
            false
        )
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        // Each error event adds another error fragment; nothing here removes an earlier one.
        viewModel.getErrorEvent().observe(this) {
            showErrorView()
        }
    }

    private fun setToolbarTitle(@StringRes title: Int) {
        binding.layoutToolbar.toolbar.visibility = View.VISIBLE
        binding.layoutToolbar.toolbar.title = getString(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.layoutToolbar.toolbar)
        setupViewModel(intent.getBooleanExtra("CALL_SERVICE", false))
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations not listed leave the toolbar as it was. The summary hides it, and moving on
        // to any listed destination shows it again, because setToolbarTitle sets it to VISIBLE.
        when (destination.id) {
            R.id.fragment_how_get_purchase_card -> setToolbarTitle(R.string.copy_shopping_card_title)
            R.id.fragment_shipping_address_form -> setToolbarTitle(R.string.copy_home_delivery)
            R.id.fragment_card_delivery_points -> setToolbarTitle(R.string.copy_delivery_points)
            R.id.fragment_shipping_address_summary -> binding.layoutToolbar.toolbar.visibility =
                View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener at once for the current destination, so the
        // title is synced again after every resume.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward a selected delivery point location back to the caller
        if (resultCode == Activity.RESULT_OK && (data != null && data.getBooleanExtra(
                "BUNDLE_INFO_POINT_LOCATION",
                false
            ))
        ) {
            close(
                FinishActivityModel(
                    Activity.RESULT_OK,
                    mapOf("BUNDLE_INFO_POINT_LOCATION" to true)
                )
            )
        }
    }
}
