/*
 * Camera screen set up entirely by intent extras: photo path, button label, camera type and
 * whether the switch-camera button shows.
 */
package com.valvavan.rennenia.ui.activities

import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.utils.FileUtils2
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R

class GenericCameraActivity : BaseCameraActivity() {

    /**
     * Computed once on first read: the PHOTO_PATH extra, or the pictures folder if that extra is
     * missing.
     */
    private val resolvedPhotoPath: String by lazy {
        intent.getStringExtra("PHOTO_PATH")
            ?: FileUtils2.getPicturesFolder(this)
    }

    override val photoPath: String
        get() = resolvedPhotoPath

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(BaseCameraViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()
        intent.getStringExtra("TAKE_PHOTO_TEXT_BUTTON").let {
            if (it != null) {
                buttonTakeSelfie.text = it
            } else {
                buttonTakeSelfie.setText(R.string.camera_take_picture)
            }
        }
        // Missing extras fall back to camera type 0 and a visible switch button.
        cameraView.cameraType = intent.getIntExtra("TYPE_CAMERA", 0)
        if (intent.getBooleanExtra("SHOW_SWITCH", true)) {
            showSwitchCameraButton()
        }
    }

}
