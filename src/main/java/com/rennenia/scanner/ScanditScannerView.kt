/*
 * Shows a barcode camera preview inside a FrameLayout and passes the text of the first barcode it
 * reads to a callback. bind builds the capture context from the license key, which the lazily
 * created capture mode, preview and overlay then use. onResume and onPause switch the camera and
 * recognition on and off together. After a read the view pauses itself, so onResume must be called
 * again before the next scan.
 */
package com.rennenia.scanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureListener
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.data.Symbology
import com.scandit.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.common.geometry.FloatWithUnit
import com.scandit.datacapture.core.common.geometry.MeasureUnit
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.source.Camera
import com.scandit.datacapture.core.source.FrameSourceState
import com.scandit.datacapture.core.source.VideoResolution
import com.scandit.datacapture.core.ui.DataCaptureView
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.scandit.datacapture.core.area.RectangularLocationSelection
import com.scandit.datacapture.core.time.TimeInterval
import androidx.lifecycle.LifecycleOwner
import unnamed.SymbologyMapper

class ScanditScannerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val scanditLicense: String = ""
) : FrameLayout(context, attrs, defStyleAttr), BarcodeCaptureListener, StateScanHandler {

    /**
     * Set only in bind, and barcodeCapture and dataCaptureView read it when they are first built.
     * Reaching either one before bind throws, including through onResume, onPause or
     * enableSymbology2.
     */
    private lateinit var dataCaptureContext: DataCaptureContext
    /**
     * When this is null, a read still pauses scanning, but its text goes nowhere.
     */
    private var onScanCallback: ((String) -> Unit)? = null

    private val camera by lazy {
        val recommendedCameraSettings = BarcodeCapture.createRecommendedCameraSettings().apply {
            // Use the recommended camera settings for the BarcodeCapture mode.
            preferredResolution = VideoResolution.HD
        }
        Camera.getDefaultCamera(recommendedCameraSettings)
    }

    private val barcodeCaptureSettings by lazy {
        BarcodeCaptureSettings().apply {
            enableSymbology(Symbology.EAN13_UPCA, true)
            enableSymbology(Symbology.EAN8, true)
            enableSymbology(Symbology.UPCE, true)
            enableSymbology(Symbology.QR, true)
            enableSymbology(Symbology.CODE128, true)
            // Repeated reads of the same code within 5000 ms are filtered out.
            codeDuplicateFilter = TimeInterval.millis(5000)

            // The active area in which barcodes are recognized.
            val width = FloatWithUnit(0.9f, MeasureUnit.FRACTION)
            // Limits recognition to a box 0.9 of the view's width, with a height of that width
            // times 9/16; on a 1080 px wide view that is about 972 by 547 px. The viewfinder in
            // bind uses the same numbers, so the drawn box matches this area.
            locationSelection = RectangularLocationSelection.withWidthAndAspectRatio(width, 9f / 16f)
        }
    }

    private val barcodeCapture: BarcodeCapture by lazy {
        // Registers this view as listener, so results arrive in onSessionUpdated.
        BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings).apply {
            addListener(this@ScanditScannerView)
        }
    }

    private val dataCaptureView by lazy {
        DataCaptureView.newInstance(context, dataCaptureContext)
    }

    private fun symbologySettingsFor(symbology: Symbology) =
        barcodeCaptureSettings.getSymbologySettings(symbology)

    private fun setSymbologyExtension(
        symbology: Symbology,
        extension: String = "remove_leading_upca_zero",
        enabled: Boolean = true
    ) {
        // This edits the settings object shared with barcodeCapture, so the change reaches the
        // running mode only through applySettings.
        val settings = symbologySettingsFor(symbology)
        settings.setExtensionEnabled(extension, enabled)

        applySettings()
    }

    private fun applySettings() = barcodeCapture.applySettings(barcodeCaptureSettings)

    override fun bind(lifecycleOwner: LifecycleOwner, callback: ((String) -> Unit)?) {
        onScanCallback = callback

        // The context must exist before the overlay below touches barcodeCapture and
        // dataCaptureView, because both are built against it.
        dataCaptureContext = DataCaptureContext.forLicenseKey(scanditLicense)
        dataCaptureContext.setFrameSource(camera)

        BarcodeCaptureOverlay.newInstance(
            barcodeCapture, dataCaptureView
        ).apply {
            val width = FloatWithUnit(0.9f, MeasureUnit.FRACTION)
            viewfinder = RectangularViewfinder().apply {
                setWidthAndAspectRatio(width, 9f / 16f)
            }
        }

        addView(dataCaptureView)

        // Runs after barcodeCapture exists, so applySettings reaches the live mode.
        setSymbologyExtension(Symbology.EAN13_UPCA)
        setSymbologyExtension(Symbology.UPCE)
    }

    override fun onResume() {
        camera?.switchToDesiredState(FrameSourceState.ON)
        barcodeCapture.isEnabled = true
    }

    override fun onPause() {
        camera?.switchToDesiredState(FrameSourceState.OFF)
        barcodeCapture.isEnabled = false
    }

    /**
     * Only turns a symbology on, adding to the five enabled in barcodeCaptureSettings.
     */
    override fun enableSymbology2(symbology: ValvavanSymbology) {
        barcodeCaptureSettings.enableSymbology(SymbologyMapper.toSymbology(symbology), true)
        applySettings()
    }

    override fun onSessionUpdated(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        // Only the first barcode newly recognized in a frame is used; the others, and barcodes
        // without data, are dropped.
        session.newlyRecognizedBarcodes.firstOrNull()?.data?.let {
            // Stop scanning once a barcode has been read, then hand its data to the callback
            onPause()
            onScanCallback?.invoke(it)
        }
    }
}
