/*
 * Camera screen that sets up the inherited camera view from intent extras: the camera type comes
 * from "TYPE_CAMERA", defaulting to 0, and an optional outline from "SHAPE". onCreate sets the
 * layout before initViewModel and initViews, because initViews reads buttonTakeSelfie and
 * cameraView.
 */
package com.valvavan.rennenia.ui.activities.bankAccount

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.BaseCameraActivity
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R

class BankDocumentScanActivity : BaseCameraActivity() {

    /**
     * Null or unrecognised names fall back to the oval selfie drawable.
     */
    private fun shapeResource(selectedShape: String?): Int {
        return when (selectedShape) {
            "horizontal_rectangle" -> R.drawable.shape_horizontal_rectangle
            "vertical_rectangle" -> R.drawable.shape_vertical_rectangle
            else -> R.drawable.shape_oval_selfie
        }
    }

    override fun initViewModel() {
        viewModel =  ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(BaseCameraViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()
        buttonTakeSelfie.setText(R.string.camera_take_picture)
        cameraView.cameraType = intent.getIntExtra("TYPE_CAMERA", 0)
        val shape = intent.getStringExtra("SHAPE")
        // A missing or blank extra leaves the camera view's shape untouched, so the oval fallback
        // applies only to other unknown names, such as "square".
        if (!shape.isNullOrBlank()) {
            cameraView.setShape(shapeResource(shape))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_scan)
        initViewModel()
        initViews()
    }
}
