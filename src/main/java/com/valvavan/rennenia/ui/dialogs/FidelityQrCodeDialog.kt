/*
 * Shows a client's fidelity QR code along with their name and user id, and closes on either
 * button. When the base class sets up the content view, `setupViews` fills the text and buttons.
 * It then starts QR generation only if the model has a source string. The bitmap is encoded on a
 * background dispatcher and set on the image view on the main thread. The dialog dismisses itself
 * on pause, so it never stays open once the screen is left.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.storekeeper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClientFidelityModel
import unnamed.VectorTextBinding

class FidelityQrCodeDialog(private val fidelityModel: ClientFidelityModel) : BaseBindingDialogFragment<VectorTextBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_codeqr_checkout
    }

    /**
     * Encodes a 1024×1024 QR bitmap, passing white and the black color resource as the two colors.
     */
    private suspend fun generateQrBitmap(qrSource: String): Bitmap {
        return qrSource.getBarCodeBitmap(
            BarcodeFormat.QR_CODE,
            1024,
            1024,
            Color.WHITE,
            ContextCompat.getColor(requireContext(), R.color.black)
        )
    }

    /**
     * Encoding runs on `Dispatchers.Default` to keep the UI thread free; only `setImageBitmap`
     * switches to Main. `lifecycleScope` cancels the work if the fragment is destroyed first.
     */
    private fun loadQrCode(qrSource: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            val bitmap = generateQrBitmap(qrSource)
            withContext(Dispatchers.Main) {
                binding.iconImage.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Name is bold and followed by tabs as spacing. The id label and user id share the caption
     * size, but only the user id is bold, because the size span starts at `boldSmall` and the bold
     * span at `txtSpannable`.
     */
    private fun showQrDetails() {
        binding.vectorText.text = SpannableStringBuilder().apply {
            val s1 = length
            append(fidelityModel.firstName + " " + fidelityModel.lastName + " \t\t")
            setSpan(StyleSpan(android.graphics.Typeface.BOLD), s1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val sizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_caption1))
            val boldSmall = length
            append(requireContext().getString(R.string.id_checkout))

            // draw bold
            val txtSpannable = length
            append(fidelityModel.userId)
            setSpan(StyleSpan(android.graphics.Typeface.BOLD), txtSpannable, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, boldSmall, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setupViews(){
        showQrDetails()
        binding.firstButton.text = getString(R.string.done_checkout)
        binding.secondButton.text = getText(R.string.go_back_checkout)
        binding.firstButton.setOnClickListener(this::onDoneClick)
        binding.secondButton.setOnClickListener(this::onBackClick)
        // No QR source means the image view keeps its layout default.
        fidelityModel.imageCodeQr?.run {
            loadQrCode(this)
        }
    }

    private fun onDoneClick(v : View){
        dismiss()
    }

    private fun onBackClick(v : View){
        dismiss()
    }

    override fun setupContentView(dialog: Dialog?) {
        super.setupContentView(dialog)
        setupViews()
    }

    /**
     * Dismissing in `onPause` keeps the code from staying on screen in the background or across
     * recreation.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

}
