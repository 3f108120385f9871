/*
 * Shows the detail of a substitute for an order product, passing the order id, order product id
 * and origin from the intent into a view model held under a fixed key. onCreate inflates the data
 * binding layout before initViewModel, which registers observers and listeners on that binding.
 * Each navigation event rebinds the view model and shows the suggested product in the expanded
 * panel, and each reset event opens that panel. The understood button and back key collapse the
 * panel, which swaps visibility with the notification icon and view1.
 */
package com.valvavan.rennenia.ui.activities.productsubstitute

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteFlowDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ProductSubstituteBindingBase

class ProductSubstituteDetailActivity : BaseActivity() {

    private lateinit var viewModel: ProductSubstituteFlowDetailViewModel

    private lateinit var binding: ProductSubstituteBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: binding is assigned in initView, and initViewModel dereferences it.
        initView()
        initViewModel()
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_product_substitute_detail
        )
        setupActionBar(binding.toolbar, true)
        binding.iconNotificationClient.setSingleClickListener {
            viewModel.openStorekeeperChat()
        }
        binding.lifecycleOwner = this
    }

    private fun initViewModel() {
        // A missing order id or order product id throws IllegalArgumentException and fails
        // onCreate; a missing origin becomes an empty string instead.
        val orderId = intent.getStringExtra(PARAM_ORDER_ID) ?: throw IllegalArgumentException("Missing activity parameters!")
        val orderProductId = intent.getStringExtra(PARAM_ORDER_PRODUCT_ID) ?: throw IllegalArgumentException("Missing activity parameters!")
        val origin = intent.getStringExtra(PARAM_ORIGIN).orEmpty()

        // The fixed key makes the provider return the same stored instance for this activity
        // whenever that key is requested.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get("viewModel_picking_key",
            ProductSubstituteFlowDetailViewModel::class.java)
        viewModel.initViewModel(orderId, orderProductId, origin)
        viewModel.navigationEvent.observe(this, {
            // The layout receives the view model only when a navigation event arrives, not at
            // setup; a null suggestedProduct leaves the panel content unchanged.
            binding.viewModel = viewModel
            viewModel.suggestedProduct?.let {
                binding.productExpandedPresentation.showProduct(it)
            }
        })

        viewModel.getResetLiveData().observe(this, {
            showExpandedPresentation()
        })


        binding.productExpandedPresentation.getUnderstoodButtonView().setSingleClickListener {
            updatePresentationVisibility(false)
        }

        subscribeViewModel(viewModel, binding.root)
    }

    /* LOCAL HANDLERS */
    private fun updatePresentationVisibility(isDetailVisible: Boolean) {
        with (binding) {
            productExpandedPresentation.visibility = if (isDetailVisible) View.VISIBLE else View.GONE
            iconNotificationClient.visibility = if (isDetailVisible) View.GONE else View.VISIBLE
            view1.visibility = if (isDetailVisible) View.GONE else View.VISIBLE
        }
    }

    private fun showExpandedPresentation() {
        updatePresentationVisibility(true)
    }

    /**
     * The view model's state is restored after the base class has restored its own.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Back first collapses an open expanded panel and leaves the screen only when it is
        // hidden.
        if (binding.productExpandedPresentation.visibility == View.VISIBLE) {
            updatePresentationVisibility(false)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_ORDER_PRODUCT_ID = "order_product_id"
        private const val PARAM_ORIGIN = "origin"
    }

}
