/*
 * Shows a titled dialog with a barcode built from a PaylessBarcodeConfig, and closes itself
 * whenever it pauses. The chainable setters store config, title and subtitle. setupContentView
 * then copies the texts into the views and renders the image from the config. For that reason, the
 * setters must be called before the dialog is shown.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.ImageProgressBinding
import unnamed.PaylessBarcodeConfig

internal class QrCodeDialog : BaseBindingDialogFragment<ImageProgressBinding>() {
    private var config: PaylessBarcodeConfig = PaylessBarcodeConfig()
    private var title: CharSequence = ""
    private var subTitle: CharSequence = ""

    private fun loadQrCode() = lifecycleScope.launch {
        // A null or blank code skips rendering and never shows the loading view.
        if (config.code.isNullOrBlank()) return@launch

        binding.loadingView.isVisible = true

        // Every rendering parameter comes from config, so callers choose format, size, colors and
        // margin.
        val qrCodeBitmap = config.code.getBarCodeBitmap(
            format = config.format,
            zxingWidth = config.bitmapWidth,
            zxingHeight = config.bitmapHeight,
            backgroundColor = config.colorBg,
            colorCode = config.colorBitmap,
            withoutMargin = config.withoutMargin
        )
        binding.endImage.setImageBitmap(qrCodeBitmap)
        // The loading view is hidden only after the image is set.
        binding.loadingView.isVisible = false
    }

    private fun setupView() {
        binding.subtitleText.text = subTitle
        binding.titleText.text = title
        binding.imageViewClose.setSingleClickListener {
            dismiss()
        }
    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        setupView()
        loadQrCode()
    }

    override fun getLayoutId() = R.layout.dialog_payless_barcode

    fun setConfig(
        config: PaylessBarcodeConfig,
    ) = apply {
        // Replaces the default config; later changes after content setup do not re-render.
        this.config = config
    }

    fun setTitle(title: CharSequence) = apply {
        this.title = title
    }

    fun setSubTitle(subTitle: CharSequence) = apply {
        this.subTitle = subTitle
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog does not survive leaving the screen and must be
        // shown again on return.
        dismiss()
    }

}
