/*
 * Configures the document capture screen on the base camera activity, using BaseCameraViewModel
 * and taking the camera type and overlay shape from intent extras.
 */
package com.valvavan.rennenia.ui.activities.registry

import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.BaseCameraActivity
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R

class DocumentsCameraActivity : BaseCameraActivity() {

    override fun initViewModel() {
        setViewModel(
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(BaseCameraViewModel::class.java)
        )
    }

    override fun initViews() {
        super.initViews()
        buttonTakeSelfie.setText(R.string.camera_take_picture)
        // Falls back to 0 when TYPE_CAMERA is absent.
        cameraView.cameraType = intent.getIntExtra("TYPE_CAMERA", 0)
        intent.getStringExtra("SHAPE")?.apply {
            // A missing or blank SHAPE keeps whatever shape the base views already use.
            if (isNotBlank()) {
                cameraView.setShape(getShapeDrawable(this))
            }
        }
    }

    /**
     * Any value other than the two rectangle names, for example square, maps to the oval selfie
     * drawable.
     */
    private fun getShapeDrawable(shape: String): Int = if (shape == "horizontal_rectangle") {
        R.drawable.shape_horizontal_rectangle
    } else if (shape == "vertical_rectangle") {
        R.drawable.shape_vertical_rectangle
    } else {
        R.drawable.shape_oval_selfie
    }
}
