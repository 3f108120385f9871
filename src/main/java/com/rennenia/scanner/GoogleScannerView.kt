/*
 * Shows a CameraX back-camera preview and feeds frames to MLKitScanner, passing decoded values to
 * the bound listener once per scanning window. bind must be called first: it stores the lifecycle
 * owner and listener, creates the analysis executor and starts the camera. The shared scanAllowed
 * flag gates delivery; a delivered barcode closes it through onPause, and onResume reopens it
 * after a delay.
 */
package com.rennenia.scanner

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CameraPreviewBinding

class GoogleScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), StateScanHandler {

    private val binding = CameraPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    private var barcodeListener: ((String) -> Unit)? = null
    private lateinit var lifeCycleOwner: LifecycleOwner
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Starts open, so the first barcode after bind is delivered without waiting for onResume.
     */
    private var scanAllowed: AtomicBoolean = AtomicBoolean(true)
    private val allowScan = Runnable { scanAllowed.set(true) }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The provider future completes asynchronously; its listener runs on the main executor,
        // where the use cases are bound.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }

            val imageAnalyzer = ImageAnalysis.Builder().build().also {
                // Frames are analysed on cameraExecutor; compareAndSet lets only one barcode
                // through, even when one frame holds several, until the flag is reopened.
                it.setAnalyzer(cameraExecutor, MLKitScanner { barcode ->
                    if (scanAllowed.compareAndSet(true, false)) {
                        onPause()
                        barcodeListener?.invoke(barcode)
                    }
                })
            }
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Clears earlier bindings so the preview and analyzer are not bound on top of
                // previous use cases.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(lifeCycleOwner, cameraSelector, preview, imageAnalyzer)
            } catch (e: IllegalArgumentException) {
                // A rejected binding is only logged, leaving the view without a running camera.
                e.message?.let { Log.e(GoogleScannerView::class.simpleName, it) }
            }

        }, ContextCompat.getMainExecutor(context))
    }

    override fun enableSymbology2(symbology: ValvavanSymbology) {
        //No QR symbology configuration needed
    }

    override fun bind(
        lifeCycleOwner: LifecycleOwner,
        barcodeListener: ((String) -> Unit)?
    ) {
        this.barcodeListener = barcodeListener
        this.lifeCycleOwner = lifeCycleOwner
        this.cameraExecutor = Executors.newSingleThreadExecutor()

        startCamera()
    }

    override fun onResume() {
        // Example: resumed at t=0, the next barcode is accepted from t=5s; an onPause before then
        // cancels the reopen.
        postDelayed(allowScan, 5_000)
    }

    override fun onPause() {
        // A re-enable still pending from onResume is dropped, so scanning stays blocked.
        removeCallbacks(allowScan)
        scanAllowed.set(false)
    }
}
