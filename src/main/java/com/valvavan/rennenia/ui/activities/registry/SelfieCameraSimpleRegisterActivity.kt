/*
 * Selfie screen for the simple registration flow. It reuses BaseCameraActivity's camera handling,
 * supplies SelfieCameraSimpleRegisterViewModel, relabels the capture button and sets an oval shape
 * on the camera view.
 */
package com.valvavan.rennenia.ui.activities.registry

import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.BaseCameraActivity
import com.valvavan.rennenia.ui.viewModels.SelfieCameraSimpleRegisterViewModel
import com.valvavan.storekeeper.R

class SelfieCameraSimpleRegisterActivity : BaseCameraActivity() {

    override fun initViewModel() {
        setViewModel(
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(SelfieCameraSimpleRegisterViewModel::class.java)
        )
    }

    override fun initViews() {
        // The base setup runs first, so the label and shape set below are the last ones applied in
        // this call.
        super.initViews()

        buttonTakeSelfie.setText(R.string.camera_take_a_selfie)
        cameraView.setShape(R.drawable.shape_oval_selfie)
    }
}
