/*
 * Document capture screen on the CameraX base activity: initViews attaches a BaseCameraViewModel,
 * and onCreate adds the shape overlay when none exists, sets the shape named by the SHAPE extra
 * and labels the capture button for taking a picture.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.os.Bundle
import androidx.camera.core.CameraState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.BaseCameraXActivity
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch

class NewDocumentsCameraActivity : BaseCameraXActivity() {

    override fun initViews() {
        setViewModel(
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(BaseCameraViewModel::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addShapeOverlay runs inside a lifecycle coroutine, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            if (shapeView == null) {
                addShapeOverlay()
            }
        }
        applyShape()
        setTakeSelfieText(R.string.camera_take_picture)
    }

    private fun applyShape() {
        intent.getStringExtra("SHAPE")?.let { shape ->
            if (shape.isNotBlank()) {
                // The safe call means no image is set while shapeView is null.
                shapeView?.setImageResource(getShapeResource(shape))
            }
        }
    }

    /**
     * Camera state changes trigger nothing on this screen.
     */
    override fun onCameraStateChanged(cameraState: CameraState) {
    }
}
