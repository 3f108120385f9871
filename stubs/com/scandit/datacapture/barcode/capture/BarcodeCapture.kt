// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): barcode capture mode.
// Plain stand-in: no camera, no decoding. Tests can call deliver() to feed a scan to the listeners.
package com.scandit.datacapture.barcode.capture

import com.scandit.datacapture.barcode.data.Barcode
import com.scandit.datacapture.barcode.data.Symbology
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.area.LocationSelection
import com.scandit.datacapture.core.source.CameraSettings
import com.scandit.datacapture.core.time.TimeInterval

class BarcodeCapture private constructor(var settings: BarcodeCaptureSettings) {
    private val listeners = mutableListOf<BarcodeCaptureListener>()
    var isEnabled: Boolean = true

    fun addListener(listener: BarcodeCaptureListener) { listeners.add(listener) }
    fun removeListener(listener: BarcodeCaptureListener) { listeners.remove(listener) }
    fun applySettings(settings: BarcodeCaptureSettings) { this.settings = settings }

    /** Hands a recognised code to the listeners while the mode is enabled. */
    fun deliver(data: String, symbology: Symbology = Symbology.QR) {
        // Scans reach listeners only through this call, with an empty FrameData and the enabled
        // symbologies unchecked; the Scandit BarcodeCapture reports the codes it decodes from
        // camera frames.
        if (!isEnabled) return
        val session = BarcodeCaptureSession(listOf(Barcode(data, symbology)))
        listeners.toList().forEach { it.onSessionUpdated(this, session, FrameData()) }
    }

    companion object {
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeCaptureSettings) =
            BarcodeCapture(settings).also { context?.addMode(it) }

        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings()
    }
}

interface BarcodeCaptureListener {
    fun onSessionUpdated(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData)
}

class BarcodeCaptureSession(val newlyRecognizedBarcodes: List<Barcode>)

class SymbologySettings(val symbology: Symbology) {
    var isEnabled: Boolean = false
    private val extensions = mutableSetOf<String>()
    fun setExtensionEnabled(extension: String, enabled: Boolean) {
        if (enabled) extensions.add(extension) else extensions.remove(extension)
    }
    fun isExtensionEnabled(extension: String) = extension in extensions
}

class BarcodeCaptureSettings {
    private val symbologies = mutableMapOf<Symbology, SymbologySettings>()
    var codeDuplicateFilter: TimeInterval = TimeInterval.millis(0)
    var locationSelection: LocationSelection? = null

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        getSymbologySettings(symbology).isEnabled = enabled
    }
    fun getSymbologySettings(symbology: Symbology): SymbologySettings =
        symbologies.getOrPut(symbology) { SymbologySettings(symbology) }
    val enabledSymbologies: Set<Symbology>
        get() = symbologies.values.filter { it.isEnabled }.map { it.symbology }.toSet()
}
