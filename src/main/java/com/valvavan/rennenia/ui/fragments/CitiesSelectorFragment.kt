/*
 * Lets the user pick a delivery city from a radio list and stores the choice in an
 * InformationRegistryViewModel shared with the host activity. onViewCreated obtains that view
 * model, wires the accept and close buttons, observes the city list and sets up the adapter.
 * Checking a radio passes its tag, as an integer id, to onReasonSelected, which records the city
 * and updates the shown selection. The accept button starts disabled and is enabled once a radio
 * is touched or a city is already recorded.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.viewModels.registry.InformationRegistryViewModel
import com.valvavan.storekeeper.R
import unnamed.ReasonDetailItemView
import unnamed.ReasonItemView
import unnamed.RegisterSelectorFragment

class CitiesSelectorFragment : RegisterSelectorFragment(), ReasonItemView.ReasonListener {

    private lateinit var infoViewModel: InformationRegistryViewModel

    // region Observers
    override fun setupObservers() {}
    // endregion

    override fun initViews() {
        // Every row is a ReasonDetailItemView whose radio callback goes to onRadioChecked,
        // whatever the view type.
        selectorAdapter = GenericAdapter { viewGroup: ViewGroup, _ ->
            ReasonDetailItemView(viewGroup.context) { onRadioChecked(it) }
        }
    }

    override fun setupClickListeners() {
        binding.buttonAccept.setOnClickListener {
            infoViewModel.confirmSelectedCity()
        }

        binding.imageViewClose.setOnClickListener {
            infoViewModel.dismissCitySelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity and built through the application's factory, so the selection
        // outlives this fragment and is visible to the activity.
        infoViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)[InformationRegistryViewModel::class.java]

        setupClickListeners()
        infoViewModel.cities.observe(viewLifecycleOwner) {
            // The cast is unchecked; the observed list must hold ReasonDetail elements.
            fillData(it as List<ReasonDetail>)
        }
        setupAdapter()

        binding.buttonAccept.isEnabled = false
    }

    override fun setupAdapter() {
        super.setupAdapter()
        binding.title.text = requireContext().getText(R.string.register_city_to_deliver_orders)
        binding.buttonAccept.isEnabled = false
    }

    private fun onRadioChecked(radioButton: View) {
        if ((radioButton as RadioButton).isChecked) {
            // The radio's tag must hold a decimal integer id, or toInt throws
            // NumberFormatException.
            onReasonSelected(radioButton.tag.toString().toInt())
        }
        binding.buttonAccept.isEnabled = true
    }

    private fun fillData(list: List<ReasonDetail>) {
        // A non-empty firstPlain means a city was recorded before, so accept is enabled without a
        // new click.
        val selectedCity = infoViewModel.informationRegistry.firstPlain
        // An empty list adds nothing and leaves any existing rows in place.
        if (list.isNotEmpty()) {
            selectorAdapter.addItems(list.map { GenericItemAbstract(it) })
        }
        binding.buttonAccept.isEnabled = selectedCity.isNotEmpty()
    }

    override fun onReasonSelected(id: Int) {
        infoViewModel.setSelectedCityId(id)
        updateSelection(id)
    }
}
