/*
 * Runs a barcode-scanning screen that passes each scanned EAN code to a ScannerViewModel and
 * reacts to the product and status that the view model publishes. onCreate reads ScannerIntentData
 * from the launch extras. It then creates the view model, which loads that data and is observed,
 * sets up the buttons, and finally builds the scanner and shares it between the view model and the
 * scan view. The scan view also serves as the StateScanHandler: it resumes after permission is
 * granted or when the status asks for a preview, and it pauses with the activity. The view model's
 * state travels through the instance-state bundle.
 */
package com.valvavan.rennenia.ui.activities.scan

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.views.notifications.StateNotification
import com.valvavan.rennenia.viewModels.scan.ScannerViewModel
import com.rennenia.scanner.ValvavanScanner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import com.valvavan.storekeeper.R
import androidx.lifecycle.LifecycleOwner
import unnamed.ProductBinding
import unnamed.FeatureFlags
import unnamed.ScannerProvider
import com.rennenia.scanner.StateScanHandler
import unnamed.applyTint
import unnamed.getDrawableOrNull

class ScanProductActivity : BaseActivity() {

    private lateinit var viewModel: ScannerViewModel
    /**
     * Holds binding.scanView once setupView runs, so lifecycle and status callbacks pause or
     * resume scanning through the view itself.
     */
    private lateinit var stateScanHandler: StateScanHandler
    private lateinit var binding: ProductBinding
    private lateinit var scannerIntentData: ScannerIntentData
    private lateinit var scanner: ValvavanScanner

    // The split flag (a remote feature switch) turns on the ML Kit scanner; Scandit is the default.
    private val isSplit: Boolean get() = FeatureFlags.isEnabled("scanner_split")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_product)

        setupToolbar(binding.layoutToolbar.toolbar)
        intent.extras?.let {
            // Callers must put a ScannerIntentData under this key, because a missing value throws
            // here and initViewModel reads the field right away.
            scannerIntentData = it.getParcelable<ScannerIntentData>("scanner_intent_data")!!
        }

        // Order matters: initViewModel needs scannerIntentData, setupView must assign
        // stateScanHandler before any callback resumes it, and initScanner needs the view model.
        initViewModel()
        setupView()
        initScanner()
    }

    override fun onStart() {
        super.onStart()
        // Permission is requested on each start, and scanning resumes only from the success
        // callback below, not here.
        requestCameraAndStoragePermission()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        stateScanHandler.onResume()
    }

    override fun cameraAndStoragePermissionDenied() {
        super.cameraAndStoragePermissionDenied()
        // A denial is not followed by another request, which a permanent denial would answer at once.
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are merged into the bundle that onRestoreInstanceState later
        // hands back to it.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        stateScanHandler.onPause()
    }

    private fun initScanner() {
        // isSplit is read at this point, and the one scanner created is shared by the view model
        // and the scan view, which reports each decoded code back to the view model.
        scanner = ScannerProvider.createScanner(isSplit)
        viewModel.setScanner(scanner)
        binding.scanView.initScanner(scanner, ScannerProvider.scanId(), this) { eanCode ->
            viewModel.onEanScanned(eanCode)
        }
    }

    private fun initViewModel() {
        // Using ViewModelProvider keeps the same view model across configuration changes, yet
        // loadIntentData still runs again on every onCreate.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[ScannerViewModel::class.java]
        viewModel.loadIntentData(scannerIntentData)
        subscribeEvents()
    }

    private fun showAddManuallyButton() {
        binding.buttonAddManually.visibility = View.VISIBLE
        binding.buttonNonScannableProduct.visibility = View.GONE
    }

    private fun setupView() {
        stateScanHandler = binding.scanView

        binding.apply {
            // The non-scannable link is hidden only in the confirm_product_locally flow.
            buttonNonScannableProduct.visibility = if (scannerIntentData.typeFlow == "confirm_product_locally") {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Both buttons request manual entry, and the flag tells the view model which one did:
            // true for add-manually, false for the non-scannable link.
            buttonNonScannableProduct.setSingleClickListener { viewModel.onManualEntryRequested(false) }
            buttonAddManually.setSingleClickListener { viewModel.onManualEntryRequested(true) }
            // OR-ing with the existing paint flags adds the underline without clearing other
            // flags.
            buttonNonScannableProduct.paintFlags = buttonNonScannableProduct.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun showScanError() {
        // The error banner uses a 5000 ms delay, the add-manually button replaces the link, and
        // scanning resumes so the user can try again.
        binding.scanErrorNotification.setState(StateNotification.Type.ERROR, delay = 5000L)
        binding.buttonAddManually.visibility = View.VISIBLE
        binding.buttonNonScannableProduct.visibility = View.GONE
        showAddManuallyButton()
        stateScanHandler.onResume()
    }

    private fun showCantScanBalloon() {
        // The hint appears only when the view model reports too many attempts, and it is anchored
        // above the add-manually button.
        if (viewModel.hasTooManyAttempts()) {
            val balloon = createBalloon(this, R.string.copy_cant_scan_the_product)
            balloon.showAlignTop(binding.buttonAddManually)
        }
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)

        // Each product emission rebinds the data and reveals the product panel, and nothing in
        // this class hides the panel again.
        viewModel.getProduct().observe(this) { product ->
            binding.setProduct(product)
            binding.layoutProduct.visibility = View.VISIBLE
        }

        viewModel.getStatus().observe(this) { status ->
            handleOnStatusViewModel(status)
        }
    }

    private fun handleOnStatusViewModel(status: BaseStatus) {
        // The attempt check runs for every status before the state is matched, and states other
        // than try_manually and scan_preview trigger nothing further.
        showCantScanBalloon()
        when (status.state) {
            "try_manually" -> showScanError()
            "scan_preview" -> {
                stateScanHandler.onResume()
                showAddManuallyButton()
            }
        }
    }

    /**
     * Builds a full-width, 75-high blue hint with a bottom arrow centred at 0.5, a white-tinted
     * close icon at the start (omitted if the drawable is missing), and a fade animation. It is
     * dismissed by a click or a touch on its margin. Binding it to the context as a LifecycleOwner
     * ties the balloon to the activity's lifecycle.
     */
    private fun createBalloon(context: Context, @StringRes text: Int) =
        Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(0.5f)
            .setIsVisibleArrow(true)
            .setWidthRatio(1f)
            .setHeight(75)
            .setTextSize(14f)
            .setTextResource(text)
            .setTextColorResource(R.color.white)
            .setCornerRadius(4f)
            .setPaddingRight(12)
            .setPaddingLeft(12)
            .setMarginLeft(12)
            .setMarginRight(12)
            .setBackgroundColorResource(R.color.blue_ultra)
            .setIconGravity(IconGravity.START)
            .setIconDrawable(context.getDrawableOrNull(R.drawable.icon_close)?.applyTint(Color.WHITE))
            .apply { if (context is LifecycleOwner) setLifecycleOwner(context) }
            .setDismissWhenClicked(true)
            .setDismissWhenTouchMargin(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
}
