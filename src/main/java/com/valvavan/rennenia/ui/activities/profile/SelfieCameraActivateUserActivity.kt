/*
 * Selfie camera screen for user activation. It builds its own view model through the shared
 * factory and gives the camera view an oval outline. After the base onCreate, it posts the
 * IMAGE_TYPE_VALIDATION extra, which may be null, to that view model.
 */
package com.valvavan.rennenia.ui.activities.profile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.BaseCameraActivity
import com.valvavan.rennenia.ui.viewModels.SelfieCameraActivateUserViewModel
import com.valvavan.storekeeper.R

class SelfieCameraActivateUserActivity : BaseCameraActivity() {

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(SelfieCameraActivateUserViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()
        cameraView.setShape(R.drawable.shape_oval_selfie)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.postMessage(intent.extras?.getString("IMAGE_TYPE_VALIDATION"))
    }
}
