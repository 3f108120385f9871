// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): the preview view (an empty FrameLayout).
package com.scandit.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout
import com.scandit.datacapture.core.capture.DataCaptureContext

class DataCaptureView private constructor(context: Context, val dataCaptureContext: DataCaptureContext?) :
    FrameLayout(context) {
    private val overlays = mutableListOf<Any>()

    fun addOverlay(overlay: Any) { overlays.add(overlay) }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?) =
            DataCaptureView(context, dataCaptureContext)
    }
}
