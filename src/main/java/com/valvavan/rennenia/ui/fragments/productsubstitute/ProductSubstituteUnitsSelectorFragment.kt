/*
 * Shows the screen where a picker confirms the units, weight or price of a substitute product for
 * an order line. Once the view is created, the fragment resolves its view models, loads the
 * substitute from its arguments or from activity-scoped flow state, subscribes observers and then
 * attaches the binding. The flow and suggestions view models are shared per activity through fixed
 * keys, so finish events raised here reach the other screens using them. initViewModels must run
 * before the observers and the binding, because all three view model fields are lateinit.
 */
package com.valvavan.rennenia.ui.fragments.productsubstitute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.viewModels.orders.BaseProductSubstitutionViewModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.PickingTutorialViewModel
import unnamed.ProductSubstituteViewModel
import unnamed.SaleTypeRules
import unnamed.SubstituteProductViewModel
import unnamed.ViewModelBindingBase
import unnamed.booleanOrFalse

class ProductSubstituteUnitsSelectorFragment : BaseScreenFragment() {

    private lateinit var binding: ViewModelBindingBase

    private lateinit var viewModel: ProductSubstituteViewModel
    private lateinit var flowViewModel: SubstituteProductViewModel
    private lateinit var suggestionsViewModel: BaseProductSubstitutionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through the fragment's own layoutInflater with attachToRoot false, leaving the
        // container to attach the returned root.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_product_substitute_units_selector, container, false
        )

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Merges the view model's saved state into the bundle before the base class writes its own
        // entries.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModels()
        subscribeViewModel()
        setupBinding(binding)
    }

    /**
     * Fragments receive onViewStateRestored after onViewCreated, so viewModel is already
     * initialized when restoring.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            viewModel.onRestoreState(savedInstanceState)
        }
    }

    private fun initViewModels() {
        // The key makes every fragment in this activity that asks for "viewModel_picking_key" get
        // the same instance.
        flowViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get("viewModel_picking_key", SubstituteProductViewModel::class.java)

        // Scoped to this fragment, so its substitution state does not outlive this screen.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(ProductSubstituteViewModel::class.java)

        val tutorialViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(PickingTutorialViewModel::class.java)

        suggestionsViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get("viewModel_picking_suggestions_key", BaseProductSubstitutionViewModel::class.java)

        val args = arguments
        val flowProductModelView = args?.getParcelable<FlowProductModelView>("flow_product_model_view")

        // Values from the arguments take precedence; otherwise they come from the shared flow state.
        val orderProduct = flowProductModelView?.orderProduct ?: flowViewModel.productLiveData.value
        val substituteProduct = flowProductModelView?.productToConfirm
            ?: flowViewModel.substituteLiveData.value?.let {
                // When there is no order product, the wrapped substitute gets an empty order
                // product id.
                ProductModel(it, orderProduct?.orderProductId.orEmpty())
            }
        val orderId = flowProductModelView?.orderId ?: flowViewModel.order?.id
        val ean = flowProductModelView?.ean

        if (orderProduct != null) {
            flowViewModel.showProduct(orderProduct)
        }

        // All three values are required; if any is missing, no substitute is loaded and the flow's
        // order is left unchanged.
        if (orderId != null && orderProduct != null && substituteProduct != null) {
            viewModel.loadSubstitute(
                orderId,
                orderProduct.orderProductId,
                substituteProduct,
                ean
            )
            // The order is read back from viewModel right after the load call and copied into the
            // shared flow state.
            flowViewModel.order = viewModel.getCurrentOrder()
        }

        val newPrice = flowProductModelView?.newPrice
        val photo = flowProductModelView?.photo
        val trustworthy = flowProductModelView?.isTrustworthy
        // These values come only from the arguments, so this branch is skipped when the screen was
        // opened without a FlowProductModelView.
        if (newPrice != null && photo != null && trustworthy != null) {
            viewModel.setSubstitutionData(
                productPrice = newPrice,
                imageUrl = photo,
                priceIsTrustworthy = trustworthy,
                isPriceChanged = flowProductModelView?.isBlockListed.booleanOrFalse()
            )
        }
    }

    override fun observeViewModel(viewModel: AndroidViewModel, view: View) {
        super.observeViewModel(viewModel, view)
        // Each finish event is posted to both shared view models, so it reaches their observers on
        // the main thread.
        this.viewModel.finishActivity.observe(viewLifecycleOwner) {
            flowViewModel.finishActivitySource.postValue(it)
            suggestionsViewModel.finishActivitySource.postValue(it)
        }
    }

    private fun setupBinding(binding: ViewModelBindingBase) {
        this.binding = binding
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun subscribeViewModel() {
        observeViewModel(viewModel, binding.root)

        // Any event from the flow, whatever its value, is handled as a press of Continue.
        flowViewModel.eventLiveData.observe(viewLifecycleOwner) {
            viewModel.onContinueClicked()
        }

        viewModel.getPriceIsCorrectState().observe(viewLifecycleOwner) { isCorrect ->
            handleValidatePrice(isCorrect)
        }

        // Each navigation event pops the activity's back stack at once rather than scheduling the
        // pop.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    private fun handleValidatePrice(isPriceCorrect: Boolean) {
        val toolbarTitle = if (isPriceCorrect) {
            getString(R.string.copy_product_price)
        } else {
            // A missing sale type is passed to the weight check as an empty string.
            val saleType = viewModel.getNewProductState().value?.saleType
            getString(
                if (SaleTypeRules.isWeightSaleType(saleType.orEmpty())) {
                    R.string.confirm_weight
                } else {
                    R.string.confirm_units
                }
            )
        }
        requireActivity().title = toolbarTitle

        // For example, an incorrect price with no pending substitution shows the confirm layout,
        // while a correct price hides it.
        binding.layoutConfirmReplaceProduct.root.isVisible = !isPriceCorrect && !flowViewModel.substitutionPending

        // The image layout is always the opposite of the confirm layout, so exactly one of the two
        // is visible.
        binding.layoutImage.isVisible = !binding.layoutConfirmReplaceProduct.root.isVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras fall back to Bundle defaults: 0.0 for the price, false for the flags and
        // null for the photo.
        if (requestCode == 1001 && resultCode == 10005) {
            data?.extras?.let { extras ->
                viewModel.setSubstitutionData(
                    productPrice = extras.getDouble("new_price"),
                    imageUrl = extras.getString("evidence_photo"),
                    priceIsTrustworthy = extras.getBoolean("is_trustworthy"),
                    isPriceChanged = extras.getBoolean("is_blocklisted"),
                )
            }
        } else if (requestCode == 1002 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A successful result for request 1002 closes the hosting activity, not just this
            // fragment.
            requireActivity().finish()
        }
    }
}
