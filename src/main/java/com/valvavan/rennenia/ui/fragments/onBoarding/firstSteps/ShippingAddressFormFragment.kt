/*
 * Builds a vertical list of shipping address form fields from the items LiveData of an
 * activity-scoped view model, and keeps field edits in sync between the adapter's items and that
 * view model. onCreateView runs initViewModel first because setupView's click handler and
 * subscribeToViewModel both read viewModel. Each emission rebuilds the adapter fields, merged with
 * form models already saved in the view model. Text edits update matching adapter items and the
 * view model, and element selections replace a single row.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.ShippingAddressFormAdapter
import com.valvavan.rennenia.ui.adapters.StructureRequirementAdapterFactory
import com.valvavan.rennenia.ui.viewModels.onBoarding.ShippingAddressFormViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentShippingAddressFormBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import unnamed.NavigationHelper
import unnamed.RequirementItemFactory
import unnamed.RequirementTypeModelView
import unnamed.ShippingAddressFormDirections
import unnamed.fragmentViewBinding

class ShippingAddressFormFragment : BaseScreenFragment(),
    StructureRequirementAdapterFactory.StructureRequirementListener {

    private val binding by fragmentViewBinding<FragmentShippingAddressFormBinding>(R.layout.fragment_shipping_address_form)
    /**
     * Created lazily on first access in setupView, with this fragment passed to create as the
     * listener for field events.
     */
    private val addressAdapter by lazy { ShippingAddressFormAdapter(ShippingAddressFormAdapter.create(this)) }
    private lateinit var viewModel: ShippingAddressFormViewModel

    private fun setupView() {

        with(binding) {
            textViewTitle.text = RequirementItemFactory.getTitle(textViewTitle.context)
            recyclerView.adapter = addressAdapter

            // Adds the margin decoration only once, so running setupView again on the same list
            // does not stack the bottom spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    MarginItemDecoration(
                        MarginItemDecoration.SizeDecoration(
                            bottom = resources.getDimensionPixelSize(R.dimen.spacing_medium)
                        ),
                        orientation = RecyclerView.VERTICAL
                    )
                )
            }

            continueButton.setOnClickListener {
                // Navigation happens only inside the callback given to confirmDelivery, so the
                // view model decides whether and when it runs.
                viewModel.confirmDelivery {
                    navigate(ShippingAddressFormDirections.create())
                }
            }
        }
    }

    private fun addItemAddressForm(requirements: List<RequirementTypeModelView>) {

        // Previously saved models are passed in with the new requirements, and every model the
        // adapter reports through the callback is stored back in the view model.
        val savedFormModels = viewModel.getFormModels()

        addressAdapter.setFields(
            requirements.toMutableList(),
            savedFormModels
        ) {
            viewModel.addFormModel(it)
        }
    }

    private fun initViewModel() {
        // Scoping to the activity means the view model is shared with that activity's other
        // fragments and outlives this fragment's view.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(ShippingAddressFormViewModel::class.java)
        binding.lifecycleOwner = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViewModel()
        setupView()
        subscribeToViewModel()
        return binding.root
    }

    private fun subscribeToViewModel() {
        observeViewModel(viewModel, binding.root)

        viewModel.getItemsLiveData().observe(viewLifecycleOwner, ::addItemAddressForm)
    }

    override fun onDocumentTextChanged(requirementTypeName: String, value: String) {

        // Writes the value into the adapter's own item data first and then into the view model, so
        // both copies hold the same text.
        updateRequirementValue(requirementTypeName, value)

        viewModel.updateFormValue(requirementTypeName, value)
    }

    override fun onSelectorToggled(selectorKey: String, isOpen: Boolean) {
    }

    override fun onDocumentCaptured(
        action: String,
        shape: String,
        enabled: Boolean
    ) {
    }

    override fun onDocumentDateChanged(action: String, dateValidation: String) {
    }

    override fun onDocumentDateCleared(action: String, dateValidation: String) {
    }

    override fun onElementSelected(
        selectorKey: String,
        elementId: String,
        selected: Boolean
    ) {
        // A null result means there is nothing to replace; otherwise first is the adapter position
        // and second is the new model.
        val deliveryUpdatedItem = viewModel.updateItemSelect(selectorKey, elementId)

        deliveryUpdatedItem?.let {

            // Reads the field's current value before the row is replaced, so the rebuilt item
            // keeps it as previousValue.
            val previousValue = addressAdapter.findParamValue(it.second.name)

            addressAdapter.replaceItem(
                position = it.first,
                item = RequirementItemFactory.createItem(
                    modelView = it.second,
                    previousValue = previousValue
                )
            )
        }
    }

    fun updateRequirementValue(requirementTypeName: String, value: String) {
        // The safe cast skips items whose data is not a RequirementTypeModelView, and every item
        // with a matching name gets both value and previewValue.
        addressAdapter.items.forEach { boxy ->
            val requirement = boxy.data as? RequirementTypeModelView
            if (requirement?.name == requirementTypeName) {
                requirement.value = value
                requirement.previewValue = value
            }
        }
    }

    private fun navigate(directions: NavDirections?) {
        // Null directions do nothing; otherwise the call goes through
        // NavigationHelper.safeNavigate with this fragment's NavController.
        directions?.let {
            NavigationHelper.safeNavigate(
                NavHostFragment.findNavController(this),
                it
            )
        }
    }
}
