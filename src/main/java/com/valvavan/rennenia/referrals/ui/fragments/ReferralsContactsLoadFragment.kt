/*
 * Drives the contact-sync screen. A button click either asks for the read-contacts permission or
 * retries the sync. A granted permission starts a loader whose callbacks come from the view model,
 * and a denied one is reported as a sync error. Two view model streams then drive the screen: the
 * loading stream switches to the syncing layout, and the sync state either navigates on completion
 * or shows the ready layout with a retry button.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.rennenia.referrals.model.SyncError
import com.valvavan.rennenia.referrals.viewModels.ReferralsContactsLoadViewModel
import unnamed.ContactsSyncActions
import unnamed.InjectableTarget
import unnamed.ReferralsContactsLoadBinding
import unnamed.SyncStatusModel
import unnamed.VehicleIcons

class ReferralsContactsLoadFragment : InjectableTarget() {

    private lateinit var viewModel: ReferralsContactsLoadViewModel
    private lateinit var binding: ReferralsContactsLoadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReferralsContactsLoadBinding.inflate(inflater, container, false)
        // Must run before the click listener and the subscriptions, because they all use
        // viewModel.
        initViewModel()
        setupClickListeners()
        subscribeToRequestPermission()
        subscribeToSyncStatus()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sets the button text again on every resume, so it always matches what the view model
        // currently returns.
        showCopy(viewModel.getRetryButtonCopy())
    }

    private fun showCopy(buttonCopy: CharSequence) {
        binding.buttonSyncContacts.text = buttonCopy
    }

    private fun initViewModel() {
        // The view model is scoped to the hosting activity, so it outlives this fragment's view
        // and is shared with anything else that gets it from the same activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )
            .get(ReferralsContactsLoadViewModel::class.java)
    }

    private fun startContactsLoader() {
        // If a loader with this id already exists, initLoader reuses it instead of creating a new
        // one.
        LoaderManager.getInstance(this).initLoader(
            1001,
            null,
            viewModel.getContactsLoader()
        )
    }

    private fun setupClickListeners() {
        binding.buttonSyncContacts.setOnClickListener {
            syncContacts()
        }
    }

    private fun syncContacts() {
        // An empty synced-contacts set leads to the permission request and the first load;
        // otherwise the sync is retried directly.
        if (viewModel.getSyncedContactsSet().isEmpty()) {
            requestReadContactsPermission()
        } else {
            viewModel.retrySyncUserContacts()
        }
        // Tracking runs on every click, whichever branch was taken.
        viewModel.trackScreen()
    }

    private fun showSyncingState() {
        binding.lytMain.visibility = View.GONE
        binding.buttonSyncContacts.visibility = View.GONE
        binding.lytLoad.visibility = View.VISIBLE

        // Without an attached context the image stays as it was, while the texts below are still
        // updated.
        context?.let {
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(it, VehicleIcons.syncingImage)
            )
        }

        binding.titleText.text = viewModel.getTitleCopy()
        binding.subtitleText.text = viewModel.getDescriptionCopy()
    }

    private fun subscribeToRequestPermission() {
        // If permissionRequests returns null, nothing is observed and permission results never
        // reach this screen.
        permissionRequests()?.observe(viewLifecycleOwner, Observer { permissionGranted ->
            if (permissionGranted) {
                startContactsLoader()
            } else {
                viewModel.reportSyncError(SyncError.PERMISSION_NOT_GRANTED)
            }
        })
    }

    private fun subscribeToSyncStatus() {

        // Only true triggers a change, so a false value keeps the current layout until a sync
        // state arrives.
        viewModel.getLoadingState().observe(viewLifecycleOwner, Observer { isInProgress ->
            if (isInProgress) {
                showSyncingState()
            }
        })

        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            handleSyncStatus(state)
        })
    }

    private fun handleSyncStatus(state: SyncStatusModel) {
        when (state) {
            is SyncStatusModel.Done -> {
                // Done moves on with the "PLAN_HOME" argument, and every other state is treated as
                // a failure that can be retried.
                NavHostFragment.findNavController(this).navigate(
                    ContactsSyncActions.create(
                        "PLAN_HOME"
                    )
                )
            }
            else -> {
                // The job id is cleared before the retry layout is shown, so the next attempt does
                // not reuse it.
                viewModel.clearJobId()
                showSyncReadyState()
            }
        }
    }

    private fun showSyncReadyState() {

        // Matches the syncing layout except that the retry button is visible and the image and
        // texts show the error state.
        binding.lytMain.visibility = View.GONE
        binding.buttonSyncContacts.visibility = View.VISIBLE
        binding.lytLoad.visibility = View.VISIBLE

        context?.let {
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(it, VehicleIcons.readyImage)
            )
        }

        binding.titleText.text = viewModel.getErrorTitleCopy()
        binding.subtitleText.text = viewModel.getErrorDescriptionCopy()
    }
}
