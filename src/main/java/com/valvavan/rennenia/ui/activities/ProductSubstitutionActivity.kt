/*
 * Shows substitute suggestions for a product. It reads the ProductSubstitutionModel extra, hands
 * it to a view model shared under a fixed key, lists that view model's suggestions and lets
 * pull-to-refresh reload them. A tapped suggestion, or a product returned by the seeker screen,
 * goes back to the view model. The view model also writes its state into, and reads it from, the
 * activity's bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ProductSubstitutionModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.products.ItemSubstituteProductView
import com.valvavan.rennenia.viewModels.product.ProductSubstitutionViewModel
import com.valvavan.storekeeper.R
import unnamed.ProductSubstitutionBindingBase

class ProductSubstitutionActivity : BaseActivity() {

    private lateinit var viewModel: ProductSubstitutionViewModel

    private lateinit var binding: ProductSubstitutionBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_substitution)
        setupActionBar(binding.toolbarProductSubstitution, true)
        binding.lifecycleOwner = this
        initViewModel()
    }

    private fun initViewModel() {
        // A missing extra fails fast with IllegalArgumentException, since the screen has nothing
        // to work on without it.
        val model = intent.getParcelableExtra<ProductSubstitutionModel>("key_product_substitution_model")
            ?: throw IllegalArgumentException("Missing activity parameters!")
        // The units selector fragment reads this same instance under the suggestions key.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
            "viewModel_picking_suggestions_key", ProductSubstitutionViewModel::class.java)
        // The view model is initialized before any observer is attached.
        viewModel.onInitialize(model)
        // A null loading value counts as not refreshing.
        viewModel.loadingState.observe(this) { binding.swipeRefreshLayoutSuggestedProducts.isRefreshing = it == true }
        binding.swipeRefreshLayoutSuggestedProducts.setOnRefreshListener { viewModel.getSubstituteProducts() }
        // The suggested substitutes; tapping one goes on with it.
        val adapter = GenericAdapter { _, _ -> ItemSubstituteProductView(this, true, viewModel::onSubstituteSelected) }
        binding.recyclerViewSuggestedProducts.adapter = adapter
        // Each new suggestion list replaces all adapter items, with every product wrapped as a
        // GenericItemAbstract.
        viewModel.getSuggestedProducts().observe(this) { adapter.items = it.map { product -> GenericItemAbstract(product) } }
        subscribeViewModel(viewModel, binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The seeker returns the chosen substitute and the scanned EAN.
        if (requestCode == 10016 && resultCode == Activity.RESULT_OK) {
            viewModel.onProductReplaceRequested(
                data?.getParcelableExtra<ProductModel>("product_data"), data?.getStringExtra("scanned_ean"))
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model reads back the same values it put into the bundle in onSaveInstanceState.
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's saved values are copied into the activity's bundle, and
        // onRestoreInstanceState hands them back.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
