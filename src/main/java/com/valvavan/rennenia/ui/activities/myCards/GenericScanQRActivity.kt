/*
 * Shows a camera scanner limited to QR codes and hands the first decoded value back to the caller.
 * onCreate wires the close button, keeps the scan view as the pause/resume handler and starts the
 * scanner with a license from ScannerProvider. Each onStart requests camera and storage
 * permission, and scanning resumes only once that is granted. onPause pauses the scanner.
 */
package com.valvavan.rennenia.ui.activities.myCards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valvavan.rennenia.databinding.ActivityGenericScanBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import com.rennenia.scanner.ValvavanScanner
import com.rennenia.scanner.ValvavanSymbology
import com.rennenia.scanner.StateScanHandler
import unnamed.ScannerProvider
import unnamed.activityViewBinding

class GenericScanQRActivity : BaseActivity() {

    private lateinit var stateScanHandler: StateScanHandler
    private val binding: ActivityGenericScanBinding by activityViewBinding(R.layout.activity_generic_scan)

    /**
     * This is the only path that returns RESULT_OK. The close button just calls finish(), so the
     * caller gets Android's default RESULT_CANCELED. The extra key must match the one
     * MyCardsActivity reads.
     */
    private fun closeWithResult(result: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("EXTRA_SCANNER_RESULT", result)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun initScanner() {
        val apiKey = ScannerProvider.scanId()

        binding.scanView.initScanner(
            currentScanner = ValvavanScanner.SCANDIT,
            scanditLicense = apiKey,
            lifeCycleOwner = this,
            barcodeListener = { result ->
                closeWithResult(result)
            }
        )
        binding.scanView.enableSymbology2(symbology = ValvavanSymbology.QR)
    }

    override fun cameraAndStoragePermissionDenied() {
        super.cameraAndStoragePermissionDenied()
        // A denial is not followed by another request, which a permanent denial would answer at once.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeButton.setOnClickListener { finish() }

        // The scan view itself is the state handler. It is assigned before any onPause or
        // permission callback can reach the lateinit field, which would throw if still unset.
        stateScanHandler = binding.scanView
        initScanner()
    }

    override fun onPause() {
        super.onPause()
        stateScanHandler.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Permission is asked again on every start. Scanning resumes only through
        // successCameraAndStoragePermission.
        requestCameraAndStoragePermission()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        stateScanHandler.onResume()
    }
}
