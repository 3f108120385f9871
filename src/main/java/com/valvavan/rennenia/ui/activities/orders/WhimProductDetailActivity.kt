/*
 * Shows and edits a whim product of an order, and needs both the "order_id" and "WHIM_ID" extras
 * or it finishes. The product id comes from "WHIM_PRODUCT_ID", which defaults to 0. The amount
 * field is formatted as money for the view model's country code, and every edit of the count field
 * goes to updateQuantity. A result of 1003 requests camera permission, a capture (1) opens photo
 * confirmation, and a confirmed photo (1002) adds the whim. Back presses are handled entirely by
 * the view model.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.ConfirmWeightProductActivity
import com.valvavan.rennenia.viewModels.order.WhimProductDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityProductWhimDetailBinding
import unnamed.CameraIntentHelper
import unnamed.activityViewBinding
import unnamed.photoConfirmationActivity

class WhimProductDetailActivity : BaseActivity() {

    private lateinit var viewModel: WhimProductDetailViewModel
    private val binding: ActivityProductWhimDetailBinding by activityViewBinding(R.layout.activity_product_whim_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // Missing extras: the activity is finishing and has no view model
        if (!::viewModel.isInitialized) return
        setupViews()
    }

    private fun setupViews() {
        setupToolbar(binding.layoutToolbar.toolbar)
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.ic_icon_close)
        // The view model must already be initialized here, because its countryCode sets up the
        // money formatting.
        binding.amountInput.addTextChangedListener(MoneyTextWatcher(binding.amountInput, viewModel.countryCode))
        binding.countInput.apply {
            // Count input keeps the leading-zero filter shared with ConfirmWeightProductActivity
            // and allows at most 8 characters.
            filters = arrayOf<InputFilter>(ConfirmWeightProductActivity.LeadingZeroFilter(), InputFilter.LengthFilter(8))
            addTextChangedListener(object : TextWatcher {
                // Every finished edit, including clearing the field, is sent to the view model as
                // text.
                override fun afterTextChanged(s: Editable?) { viewModel.updateQuantity(s.toString()) }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // Tapping anywhere in the count row moves focus to the input.
        binding.countLayout.setOnClickListener {
            binding.countInput.requestFocus()
        }
    }

    private fun initViewModel() {
        // Reads both required extras at once; if either is null the view model stays
        // uninitialized, which onCreate checks.
        val (orderId, whimId) = Pair(intent.getStringExtra("order_id"), intent.getStringExtra("WHIM_ID"))
        if (orderId != null && whimId != null) {
            viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(WhimProductDetailViewModel::class.java)
            viewModel.initViewModel(orderId, whimId, intent.getIntExtra("WHIM_PRODUCT_ID", 0))
            // The binding gets its lifecycle owner and view model only on the valid path.
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            subscribeViewModel(viewModel,binding.root)

        } else finish()
    }

    /**
     * Sets the whims details title each time the view model is subscribed, after the base
     * subscription runs.
     */
    override fun subscribeViewModel(viewModel: GeneralViewModel, view: View?) {
        super.subscribeViewModel(viewModel, view)
        setTitle(R.string.copy_title_details_whins)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1003: ask for camera access, 1: picture taken, 1002: photo confirmed
        when {
            resultCode == Activity.RESULT_OK && requestCode == 1003 -> requestCameraAndStoragePermission()
            resultCode == Activity.RESULT_OK && requestCode == 1 -> launchActivityWithResult(photoConfirmationActivity(FileUtils2.getPicturesFolder(this)))
            resultCode == Activity.RESULT_OK && requestCode == 1002 -> viewModel.addWhim()
        }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Capture uses request code 1, which the when above turns into the photo confirmation
        // step.
        CameraIntentHelper.startCapture(this, 1)
    }

    /**
     * super is not called, so whether the screen closes on back depends only on the view model.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
