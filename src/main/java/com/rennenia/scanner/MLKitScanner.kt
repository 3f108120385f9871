/*
 * Runs each camera frame through an ML Kit barcode client limited to five formats and calls the
 * listener once per barcode found.
 */
package com.rennenia.scanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class MLKitScanner(
    private val barcodeListener: (String) -> Unit
) : ImageAnalysis.Analyzer {

    private val scanOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            256,
            32,
            64,
            1024,
            1
        )
        .build()

    private val barcodeScanner = BarcodeScanning.getClient(scanOptions)

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    override fun analyze(image: ImageProxy) {
        image.image?.let {
            val inputImage = InputImage.fromMediaImage(it, image.imageInfo.rotationDegrees)
            // process is asynchronous; the frame is closed in the completion listener, after
            // success or failure, so CameraX can deliver the next frame.
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    for (barcode in barcodes) {
                        // A frame holding three codes yields three calls; a null raw value is
                        // passed as empty text.
                        barcodeListener(barcode.rawValue ?: "")
                    }
                }.addOnCompleteListener {
                    image.close()
                }
        }
    }
}
