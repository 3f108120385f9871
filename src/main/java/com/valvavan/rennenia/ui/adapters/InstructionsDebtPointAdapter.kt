/*
 * Renders one numbered instruction step as a list item: HTML text, then either a video in a
 * WebView or a QR code image built from the step's barcode. bind stores the value, fills the text
 * and number, and chooses the media. data returns the last bound value and needs bind to have run
 * first, because item is lateinit. The container and content layouts go to the fullscreen chrome
 * client used during video playback.
 */
package com.valvavan.rennenia.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.InstructionsView
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.storekeeper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FullscreenVideoChromeClient
import unnamed.HtmlUtils
import unnamed.ImageBindings
import unnamed.ItemInstructionsBinding

class InstructionsDebtPointAdapter(
    private val context: Context,
    private val container: LinearLayout,
    private val content: LinearLayout,
    private val lifecycleScope: CoroutineScope
) : GenericItemView<InstructionsView> {

    private lateinit var item: InstructionsView
    private val binding = ItemInstructionsBinding.inflate(LayoutInflater.from(context))

    /**
     * Gives the root full width, wrapped height and standard top and bottom margins, with
     * spacing_empty on the sides, so stacked steps stay apart inside a ConstraintLayout parent.
     */
    init {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val spacingEmpty = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val spacingStandard = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)

        layoutParams.setMargins(spacingEmpty, spacingStandard, spacingEmpty, spacingStandard)
        binding.root.layoutParams = layoutParams
    }

    /**
     * A QR image is produced only when the instruction id is 2 and the barcode has non-whitespace
     * content; every other case hides the image view. Inside the coroutine, the WebView is hidden
     * and the QR view shown before the bitmap is generated, and the bitmap is then set on the main
     * dispatcher.
     */
    private fun showQRCode(item: InstructionsView, barcode: String) {
        if (item.id == 2 && barcode.isNotBlank()) {
            lifecycleScope.launch {
                binding.webView.visibility = View.GONE
                binding.imageViewCodeQR.visibility = View.VISIBLE
                val bitmap = getBarCodeBitmap(
                    barcode,
                    BarcodeFormat.QR_CODE,
                    1024, 1024,
                    ContextCompat.getColor(WidgetSections.context, R.color.background_C),
                    ContextCompat.getColor(WidgetSections.context, R.color.black),
                    true
                )
                withContext(Dispatchers.Main) {
                    ImageBindings.setBitmap(binding.imageViewCodeQR, bitmap)
                }
            }
        } else {
            binding.imageViewCodeQR.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadVideo(url: String) {
        binding.webView.run {
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(url)
            webChromeClient = FullscreenVideoChromeClient(container, content)
        }
    }

    override fun bind(value: InstructionsView) {
        item = value

        binding.run {
            text.text = HtmlUtils.toSpanned(value.text)
            number.text = "${value.id}."
            // The video is only shown for instructions without a barcode
            if (value.barcode == null) {
                value.video?.let {
                    loadVideo(it)
                }
            }
            value.barcode?.let { barcode ->
                showQRCode(value, barcode)
            } ?: run {
                binding.imageViewCodeQR.visibility = View.GONE
            }
        }
    }

    override val data: InstructionsView get() = item
    override val view: View get() = binding.root
    override fun setSelected(isSelected: Boolean) = Unit
}
