/*
 * Shows a selectable list of cities for a registration step. The view model loads the list from
 * the device location, or with no location if location updates fail. On inflation the fragment
 * wires the activity-scoped view model, starts location updates and requests a location settings
 * check. It then collects three flows that feed the list and the confirm button. Tapping a row
 * selects it in the view model and clears the flag on every other row. Confirming either saves an
 * edit or tracks the choice and navigates on.
 */
package com.evdator.registry.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.evdator.registry.R
import com.evdator.registry.ui.items.ItemSelectedView
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.viewModels.RegistryCitiesViewModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.rennenia.location.LocationController

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

import unnamed.LocationHelper
import unnamed.RegistryCitiesDirections
import unnamed.RegistryCitiesBinding

class RegistryCitiesFragment : RegistryBaseFragment() {
    private lateinit var binding: RegistryCitiesBinding
    private lateinit var viewModel: RegistryCitiesViewModel
    /**
     * Kept so the location subscription can be disposed when the view is destroyed, or before
     * subscribing again.
     */
    private var locationDisposable: Disposable? = null

    private val adapter = GenericAdapter(object : WidgetFactory() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GenericItemView<*> {
            return when (viewType) {
                // Only rows of ITEM_CITY_VIEW_TYPE get the click action; any other view type falls
                // back to the base factory.
                ITEM_CITY_VIEW_TYPE -> ItemSelectedView(parent.context).also {
                    it.action = { onClickItem(it) }
                }

                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistryCitiesBinding.inflate(inflater, container, false)

        // Scoped to the activity, not the fragment, so its selection outlives this view being
        // recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryCitiesViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)

        setProgress(2)
        // Must run after viewModel is assigned, because each location emission calls
        // viewModel.getCities.
        subscribeToCurrentLocation()
        LocationHelper.checkSettings(requireActivity(), REQUEST_CHECK_LOCATION_SETTINGS)

        observeViewModel()
        setupRecyclerView()
        setupListeners()
        applyEditMode()

        // Sets the initial button state from the current selection before any flow emits.
        binding.confirmButton.isEnabled = viewModel.selectedCity.value != null

        return binding.root
    }

    override fun onDestroyView() {
        // Stops location updates from reaching the view model once the view is gone.
        locationDisposable?.dispose()
        locationDisposable = null
        super.onDestroyView()
    }

    private fun onConfirmClick(view: View?) {
        // In edit mode confirming only saves; navigation to the next step happens only outside
        // edit mode.
        if (viewModel.getEditFieldUseCase().isEditing()) {
            viewModel.saveCityEdition()
        } else {
            viewModel.trackCitySelection()
            navigate(RegistryCitiesDirections.toNextStep())
        }
    }

    private fun applyEditMode() {
        // Missing arguments or a missing key leave editing off; only an explicit true starts it.
        arguments?.getBoolean(KEY_EDIT_VIEW_ENABLE, false)?.let {
            if (it) { viewModel.getEditFieldUseCase().startEditing()}
        }
    }

    @SuppressLint("MissingPermission")
    private fun subscribeToCurrentLocation() {
        // With no attached context nothing subscribes, so getCities is not triggered from here.
        context?.let {
            locationDisposable?.dispose()
            locationDisposable = LocationController(it)
                .getLocationUpdates()
                .subscribe(
                    viewModel::getCities,
                    {
                        // A location error still loads cities, passing null in place of a
                        // location.
                        viewModel.getCities(null)
                    }
                )
        }
    }

    private fun setupListeners() {
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun enableButton(selectedCity: SelectionItemModel?) {
        binding.confirmButton.isEnabled = selectedCity != null
    }

    private fun observeViewModel() {
        observeCities()
        observeSelectCity()
        observeNewCity()
    }

    private fun observeNewCity() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This flow and selectedCity both call enableButton, so whichever emits last decides
            // the button state.
            viewModel.getEditFieldUseCase().getNewCity().collect {
                enableButton(it)
            }
        }
    }

    private fun observeSelectCity() {
        // Collection is tied to the view lifecycle scope and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedCity.collect { selectedCity ->
                enableButton(selectedCity)
            }
        }
    }

    private fun observeCities() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cities.collect {
                showCities(it)
            }
        }
    }

    private fun showCities(cities: List<SelectionItemModel>) {
        // The whole list is rebuilt on each emission. Every row flagged selected is pushed to the
        // view model, so the last flagged one wins.
        adapter.clearAll()

        for (city in cities) {
            if (city.selected) {
                viewModel.selectCity(city)
                binding.confirmButton.isEnabled = true
            }
            adapter.addItem(GenericItemAbstract(city, ITEM_CITY_VIEW_TYPE))
        }
    }

    private fun setupRecyclerView() {
        binding.citiesRecycler.apply {
            adapter = this@RegistryCitiesFragment.adapter
            // Adds the bottom margin decoration only once per recycler, so repeated setup does not
            // stack spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        MarginItemDecoration.SizeDecoration(
                            bottom = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_9x),
                        ),
                        orientation = RecyclerView.VERTICAL
                    )
                )
            }
        }
    }

    private fun onClickItem(cityItem: SelectionItemModel) {
        // The view model is updated before the row flags are redrawn.
        viewModel.selectCity(cityItem)
        updateSelection(cityItem)
    }

    /**
     * Al seleccionar un item, se deseleccionan los demás items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(itemIdSelected: SelectionItemModel) {
        adapter.items.forEach {
            if (it.data is SelectionItemModel) {
                val cityItem = it.data as SelectionItemModel
                // A row counts as selected only when both id and name match; the same id with a
                // different name stays unselected.
                cityItem.selected = (itemIdSelected.id == cityItem.id && itemIdSelected.name == cityItem.name)
            }
        }

        // Skips notifying while the recycler computes layout; the changed flags still show on the
        // next bind.
        if (binding.citiesRecycler.isComputingLayout.not()) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val KEY_EDIT_VIEW_ENABLE = "KEY_EDIT_VIEW_ENABLE"
        private const val ITEM_CITY_VIEW_TYPE = 11001
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 23

        /**
         * Callers that omit the argument get a fragment in edit mode.
         */
        fun newInstance(isEditMode: Boolean = true): RegistryCitiesFragment {
            return RegistryCitiesFragment().apply {
                arguments = bundleOf(KEY_EDIT_VIEW_ENABLE to isEditMode)
            }
        }
    }
}
