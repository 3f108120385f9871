/*
 * Selfie capture screen for simple registration on the CameraX base activity: it attaches a
 * SelfieCameraSimpleRegisterViewModel, switches the base to selfie mode, adds the overlay if
 * missing and sets it to the oval selfie shape.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.os.Bundle
import androidx.camera.core.CameraState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.BaseCameraXActivity
import com.valvavan.rennenia.ui.viewModels.SelfieCameraSimpleRegisterViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch

class NewSelfieCameraSimpleRegisterActivity : BaseCameraXActivity() {

    override fun initViews() {
        setViewModel(
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(SelfieCameraSimpleRegisterViewModel::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableSelfieMode()
        // The null check happens before launching, unlike the document screen, so no coroutine
        // starts when an overlay already exists.
        if (shapeView == null) {
            lifecycleScope.launch {
                addShapeOverlay()
            }
        }
        applySelfieShape()
    }

    private fun applySelfieShape() {
        // The oval is fixed here; no SHAPE extra is read.
        shapeView?.setImageResource(R.drawable.shape_oval_selfie)
    }

    override fun onCameraStateChanged(cameraState: CameraState) {
    }
}
