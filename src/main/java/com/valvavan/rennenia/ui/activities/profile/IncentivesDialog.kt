/*
 * Shows a dialog listing the incentives and eventualities of one zone, read from the current value
 * of the activity-scoped HomeMapViewModel's home map screen data. onCreate gets the view model,
 * wires the views, then builds the list once; the data is not observed, so later changes do not
 * refresh the dialog. Incentives come first, then eventualities, each numbered by its list
 * position. Tapping an incentive records analytics and opens its deep link, and the dialog closes
 * itself when the zone has nothing to show.
 */
package com.valvavan.rennenia.ui.activities.profile

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.ui.itemsView.incentives.ItemIncentiveDialog
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.EventualityByZone
import com.rennenia.earnings.models.EventualityDialogModel
import com.rennenia.earnings.models.IncentiveByZone
import com.rennenia.earnings.models.IncentiveDialogModel
import unnamed.EventualityDialogItemView
import unnamed.ListScreenBinding6

class IncentivesDialog : BaseBindingDialogFragment<ListScreenBinding6>() {
    override fun getLayoutId(): Int = R.layout.dialog_incentives

    /**
     * Assigned in onCreate; every zone lookup and click handler reads it, so none may run before
     * onCreate.
     */
    private lateinit var homeMapViewModel: HomeMapViewModel

    /**
     * The adapter builds each row from the viewType set on its GenericItemAbstract in
     * refreshItems.
     */
    private val adapter = GenericAdapter { parent, viewType ->
        createItemView(parent, viewType)
    }

    /**
     * -1 unless newInstance put a zone in the arguments, which the system keeps when it re-creates
     * the dialog. The zone lookups below compare against this value.
     */
    private val zoneId: Int get() = arguments?.getInt(ARG_ZONE_ID, -1) ?: -1

    // Eventualities of the first zone that matches zoneId and has any
    private val eventualities: List<EventualityByZone>
        get() {
            // A null screen value or zone list yields an empty list rather than an error.
            val zoneEventualities =
                homeMapViewModel.homeMapScreenLiveData.value?.incentivesAndEventualitiesByZones?.
                firstOrNull { it.eventualitiesZone.eventualities.isNotEmpty() &&
                        it.eventualitiesZone.zoneId == zoneId }
            return zoneEventualities?.eventualitiesZone?.eventualities.orEmpty()
        }

    // Incentives of the first zone that matches zoneId and has any, ordered by start date
    private val incentives: List<IncentiveByZone>
        get() {
            val zoneIncentives =
                homeMapViewModel.homeMapScreenLiveData.value?.incentivesAndEventualitiesByZones?.
                firstOrNull { it.incentivesZone.incentives.isNotEmpty() &&
                        it.incentivesZone.zoneId == zoneId }
            // refreshItems sorts again by endsDate; sortedBy is stable, so incentives with equal
            // end dates keep this start-date order.
            return zoneIncentives?.incentivesZone?.incentives
                ?.sortedBy { it.startsDate }.orEmpty()
        }

    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        // Any viewType other than TYPE_INCENTIVE gets an eventuality row.
        return if (viewType == TYPE_INCENTIVE) {
            val itemView = ItemIncentiveDialog(parent.context)
            // Only incentive rows are clickable, and their clicks go to onSubscribeClicked.
            itemView.setOnClickListener(::onSubscribeClicked)
            itemView
        } else {
            EventualityDialogItemView(parent.context)
        }
    }

    private fun refreshItems() {
        val incentivesAndEventualities = mutableListOf<Any>()
        incentivesAndEventualities.addAll(incentives.sortedBy { it.endsDate })
        incentivesAndEventualities.addAll(eventualities)
        // With nothing to list the dialog asks to close, but setItems below still runs with the
        // empty list.
        if (incentivesAndEventualities.isEmpty()) {
            dismiss()
        }
        // Positions run across both groups starting at 1: with two incentives and one eventuality,
        // the eventuality gets 3.
        adapter.setItems(incentivesAndEventualities.mapIndexed { index, item ->
            when (item) {
                is IncentiveByZone -> {
                    GenericItemAbstract(IncentiveDialogModel(item, index + 1), TYPE_INCENTIVE)
                }
                else -> {
                    // The cast holds because the list holds only the incentives and eventualities
                    // added above.
                    GenericItemAbstract(EventualityDialogModel(item as EventualityByZone, index + 1), TYPE_EVENTUALITY)
                }
            }
        })
    }

    private fun onSubscribeClicked(data: IncentiveDialogModel) {
        // true marks a subscribe tap; onCreate sends false when the dialog opens.
        homeMapViewModel.updateIncentivesAnalytics(true, zoneId)
        homeMapViewModel.openDeepLink(data.deepLink)
    }

    private fun setupViews() {
        binding.itemList.adapter = adapter
        binding.iconImage.setOnClickListener { dismiss() }
        binding.emptyText.text = homeMapViewModel.buildIncentiveTitle(zoneId)
    }

    /**
     * The state-loss variant keeps dismissal from throwing if the host has already saved its
     * state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = requireActivity()
        // Scoping to the activity shares one HomeMapViewModel instance with the activity's other
        // screens.
        homeMapViewModel = ViewModelProvider(application, ValvavanApplication.instance.viewModelFactory).get(
            HomeMapViewModel::class.java
        )
        // Both calls need homeMapViewModel, so they must follow its assignment.
        setupViews()
        refreshItems()
        homeMapViewModel.updateIncentivesAnalytics(false, zoneId)
    }

    companion object Factory {
        private const val TYPE_INCENTIVE = 0
        private const val TYPE_EVENTUALITY = 1
        private const val ARG_ZONE_ID = "zone_id"

        fun newInstance(zoneId: Int): IncentivesDialog {
            val incentivesDialog = IncentivesDialog()
            // Storing the zone in the arguments lets zoneId read it back after re-creation.
            incentivesDialog.arguments = Bundle().apply { putInt(ARG_ZONE_ID, zoneId) }
            return incentivesDialog
        }
    }
}
