/*
 * Hosts a screen for adding a product with a price and a confirmation price, both formatted by
 * money watchers from AddProductViewModel. onCreate inflates the layout, binds the view model and
 * passes it the intent extras, then subscribes it and attaches the watchers. A result for request
 * 1002 either loads the camera photo and continues the add flow or shows an error.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityAddProductBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.orders.AddProductViewModel
import com.valvavan.storekeeper.R

class AddProductActivity : BaseActivity() {

    private lateinit var binding: ActivityAddProductBinding
    private lateinit var viewModel: AddProductViewModel

    /**
     * Request 1002 is handled here, yet super is still called for every result, including 1002.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1002) {
            onImageResult(resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onImageResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // The photo is loaded first, and then onAddProductClick resumes the add flow.
            viewModel.loadPhotoFromCamera()
            viewModel.onAddProductClick()
        } else {
            showError(binding.root, getString(R.string.error_not_load_image))
        }
    }

    private fun initBinding() {
        // The binding must exist before initViewModel, which assigns binding.viewModel and
        // binding.lifecycleOwner.
        binding = DataBindingUtil.setContentView<ActivityAddProductBinding>(this, R.layout.activity_add_product)
        setupToolbar(binding.layoutToolbar.toolbar)
        initViewModel()
        // Extras are optional, and without them loadFromArguments is never called.
        intent.extras?.let {
            viewModel.loadFromArguments(it)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(AddProductViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun bindViewModel() = subscribeViewModel(viewModel, binding.root)

    private fun initListeners() {
        binding.editTextConfirmPrice.addTextChangedListener(
            viewModel.createMoneyWatcher(binding.editTextConfirmPrice)
        )

        binding.editTextPrice.addTextChangedListener(
            viewModel.createMoneyWatcher(binding.editTextPrice)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        bindViewModel()
        initListeners()
    }

    /**
     * super restores view state first, and then the view model reads the same bundle.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Merged into outState before super, so the view model's entries and the view state travel
        // in one bundle.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
