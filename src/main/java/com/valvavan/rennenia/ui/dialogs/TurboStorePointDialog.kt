/*
 * Shows one turbo store point in a full-screen transparent dialog where the courier can check in,
 * save their location as a delivery point, or toggle an exclusive connection to the store. The
 * store arrives through newInstance and a companion field. onCreate gets the view models, binds
 * the store, registers observers and then stores the store coordinates. Each location update
 * recomputes the distance to the store and enables check-in within the limit. Switch taps request
 * a connect or disconnect, and the result flows back to update the switch and the store object.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.home.LocationViewModel
import com.valvavan.rennenia.viewModels.home.TurboExclusiveStorePointViewModel
import com.valvavan.rennenia.viewModels.turboWithoutOrder.TurboWithoutOrderViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.TurboStores

import unnamed.DebouncedCheckedListener
import unnamed.HtmlUtils
import unnamed.LocationHelper
import unnamed.LocationInfo
import com.valvavan.rennenia.network.models.generic.DeliveryPointLocation
import unnamed.RemoteConfig
import unnamed.TurboStorePointDialogBinding
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.getColorCompat
import unnamed.intOrZero
import unnamed.setCheckedSilently
import unnamed.OrderViewBindings

class TurboStorePointDialog : BaseBindingDialogFragment<TurboStorePointDialogBinding>() {
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var turboWithoutOrderViewModel: TurboWithoutOrderViewModel
    private lateinit var turboExclusiveStorePointViewModel: TurboExclusiveStorePointViewModel
    private lateinit var homeMapViewModel: HomeMapViewModel
    /**
     * Store coordinates, filled at the end of onCreate; distances are measured from each incoming
     * location to this point.
     */
    private var mapBounds: LocationInfo = LocationHelper.emptyLocation()
    /**
     * Last location delivered by locationViewModel; submitCurrentLocation sends it, so it stays
     * the empty location if no update arrived.
     */
    private var currentLocation: LocationInfo = LocationHelper.emptyLocation()
    /**
     * Read from remote config on first use, which only happens for non-exclusive stores, and
     * parsed as whole meters.
     */
    private val distanceLimit: String by lazy { RemoteConfig.getString("distance_to_connect_turbo_check_in") }
    /**
     * Starts true, so before the first location update the switch handler treats the courier as in
     * range.
     */
    private var withinDistance = true

    override fun getLayoutId(): Int = R.layout.turbo_store_point_dialog

    companion object {
        /**
         * Shared by every instance: newInstance must run before the dialog is created because
         * setupViews and the listeners read it, and a later call replaces the store for any dialog
         * still open.
         */
        private lateinit var infoStore: TurboStores
        fun newInstance(infoStore: TurboStores): TurboStorePointDialog {
            val fragment = TurboStorePointDialog()
            this.infoStore = infoStore
            return fragment
        }
    }

    /**
     * Transparent background, with the window matching the parent in both directions so the layout
     * itself draws any visible card.
     */
    override fun configureWindow(dialog: Dialog) {
        dialog.window?.let { window ->
            val backgroundColor = requireContext().getColorCompat(R.color.transparent)
            window.setBackgroundDrawable(ColorDrawable(backgroundColor))
            window.attributes = window.attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Location, check-in and notification view models are scoped to the activity so their
        // state reaches other screens; the exclusive one at the next step is scoped to this
        // dialog.
        locationViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(LocationViewModel::class.java)

        turboWithoutOrderViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(TurboWithoutOrderViewModel::class.java)

        turboExclusiveStorePointViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(TurboExclusiveStorePointViewModel::class.java)

        homeMapViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(HomeMapViewModel::class.java)

        setupViews()
        setupClickListeners()

        // Observers use this fragment as owner, so LiveData delivers only once it is started,
        // after mapBounds is set below.
        observeViewModels()

        infoStore.latitude.doubleOrZero().let { latitude ->
            infoStore.longitude.doubleOrZero().let { longitude ->
                mapBounds = LocationHelper.createLocation(latitude, longitude)
            }
        }
    }
    /**
     * Any pause, such as leaving the app, closes the dialog instead of keeping it open for return.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    private fun setupViews() {
        binding.lifecycleOwner = this
        binding.textCopyInfo.text =
            HtmlUtils.toSpanned(
                getString(R.string.copy_info_message_turbo_stores)
            )
        binding.setStoreInfo(infoStore)
        // A null isExclusiveUser counts as not exclusive, which hides the switch section.
        binding.contentExclusive.isVisible = infoStore.isExclusiveUser == true
        binding.connected = infoStore.isConnected

        if (infoStore.isExclusiveUser == true) {
            updateExclusiveSwitch(connected = infoStore.isConnected.booleanOrFalse())
        }
        initSwitchClick()
    }

    /**
     * Keeps the switch title, checked state and info message in step; the message shows only while
     * connected.
     */
    private fun updateExclusiveSwitch(connected:Boolean){
        OrderViewBindings.setConnectTitle(binding.switchActivate, connected)
        binding.switchActivate.isChecked = connected
        binding.contentInfoMessage.isVisible = connected
    }

    private fun setupClickListeners() {
        binding.buttonClose.setOnClickListener { onCloseClick(it) }
        binding.buttonSaveLocation.setOnClickListener { onSaveLocationClick(it) }
        binding.buttonCheckIn.setOnClickListener { onCheckInClick(it) }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSaveLocationClick(view: View) {
        submitCurrentLocation()
    }

    /**
     * Marks turbo as enabled in the shared view model and records this store's id before closing.
     */
    private fun onCheckInClick(view: View) {
        turboWithoutOrderViewModel.setTurboEnabled(true)
        turboWithoutOrderViewModel.setSavedValue(infoStore.storeId.intOrZero())
        dismiss()
    }

    private fun observeViewModels() {
        locationViewModel.getLocation().observe(this) { location ->
            flowLocationCurrent(location)
        }

        turboExclusiveStorePointViewModel.getExclusiveStoreLiveData().observe(this) { successExclusive ->
            flowActivateStoreExclusive(successExclusive)
        }
    }

    private fun submitCurrentLocation() {
        // Uses the courier's last location rather than the store coordinates; a null store name
        // becomes an empty string.
        val locationWrapper = DeliveryPointLocation(currentLocation.latitude, currentLocation.longitude, infoStore.storeName ?: "", "")
        locationViewModel.setLocationWrapper(locationWrapper)
        dismiss()
    }

    /**
     * Null results are ignored; a value updates both the binding and infoStore, so later switch
     * taps branch on the new state.
     */
    private fun flowActivateStoreExclusive(connected: Boolean?){
        connected?.let { success ->
            binding.connected = success
            infoStore.isConnected = success
            updateExclusiveSwitch(connected = success)
        }
    }

    private fun flowLocationCurrent(location: LocationInfo){
        currentLocation = location
        // Meters are truncated to Int, e.g. 250.9 m gives 250.
        val distance = LocationHelper.distanceMeters(location, mapBounds).toInt().intOrZero()

        // Exclusive users are compared against the store's own limit, others against the remote
        // config value. E.g. a distance of 250 with a limit of 300 enables check-in in white text;
        // with a limit of 200 the button is disabled and drawn gray.
        val getLimit = if(infoStore.isExclusiveUser == true){
            infoStore.distanceToConnectToExclusiveStore.intOrZero()
        } else {
            distanceLimit.toInt()
        }

        withinDistance = distance <= getLimit
        binding.buttonCheckIn.apply {
            isEnabled = withinDistance
            setTextColor(ContextCompat.getColor(context,
                if (withinDistance) R.color.white else R.color.light_gray_divider
            ))
        }
    }

    private fun initSwitchClick(){
        binding.switchActivate.setCheckedSilently(infoStore.isConnected.booleanOrFalse(), DebouncedCheckedListener { _, isChecked ->
            if(infoStore.alwaysReserved == true){
                homeMapViewModel.showNotification(getString(R.string.message_state_not_change))
                updateExclusiveSwitch(connected = infoStore.isConnected.booleanOrFalse())
            }else if (withinDistance && infoStore.isConnected != true) {
                turboExclusiveStorePointViewModel.switchExclusiveStore(
                    storePointId = infoStore.storeId.intOrZero(),
                    isSelected = true
                )
            } else if (infoStore.isConnected == true) {
                turboExclusiveStorePointViewModel.switchExclusiveStore(
                    storePointId = infoStore.storeId.intOrZero(),
                    isSelected = false
                )
            } else {
                // The remaining case is out of range and not connected, so the courier is told and
                // the switch goes back off.
                if (!withinDistance &&  infoStore.isConnected != true) {
                    homeMapViewModel.showNotification(getString(R.string.message_store_exclusive))
                    updateExclusiveSwitch(connected = false)
                }
            }
        })
    }

}
