// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): the capture context. No licence check.
package com.scandit.datacapture.core.capture

import com.scandit.datacapture.core.source.FrameSource

class DataCaptureContext private constructor(val licenseKey: String) {
    var frameSource: FrameSource? = null
        private set
    private val modes = mutableListOf<Any>()

    fun setFrameSource(source: FrameSource?) { frameSource = source }
    fun addMode(mode: Any) { modes.add(mode) }

    companion object {
        @JvmStatic
        fun forLicenseKey(licenseKey: String) = DataCaptureContext(licenseKey)
    }
}
