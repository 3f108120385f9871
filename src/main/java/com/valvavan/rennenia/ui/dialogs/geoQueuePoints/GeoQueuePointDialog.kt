/*
 * A bottom sheet for a geo queue point that lets the courier send the point's store location or
 * ask for support. onCreate gets two activity-scoped view models, wires the views and starts
 * observing the current location. It then builds referenceLocation from the store's coordinates.
 * Each location update measures the distance to that reference and compares it with
 * geoQueuePointsViewModel.minDistance to enable or disable the support button. Confirm passes the
 * store's coordinates, name and address to LocationViewModel and closes the sheet. The radio group
 * switches between the instructions and the store list.
 */
package com.valvavan.rennenia.ui.dialogs.geoQueuePoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.ui.viewModels.geoPoints.GeoQueuePointsViewModel
import com.valvavan.rennenia.viewModels.home.LocationViewModel
import com.rennenia.earnings.models.GeoQueuePoints
import unnamed.LocationInfo
import com.valvavan.storekeeper.R
import unnamed.DestinyGeoPoint
import unnamed.GeoQueuePointDialogBinding
import unnamed.KeyboardPaddingAdjuster
import unnamed.LocationHelper
import unnamed.StoreListAdapter
import unnamed.doubleOrZero
import unnamed.intOrZero

class GeoQueuePointDialog(
    private val infoStoreData: GeoQueuePoints
) : BaseBindingBottomSheet<GeoQueuePointDialogBinding>() {

    override fun getLayoutRes(): Int = R.layout.geo_queue_point_dialog
    private lateinit var viewModel: LocationViewModel
    private lateinit var geoQueuePointsViewModel: GeoQueuePointsViewModel
    private var actionCallback: (() -> Unit)? = null
    /**
     * Starts as LocationHelper.emptyLocation and is replaced in onCreate with the store's
     * coordinates.
     */
    private var referenceLocation: LocationInfo = LocationHelper.emptyLocation()
    private var currentLocation: LocationInfo = LocationHelper.emptyLocation()

    /**
     * Created lazily on first use in setupViews, so the activity and binding must already be
     * available.
     */
    private val utilBottomSheet by lazy { KeyboardPaddingAdjuster(requireActivity(), binding.root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this sheet shares the same LocationViewModel instance with
        // the activity and anything else using that scope.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(LocationViewModel::class.java)

        geoQueuePointsViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(GeoQueuePointsViewModel::class.java)

        setupViews()
        setupClickListeners()
        // Observation starts before referenceLocation is assigned below, but LiveData only
        // delivers once this owner is started, so distances use the store coordinates.
        initObservable()
        referenceLocation = LocationHelper.createLocation(
            latitude = infoStoreData.latitude.doubleOrZero(),
            longitude = infoStoreData.longitude.doubleOrZero()
        )
        setupStoresList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Expands the sheet only if the dialog already exists; otherwise nothing is changed here.
        dialog?.let { dialog ->
            (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        // The sheet is dismissed after the base pause handling, so it does not survive leaving the
        // screen.
        super.onPause()
        dismiss()
    }

    private fun setupViews() {
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        binding.storeData = infoStoreData
        binding.optionsRadioGroup.setOnCheckedChangeListener { _, option -> updateVisibilityForOption(option) }
        // The initial state is set explicitly for the first option, because the checked-change
        // listener fires only on later changes.
        updateVisibilityForOption(R.id.first_radio_button)
        utilBottomSheet.addLayoutListener()
    }

    private fun setupClickListeners() = binding.run {
        cancelButton.setOnClickListener { dismiss() }
        confirmButton.setOnClickListener { submitLocation() }
        // The button is enabled or disabled in flowLocationCurrent; with no callback set, a click
        // does nothing.
        supportButton.setOnClickListener { actionCallback?.invoke() }
    }

    fun setActionCallback(action: () -> Unit) = apply {
        actionCallback = action
    }

    /**
     * Sends the store's location. A missing name or address is sent as an empty string.
     */
    private fun submitLocation() {
        // The coordinates come from referenceLocation, which holds the store's latitude and
        // longitude after doubleOrZero.
        viewModel.setLocationWrapper(
            DestinyGeoPoint(
                latitude = referenceLocation.latitude,
                longitude = referenceLocation.longitude,
                name = infoStoreData.name.orEmpty(),
                address = infoStoreData.address.orEmpty()
            )
        )
        dismiss()
    }

    private fun updateVisibilityForOption(option: Int) = binding.run {
        // Any other option id leaves both containers as they are.
        when (option) {
            R.id.first_radio_button -> {
                contentInstructions.isVisible = true
                containerListStores.isVisible = false
            }
            R.id.second_radio_button -> {
                contentInstructions.isVisible = false
                containerListStores.isVisible = true
            }
            else -> {}
        }
    }

    private fun initObservable() {
        viewModel.getLocation().observe(this, ::flowLocationCurrent)
    }

    private fun flowLocationCurrent(location: LocationInfo) {
        currentLocation = location
        // The distance is truncated to whole meters; 149.8 m becomes 149.
        val distance = LocationHelper.distanceMeters(currentLocation, referenceLocation).toInt().intOrZero()
        val jsonPointId = geoQueuePointsViewModel.minDistance.intOrZero()

        // The comparison is inclusive: with minDistance 150, distances of 149 and 150 enable the
        // button and 151 disables it.
        val isEnabled = distance <= jsonPointId

        binding.supportButton.apply {
            this.isEnabled = isEnabled
            // A disabled button gets grey text, and an enabled one gets white.
            setTextColor(ContextCompat.getColor(context, if (isEnabled) R.color.white else R.color.light_gray_divider))
        }
    }

    private fun setupStoresList() {
        // With null or empty stores, the container keeps its layout visibility and gets no
        // adapter.
        if (!infoStoreData.stores.isNullOrEmpty()) {
            binding.storesContainer.isVisible = !infoStoreData.stores.isNullOrEmpty()
            binding.storesContainer.adapter = StoreListAdapter(requireContext(), infoStoreData.stores.orEmpty())
        }
    }
}
