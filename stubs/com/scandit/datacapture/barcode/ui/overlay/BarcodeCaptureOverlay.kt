// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): overlay drawn over the capture view.
package com.scandit.datacapture.barcode.ui.overlay

import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.core.ui.DataCaptureView
import com.scandit.datacapture.core.ui.viewfinder.Viewfinder

class BarcodeCaptureOverlay private constructor(val barcodeCapture: BarcodeCapture) {
    var viewfinder: Viewfinder? = null

    companion object {
        @JvmStatic
        fun newInstance(barcodeCapture: BarcodeCapture, view: DataCaptureView?) =
            BarcodeCaptureOverlay(barcodeCapture).also { view?.addOverlay(it) }
    }
}
