/*
 * Hosts a scanner view limited to QR codes and hands each scanned code to ScanQRViewModel, which
 * also receives the order id from the intent. onCreate sets the layout, initialises the scanner,
 * builds the view model and requests camera and storage permission. Scanning resumes only after
 * the permission callback sets permissionGranted. After that, onResume and onPause start and stop
 * scanning through the scanner view acting as StateScanHandler. View model state is saved into and
 * restored from the activity's instance state bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.ScanQRViewModel
import com.valvavan.storekeeper.R
import com.rennenia.scanner.ValvavanScanner
import com.rennenia.scanner.ValvavanScannerView
import com.rennenia.scanner.ValvavanSymbology
import com.rennenia.scanner.StateScanHandler
import unnamed.ScannerProvider

class ScanQRActivity : BaseActivity() {

    private lateinit var viewModel: ScanQRViewModel
    private lateinit var stateScanHandler: StateScanHandler
    private var permissionGranted = false
    /**
     * The view is looked up lazily, so the first access happens after setContentView in onCreate.
     * The !! throws at once if the layout lacks the view.
     */
    private val scannerQRView: ValvavanScannerView by lazy { findViewById<ValvavanScannerView>(R.id.scannerView_qr)!! }

    /**
     * A denial is not followed by another request, which a permanent denial would answer at once.
     */
    override fun cameraAndStoragePermissionDenied() {
        super.cameraAndStoragePermissionDenied()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr)
        initScanner()
        setupViews()
        requestCameraAndStoragePermission()
    }

    override fun onResume() {
        super.onResume()
        if (permissionGranted) {
            resumeScanning()
        }
    }

    override fun onPause() {
        super.onPause()
        // Scanning restarts in onResume once the permission has been granted.
        stateScanHandler.onPause()
    }

    private fun initScanner(){
        val scannerKey = ScannerProvider.scanId()
        // The view model is created later in setupViews, so it is read only when a code arrives
        scannerQRView
            .initScanner(ValvavanScanner.SCANDIT, scannerKey, this){
                viewModel.sendQrCode(it)
            }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Recording the grant lets later onResume calls restart scanning. Resuming here starts
        // scanning right away, because onResume may already have run without the permission.
        permissionGranted = true
        resumeScanning()
    }

    private fun setupViews() {
        val view = findViewById<View>(R.id.layout_toolbar)
        setupToolbar(view as Toolbar)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(ScanQRViewModel::class.java)
        // Without extras, setOrderId is not called; a missing key passes an empty string.
        intent.extras?.let {
            viewModel.setOrderId(it.getString("order_id", ""))
        }
        stateScanHandler = scannerQRView
        scannerQRView.enableSymbology2(ValvavanSymbology.QR)
        subscribeViewModel(viewModel, scannerQRView.rootView)
    }

    private fun resumeScanning() {
        scannerQRView
        stateScanHandler.onResume()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model already exists because onCreate runs before restoration, so its state is
        // restored ahead of the super call.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

}
