/*
 * Hosts the slot reservation flow. It gets a SlotsViewModel from the application factory, may seed
 * it with a date and zone from the intent, and turns the view model's LiveData events into
 * fragment transactions, back steps or finishing. initialize must run before subscribeToViewModel,
 * because the observers read the lateinit viewModel. View-model state is saved into the Bundle in
 * two forms, and restore reads back the same two forms.
 */
package com.valvavan.rennenia.ui.activities.slots

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.ui.fragments.slots.ReservationFragment
import com.valvavan.rennenia.ui.fragments.slots.ReservationScheduleFragment
import com.valvavan.rennenia.ui.fragments.slots.ZonesSelectionFragment
import com.rennenia.slots.models.SlotReservationData
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel
import com.valvavan.storekeeper.R
import unnamed.BundleConverter
import unnamed.SlotsBindingBase
import unnamed.isGpsEnabled
import unnamed.activityViewBinding

class SlotsActivity : BaseActivity() {

    private val binding by activityViewBinding<SlotsBindingBase>(R.layout.activity_slots)
    /**
     * Used as the tag in onBackPressed to find the error screen. findFragmentByTag only matches if
     * that fragment was added under this class name.
     */
    private val activityClassName = GenericErrorViewFragment()::class.java.name

    lateinit var viewModel: SlotsViewModel

    private fun initialize(date: String?, zoneId: Int?) {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(SlotsViewModel::class.java)
        // Reservation data is seeded only when both extras are present. Otherwise nothing is set
        // here.
        if (date != null && zoneId != null) {
            viewModel.setSlotReservationData(SlotReservationData(selectedDate = date, selectedIdZone = zoneId))
        }
        setupToolbar(binding.toolbar)
        binding.setViewModel(viewModel)
        // Lets bound layout expressions observe the view model's LiveData for this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    private fun subscribeToViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.loadingStatusLiveData.observe(this, ::onServiceState)
        viewModel.navigationLiveData.observe(this, ::onNavigationActionChanged)
        // Out of coverage, the understood button leaves the current step.
        viewModel.outOfCoverageLiveData.observe(this) { backFlow() }
        viewModel.completeLiveData.observe(this) { onBackPressed() }
        viewModel.addFragmentData.observe(this, ::addFragmentSlot)
    }

    private fun addFragmentSlot(addFragmentModel: AddFragmentModel) {
        addFragment(addFragmentModel.createFragment(), addFragmentModel.addToBackStack)
    }

    /**
     * Maps the view model's destination string to a transaction. Any other value falls back to
     * adding the zone list on the back stack.
     */
    private fun onNavigationActionChanged(destinationName: String) {
        when (destinationName) {
            "NAVIGATE_TO_RESERVATION" -> {
                // Emptying the back stack first makes the reservation screen the root, so back
                // from it finishes the activity.
                clearBackStack()
                replaceFragment(ReservationFragment(), false)
            }
            "NAVIGATE_TO_SPECIFIC_SCHEDULE" -> {
                addFragment(ReservationScheduleFragment(), false)
            }
            "NAVIGATE_TO_ZONE" -> {
                replaceFragment(ZonesSelectionFragment(), false)
            }
            "NAVIGATE_TO_RESERVATION_SCHEDULE" -> {
                replaceFragment(ReservationScheduleFragment(), true)
            }
            else -> {
                addFragment(ZonesSelectionFragment(), true)
            }
        }
    }

    private fun onServiceState(it: BaseStatus) {
        // Only the zone-loading error with a payload is handled. The error screen goes on the back
        // stack, and its retry callback reloads zones.
        if (it.state == "ERROR_ZONES" && it.data != null) {
            showError(binding.root, it.data.toString())
            addFragment(GenericErrorViewFragment.newInstance(R.id.container) { viewModel.loadZones() }, true)
        }
    }

    private fun backFlow() {
        // With no entries there is no previous step, so the activity closes instead.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val date = intent.extras?.getString("date")
        // Bundle.getInt returns 0 for a missing key, so zoneId is null only when the intent has no
        // extras at all.
        val zoneId = intent.extras?.getInt("ZONE_ID")

        initialize(date, zoneId)
        subscribeToViewModel()

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragments.
        if (savedInstanceState == null) {
            replaceFragment(ZonesSelectionFragment(), false)
        }
    }

    override fun onStart() {
        super.onStart()
        requestLocationPermissions()
    }

    override fun successLocationPermission() {
        // Overlay permission is requested only once location is granted and GPS is off.
        if (isGpsEnabled().not()) {
            requestOverlayPermission()
        }
    }

    override fun locationPermissionDenied() = Unit

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Reads back both forms written in onSaveInstanceState.
        viewModel.onRestoreState(savedInstanceState)
        viewModel.onRestoreInstanceState(BundleConverter.toMap(savedInstanceState) as Map<String, Any>)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null location value means no location has arrived yet. Together with a cancelled
        // request 23, this closes the activity.
        val backPressed = viewModel.locationLiveData.value == null
        if (requestCode == 23 && resultCode == Activity.RESULT_CANCELED) {
            if (backPressed) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        val instance =
            supportFragmentManager.findFragmentByTag(activityClassName)
        val isError = instance?.isVisible == true
        // A visible error screen is popped together with the screen below it.
        if (supportFragmentManager.backStackEntryCount == 0 || (supportFragmentManager.backStackEntryCount == 1 && isError)) {
            finish()
        } else if (isError) {
            supportFragmentManager.popBackStack()
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
