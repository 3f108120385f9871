/*
 * Shows a full-screen dialog for one exclusive store, with a switch that connects the user to the
 * store or disconnects them. The store model is handed in through create before the dialog is
 * shown. The dialog's own view model performs the switch and reports back the confirmed state and
 * snackbar messages. The activity-scoped home map view model supplies user locations, which decide
 * whether connecting is allowed, and shows notifications.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.network.models.generic.ResponseStoreExclusive
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.home.TurboExclusiveStorePointViewModel
import com.valvavan.storekeeper.R
import unnamed.DebouncedCheckedListener
import unnamed.LocationHelper
import unnamed.LocationInfo
import unnamed.TurboExclusiveStorePointDialogBinding
import unnamed.getColorCompat
import unnamed.intOrZero
import unnamed.OrderViewBindings
import unnamed.setCheckedSilently

class TurboExclusiveStorePointDialog : BaseBindingDialogFragment<TurboExclusiveStorePointDialogBinding>() {

    private lateinit var turboExclusiveStorePointViewModel: TurboExclusiveStorePointViewModel
    private lateinit var homeMapViewModel: HomeMapViewModel
    /**
     * Must be assigned through create before onCreate runs, because setupStoreInfo reads it
     * straight away.
     */
    private lateinit var infoExclusiveStore: ResponseStoreExclusive

    // Whether the last known location is close enough to connect to the exclusive store
    private var isInRange = true

    /**
     * setupStoreInfo sets this to the store's own coordinates, and each user location update is
     * measured against this point.
     */
    private var currentLocation: LocationInfo = LocationHelper.emptyLocation()

    /**
     * Gives the window a transparent background and stretches it to match the parent in both
     * directions.
     */
    override fun configureWindow(dialog: Dialog) {
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(requireContext().getColorCompat(R.color.transparent)))
            val params = window.attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This view model is scoped to the dialog, so its state ends with it, while the home map
        // view model is taken from the activity and shared with it.
        turboExclusiveStorePointViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(TurboExclusiveStorePointViewModel::class.java)

        homeMapViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(HomeMapViewModel::class.java)

        setupStoreInfo()
        initListener()
        initObservable()
    }

    private fun setupStoreInfo() {
        binding.setLifecycleOwner(this)
        binding.infoExclusiveStore = infoExclusiveStore
        currentLocation =
            LocationHelper.createLocation(infoExclusiveStore.latitude, infoExclusiveStore.longitude)
        binding.setViewModel(turboExclusiveStorePointViewModel)
    }

    private fun updateSwitchState(isConnected: Boolean) {
        OrderViewBindings.setTurboInfoText(binding.textViewTitleInfoExclusiveStore, isConnected)
        OrderViewBindings.setConnectTitle(binding.switchActivate, isConnected)
        binding.switchActivate.isChecked = isConnected
    }

    /**
     * Null emissions are ignored. A value updates both the bound model and the field, so later
     * switch taps read the confirmed state.
     */
    private fun flowActivateStoreExclusive(state: Boolean?) {
        state?.let {
            binding.infoExclusiveStore?.isConnected = it
            infoExclusiveStore.isConnected = it
            updateSwitchState(it)
        }
    }

    /**
     * The distance is truncated to whole meters, and a distance equal to the limit still counts as
     * in range. For example, 150.7 m becomes 150 and passes a 150 m limit.
     */
    private fun flowLocationCurrent(newLocation: LocationInfo) {
        val distance = LocationHelper.distanceMeters(
            newLocation,
            currentLocation
        ).toInt().intOrZero()
        isInRange = distance <= infoExclusiveStore.distanceToConnectToExclusiveStore
    }

    private fun initListener() {
        binding.closeButton.setOnClickListener { dismiss() }

        // Branches are checked in order: a reserved store never changes, then connect when in
        // range, then disconnect whatever the range, else reject. Connect and disconnect leave the
        // switch alone here, because it follows the view model's reply through
        // flowActivateStoreExclusive.
        binding.switchActivate
            .setCheckedSilently(
            infoExclusiveStore.isConnected,
            DebouncedCheckedListener { _, _ ->

                when {
                    infoExclusiveStore.alwaysReserved -> {
                        homeMapViewModel.showNotification(getString(R.string.message_state_not_change))
                        // Resets the switch to the stored state, undoing the user's toggle.
                        updateSwitchState(infoExclusiveStore.isConnected)
                    }

                    // isInRange starts as true, so a connect request is sent before any location
                    // update has arrived.
                    isInRange && !infoExclusiveStore.isConnected -> {
                        turboExclusiveStorePointViewModel.switchExclusiveStore(
                            infoExclusiveStore.storeId, true
                        )
                    }

                    infoExclusiveStore.isConnected -> {
                        turboExclusiveStorePointViewModel.switchExclusiveStore(
                            infoExclusiveStore.storeId, false
                        )
                    }

                    // Reached only when the user is out of range and not connected, so the switch
                    // is forced back off.
                    !isInRange && !infoExclusiveStore.isConnected -> {
                        homeMapViewModel.showNotification(getString(R.string.message_store_exclusive))
                        updateSwitchState(false)
                    }
                }
            }
        )
    }

    private fun initObservable() {
        turboExclusiveStorePointViewModel.getExclusiveStoreLiveData().observe(
            this,
            this::flowActivateStoreExclusive
        )

        turboExclusiveStorePointViewModel.getSnackBarMessages().observe(
            this,
            {
                it.show(binding.root)
            }
        )

        homeMapViewModel.userLocationLiveData.observe(this, this::flowLocationCurrent)
    }

    /**
     * Pausing closes the dialog instead of keeping it open across the pause.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun getLayoutId() = R.layout.turbo_exclusive_store_point_dialog

    companion object FACTORY {
        /**
         * The model is set on the new instance as a plain field.
         */
        fun create(infoExclusiveStore: ResponseStoreExclusive) = TurboExclusiveStorePointDialog().apply {
            this.infoExclusiveStore = infoExclusiveStore
        }
    }

}
