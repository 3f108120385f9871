/*
 * Collects store pickup details for the order named by the "order_id" extra, and finishes at once
 * if that extra is missing. The view model must exist before the views are set up, because the
 * layout binding reads it. Tapping the content area or the first icon requests camera and storage
 * permission. Once granted, the camera starts with request code 1, and a successful capture opens
 * photo confirmation. The confirmation result (1002) goes to the view model as success or failure,
 * and the view model's state passes through the saved instance Bundle.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.FileUtils2
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel
import com.valvavan.storekeeper.R
import unnamed.FragmentStorePickupInstructionsBinding
import unnamed.CameraIntentHelper
import unnamed.activityViewBinding
import unnamed.photoConfirmationActivity

class RegisterStorePickupInstructionsActivity : BaseActivity() {

    private val binding: FragmentStorePickupInstructionsBinding by activityViewBinding(R.layout.activity_register_store_pickup_instructions)
    private val onTakePhotoListener: (View) -> Unit = {
        requestCameraAndStoragePermission()
    }

    private lateinit var viewModel: RegisterStorePickupInstructionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an order id the activity finishes and returns before initViews, so the lateinit
        // viewModel is never read uninitialized.
        intent.getStringExtra("order_id")?.let {
            initViewModel(it)
        } ?: run {
            finish()
            return
        }
        initViews()
    }

    private fun initViews() {
        setupToolbar(binding.includedToolbar.toolbar)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Builds the helper text: the first string plus two newlines gets the size and bold spans.
        // The second string is appended after the span end, and the spans are end-exclusive, so it
        // keeps the default style.
        binding.helperText.text = SpannableStringBuilder().apply {
            val typefaceSpan = StyleSpan(Typeface.BOLD)
            val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h4))
            // The builder is empty here, so start is 0 and the spans cover everything appended
            // before the second string.
            val start = length
            append(getString(R.string.we_still_do_not_have_the_updated_information_of_this_store))
            append('\n')
            append('\n')
            setSpan(sizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(typefaceSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.help_other_rappis_find_this_store))
        }
        // Both boxes accept multi-line text.
        binding.instructionsBox.editText.setSingleLine(false)
        binding.notesBox.editText.setSingleLine(false)
        // Both views share one listener, so either tap starts the same permission request.
        binding.contentView.setSingleClickListener(onTakePhotoListener)
        binding.firstIcon.setSingleClickListener(onTakePhotoListener)
    }

    private fun initViewModel(orderId: String) {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(RegisterStorePickupInstructionsViewModel::class.java)
        viewModel.initViewModel(orderId)
        subscribeViewModel(viewModel,binding.root)
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Runs after the base permission callback and starts capture with request code 1, which
        // onActivityResult matches below.
        CameraIntentHelper.startCapture(this, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1: picture taken with the camera, 1002: result of the photo confirmation
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            launchActivityWithResult(photoConfirmationActivity(FileUtils2.getPicturesFolder(this)))
        } else if (requestCode == 1002) {
            val success = resultCode == Activity.RESULT_OK
            viewModel.requestPhoto(success)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state goes into the same Bundle before super saves the view hierarchy.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the view model from the Bundle written in onSaveInstanceState.
        viewModel.onRestoreState(savedInstanceState)
    }

}
