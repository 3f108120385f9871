/*
 * Opens a screen for the order and product passed as ORDER_ID and PRODUCT_ID extras and binds its
 * layout to a view model from the application's factory. The view model is initialized only when
 * both extras are present. The activity closes itself when an activity it launched returns
 * RESULT_OK with request code 1005.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import unnamed.activityViewBinding
import com.valvavan.rennenia.databinding.ActivityProductNoCashlessUserPreferenceBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.ProductNoCashlessUserPreferenceViewModel
import com.valvavan.storekeeper.R

class ProductNoCashlessUserPreferenceActivity : BaseActivity() {
    private val binding: ActivityProductNoCashlessUserPreferenceBinding by activityViewBinding(R.layout.activity_product_no_cashless_user_preference)
    private lateinit var viewModel: ProductNoCashlessUserPreferenceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        initViewModel()
        bindViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(ProductNoCashlessUserPreferenceViewModel::class.java)

        val orderId = intent.getStringExtra("ORDER_ID")
        val productSku = intent.getStringExtra("PRODUCT_ID")
        // If either extra is missing, initViewModel is skipped, yet the layout is still bound to
        // the uninitialized view model.
        if (orderId != null && productSku != null) {
            viewModel.initViewModel(orderId, productSku)
        }
        binding.viewModel = viewModel
        // The lifecycle owner lets the layout follow LiveData from the view model.
        binding.lifecycleOwner = this
    }

    private fun bindViewModel() {
        subscribeViewModel(viewModel, binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results leave the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            finish()
        }
    }
}
