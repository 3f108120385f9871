/*
 * Screen for attaching a reception photo to an order. The order id from the launching intent goes
 * to DeliverReceptionViewModel. A tap on the photo text asks for camera and storage permission,
 * and once that is granted the camera starts with request code 1. A successful result with that
 * code starts the upload in the view model. Each result event the view model emits then reloads
 * the preview image.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel
import com.valvavan.storekeeper.R
import unnamed.CameraIntentHelper
import unnamed.DeliverReceptionBinding
import unnamed.ImageBindings

class DeliverReceptionActivity : BaseActivity() {
    /**
     * The content view is set on the first read of binding. That happens at the toolbar setup in
     * onCreate, after the view model is created.
     */
    private val binding: DeliverReceptionBinding by lazy {
        DataBindingUtil.setContentView<DeliverReceptionBinding>(this, R.layout.activity_deliver_reception)
    }

    private lateinit var viewModel: DeliverReceptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(DeliverReceptionViewModel::class.java)

        setupToolbar(binding.toolbar.toolbar)

        val extras = intent.extras
        if (extras != null) {
            // With no extras, setOrderId is never called. If extras exist but lack order_id, an
            // empty id is passed.
            val orderId = extras.getString("order_id", "")
            viewModel.setOrderId(orderId)
        }

        binding.setViewModel(viewModel)
        initListeners()
    }

    private fun initListeners() {
        binding.textViewTakePhotoReception.setOnClickListener(this::onCameraButtonClick)
        subscribeViewModel()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Request code 1 here must match the check in onActivityResult, or the upload never
        // starts.
        CameraIntentHelper.startCapture(this, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 &&
                resultCode == Activity.RESULT_OK
        ) {
            viewModel.startImageUpload()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onCameraButtonClick(view: View?) {
        requestCameraAndStoragePermission()
    }

    private fun subscribeViewModel() {
        // Delegates to the base class's two-argument subscribeViewModel with the layout root.
        this.subscribeViewModel(viewModel, binding.root)
        viewModel.getResultEvents().observe(this, {
            this.loadReceptionPhoto()
        })
    }

    private fun loadReceptionPhoto() {
        val file = viewModel.getImageFile()
        // A null file from the view model hides the image view instead of loading it.
        if (file != null) {
            ImageBindings.loadFile(
                binding.imageViewDeliverReception,
                file
            )
            binding.imageViewDeliverReception.setVisibility(View.VISIBLE)
        } else {
            binding.imageViewDeliverReception.setVisibility(View.GONE)
        }
    }
}
