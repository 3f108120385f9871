/*
 * Screen that confirms a product's new price and its quantity before the product is marked as
 * found. It shares an activity-scoped view model: the units control sends quantity changes to it,
 * and the confirm button sends the found action. LiveData from that view model then drives the
 * screen, switching the replacement confirmation and the image, refreshing the product after
 * updates, and closing the screen on the finish event.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.NewProductDetailBinding
import unnamed.hideKeyboardFromView

class NewPriceProductDetailFragment: BaseScreenFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments in the
     * same activity.
     */
    private lateinit var viewModel: NewProductDetailViewModel
    private lateinit var binding: NewProductDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(NewProductDetailViewModel::class.java)
    }

    private fun setupListeners() {
        binding.unitsView.setOnUnitsChanged {
            viewModel.changeQuantity(it)
        }
        binding.buttonFoundSuccess.setSingleClickListener {
            // The keyboard is hidden before reporting the product as found, so it doesn't stay
            // open once the screen changes.
            it.hideKeyboardFromView()
            viewModel.onProductFound()
        }
    }

    private fun subscribeEvents() {
        viewModel.priceConfirmed().observe(viewLifecycleOwner) {
            handleViewsPriceCorrect(it)
        }

        viewModel.productUpdatedEvent.observe(viewLifecycleOwner) {
            // Each product update causes a fresh reload through the view model.
            viewModel.refreshProduct()
        }

        viewModel.finishEvent().observe(viewLifecycleOwner) {
            close()
        }
    }

    private fun handleViewsPriceCorrect(visible: Boolean) {
        // The confirmation layout shows only if visible is true and the product is marked as
        // preferred by the user. A null product or flag counts as false, so visible=true with a
        // null flag gives GONE.
        val confirmVisible = binding.layoutConfirmReplaceProduct.root.takeIf {
            visible && (viewModel.productView().value?.preferredOrOrderProduct?.isPreferredByUser == true)
        }?.let { View.VISIBLE } ?: View.GONE
        binding.layoutConfirmReplaceProduct.root.visibility = confirmVisible
        // The image and the confirmation layout swap places: exactly one of them is shown.
        binding.layoutImage.visibility = if (confirmVisible == View.VISIBLE) View.GONE else View.VISIBLE
        showConfirmUnits(visible)
    }

    private fun showConfirmUnits(visible: Boolean) {
        // When visible is false, or the product is null, the units view is left unchanged rather
        // than hidden.
        if(visible) viewModel.product().value?.let {
            binding.unitsView.bind(it, viewModel.getProductName(), true, viewModel.canEditUnits())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_price_product_detail, container, false)
        binding.setProductViewModel(viewModel)
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Listeners and observers are set up only after the binding is assigned, because both read
        // it.
        setupListeners()
        subscribeEvents()
        return binding.root
    }
}
