package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityPhotoConfirmationBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.CameraIntentHelper
import unnamed.DocumentViewModel
import unnamed.activityViewBinding

class PhotoConfirmationActivity : BaseActivity() {

    private val binding: ActivityPhotoConfirmationBinding by activityViewBinding(R.layout.activity_photo_confirmation)
    private lateinit var viewModel: DocumentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        subscribeViewModelEvents()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(DocumentViewModel::class.java)
        viewModel.refresh()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getNewOrderEvent().observe(this, Observer {
           requestCameraAndStoragePermission()
        })
    }

    override fun cameraAndStoragePermissionDenied() = Unit

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        CameraIntentHelper.startCapture(this, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isResultOk = resultCode == Activity.RESULT_OK
        if(isResultOk && requestCode == 1) {
            viewModel.loadFile()
        } else{
            showError(binding.root, getString(R.string.error_not_load_image))
        }

    }
}
