/*
 * Runs a flow of fragment screens for booking slots: it picks zones, then days, then a reservation
 * and its summary. The view model drives it through LiveData. Navigation strings swap fragments,
 * status values raise an error screen with a retry, and a summary event ends the activity with an
 * OK result. Back presses and finishing both go through finishWithResult, which also asks the view
 * model to refresh zones. The view model's state is written into and read back from the
 * saved-instance bundle around the super calls.
 */
package com.valvavan.rennenia.ui.activities.slotsForBeginners

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.ui.fragments.slotsForBeginners.SlotsDaysBeginnersFragment
import com.valvavan.rennenia.ui.fragments.slotsForBeginners.SlotsReservationBeginnersFragment
import com.valvavan.rennenia.ui.fragments.slotsForBeginners.SlotsReservationSummaryBeginnersFragment
import com.valvavan.rennenia.ui.fragments.slotsForBeginners.SlotsSelectZonesBeginnersFragment
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel
import com.valvavan.storekeeper.R

import unnamed.ActivitySlotsBeginnersBinding
import unnamed.SlotsBeginnersFragment
import unnamed.activityViewBinding
import unnamed.isGpsEnabled

class SlotsBeginnersActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivitySlotsBeginnersBinding>(R.layout.activity_slots_beginners)

    private lateinit var viewModel: SlotsBeginnersViewModel

    /**
     * Built from the class of a throwaway instance, so this is the class name of
     * GenericErrorViewFragment, used here to look that screen up.
     */
    private val errorFragmentTag = GenericErrorViewFragment().javaClass.name


    /**
     * Once location is granted, the overlay request runs only while isGpsEnabled reports false;
     * with GPS on, nothing more happens.
     */
    override fun successLocationPermission() {
        if (!isGpsEnabled()) {
            requestOverlayPermission()
        }
    }

    /**
     * A denial is not followed by another request, which a permanent denial would answer at once.
     */
    override fun locationPermissionDenied() = Unit

    /**
     * Back navigation
     */
    override fun onBackPressed() {

        val genericErrorFragmentInstance =
            supportFragmentManager.findFragmentByTag(this.errorFragmentTag)
        val runningFragmentsCount = supportFragmentManager.backStackEntryCount

        // With no back-stack entries, or with a single entry that is the visible error screen,
        // leaving the activity is the only step left, so it finishes as cancelled.
        if (runningFragmentsCount == 0 || (runningFragmentsCount == 1 && genericErrorFragmentInstance?.isVisible == true)) {
            finishWithResult(Activity.RESULT_CANCELED)

        } else if (genericErrorFragmentInstance?.isVisible == true) {
            // The error screen is popped along with the entry beneath it, so with three entries
            // and the error on top, one entry remains.
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.popBackStackImmediate()

        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every exit path shown, cancel or OK, refreshes zones in the view model before finishing.
     */
    private fun finishWithResult(resultCode: Int, returnIntent: Intent? = null) {
        setResult(resultCode, returnIntent)
        this.viewModel.refreshZones()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initViewModel()
        this.subscribeViewModel()

        // The start screen is added only on first creation, without a back-stack entry; after
        // recreation the fragment manager restores the screens.
        if (savedInstanceState === null) {
            this.replaceFragment(SlotsSelectZonesBeginnersFragment(), false)
        }
    }

    private fun initViewModel() {
        this.viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )
            .get(SlotsBeginnersViewModel::class.java)

        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    private fun subscribeViewModel() {

        subscribeViewModel(viewModel, binding.root)

        this.viewModel.getStatusLiveData().observe(this, Observer(::onServiceState))
        this.viewModel.getNavigationLiveData().observe(this, Observer(::onNavigationAction))
        // Any emission, whatever its value, ends the flow with RESULT_OK.
        this.viewModel.getSummaryNavigationEvent().observe(this, Observer{ finishWithResult(Activity.RESULT_OK) })
        this.viewModel.addFragmentModel.observe(this, Observer(::addFragmentSlot))

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged in before super saves its own state.
        outState.putAll(this.viewModel.createSavedState())

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.onRestoreState(savedInstanceState)

        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun addFragmentSlot(model: AddFragmentModel) {
        this.addFragment(model)

    }

    private fun onNavigationAction(action: String) {
        // Each known action string maps to one screen change; any other string is ignored.
        when (action) {
            "NAVIGATE_TO_BEGINNERS_DAYS" -> replaceFragment(SlotsDaysBeginnersFragment(), true)
            "NAVIGATE_TO_BEGINNERS_SELECT_ZONES" -> replaceFragment(
                SlotsSelectZonesBeginnersFragment(),
                true
            )
            "NAVIGATE_TO_BEGINNERS_BOOKING" -> replaceFragment(
                SlotsReservationBeginnersFragment(),
                true
            )
            "NAVIGATE_TO_BEGINNERS_BOOKING_AND_REMOVE_BACK_STACK" -> {
                // The top entry is dropped first, so the booking screen takes its place rather
                // than stacking on it.
                supportFragmentManager.popBackStackImmediate()
                replaceFragment(SlotsReservationBeginnersFragment(), true)
            }
            "NAVIGATE_TO_BEGINNERS_REOPEN_BOOKING" -> supportFragmentManager.popBackStackImmediate()
            "NAVIGATE_TO_BEGINNERS_BOOKING_RESUME" -> replaceFragment(
                SlotsReservationSummaryBeginnersFragment(),
                true
            )
            "NAVIGATE_TO_ENHANCERS" -> replaceFragment(SlotsBeginnersFragment(), true)
        }

    }

    private fun onServiceState(status: BaseStatus) {
        // Only these three states show the error; other states are ignored here.
        if (status.state == "ERROR_ZONES" || status.state == "ERROR_RESERVATION" || status.state == "ERROR_RESERVATION_SCHEDULE") {
            showError(binding.root, status.data.toString())

            // The error screen goes on the back stack, and its retry callback reruns the failed
            // load in the view model.
            addFragment(
                GenericErrorViewFragment.newInstance(R.id.container) {
                    viewModel.retryFailedLoad()
                },
                true
            )
        }
    }
}
