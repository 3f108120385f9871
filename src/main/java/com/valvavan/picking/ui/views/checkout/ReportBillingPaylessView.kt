/*
 * Displays a payment code as text and as a generated QR or barcode image that the user can switch
 * between, plus a report button and a success message. The view is its own coroutine scope on the
 * main dispatcher. bind resets the per-code bitmap cache and starts image generation, toggleCode
 * flips the kind and relaunches it, and detaching from the window cancels pending work. Each
 * kind's bitmap is generated once per bound code and reused on later toggles.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.widgets.fromHtml
import com.valvavan.picking.R
import com.valvavan.picking.databinding.ViewReportBillingPaylessBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.Choice
import unnamed.CodeBitmapGenerator
import unnamed.BitmapLoader
import unnamed.TextViewStyler

class ReportBillingPaylessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {


    private val binding = ViewReportBillingPaylessBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Caches images for the current code only. bind clears both fields so a new code never shows
     * an old image.
     */
    private var qrBitmap: Bitmap? = null
    private var barcodeBitmap: Bitmap? = null
    /**
     * Lazy, so the color is read on the first image generation.
     */
    private val codeImageColor: Int by lazy {
        context.getColorCompat(R.color.report_billing_code_color)
    }

    /* Coroutines */
    private val job = SupervisorJob()
    /**
     * The SupervisorJob parent means a cancelled or failed child does not cancel the scope, so new
     * launches still work after a detach has cancelled the children.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    private var codeImageJob: Job? = Job()
    /**
     * Starts at Second, which maps to the QR. bind does not reset it, so a rebound view keeps the
     * last kind the user picked.
     */
    private var codeType: Choice = Choice.Second

    /* Coroutine Bitmaps */
    private suspend fun getBarcodeBitmap(currentCode: String): Bitmap? {
        // Returns the cached bitmap when present, otherwise generates and stores it. A null result
        // is stored as null, so the next call generates again.
        return barcodeBitmap ?: CodeBitmapGenerator
            .generateBarcode(currentCode, codeImageColor)
            .also { barcodeBitmap = it }
    }

    private suspend fun getQrBitmap(currentCode: String): Bitmap? {
        return qrBitmap ?: CodeBitmapGenerator
            .generateQr(currentCode, codeImageColor)
            .also { qrBitmap = it }
    }

    init {
        addAttachListener()
        // Sets the toggle label to match the initial kind before any bind happens.
        TextViewStyler.setPaylessCodeLabel(binding.textViewPaylessToggleCode, codeType)
    }

    /* Callbacks */
    private fun addAttachListener() = binding.root.addOnAttachStateChangeListener(object :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Empty code block
        }


        // Cancelling the parent job's children stops any bitmap generation still running once the view leaves
        // the window.
        override fun onViewDetachedFromWindow(v: View) {
            job.cancelChildren()
        }
    })

    /* Listeners */
    private fun toggleCode(currentCode: String) {
        // Flips between the two choices. Choice.Second shows the QR and the other shows the
        // barcode, so the QR appears first.
        codeType = if (codeType is Choice.Second) Choice.First else Choice.Second
        setCodeImage(codeType, currentCode)
        TextViewStyler.setPaylessCodeLabel(binding.textViewPaylessToggleCode, codeType)
    }

    /* Helper functions */
    private fun setCodeImage(codeType: Choice, currentCode: String) {
        // Only the latest request runs. The previous launch is cancelled so a slower earlier
        // result cannot replace the newer image.
        codeImageJob?.cancel()
        // Launched in the view's own context, so the job is a child of job and is cancelled by
        // onViewDetachedFromWindow.
        codeImageJob = launch(coroutineContext) {
            val bitmap = when (codeType) {
                is Choice.Second -> getQrBitmap(currentCode)
                else   -> getBarcodeBitmap(currentCode)
            }

            BitmapLoader.loadBitmap(binding.imageViewPaylessCode, bitmap)
        }
    }

    /* Public methods */
    fun bind(
        payLessCode: String,
        onReportBillClick: () -> Unit
    ) {

        codeImageJob?.cancel()
        qrBitmap = null
        barcodeBitmap = null

        // An empty code hides the code group and starts no image generation.
        if (payLessCode.isNotEmpty()) {
            binding.groupCodeValid.isVisible = true
            binding.codeText.text = payLessCode.uppercase()

            setCodeImage(codeType = codeType, currentCode = payLessCode)
        } else{
            binding.groupCodeValid.isVisible = false
        }


        // Listeners are replaced on each bind and capture this call's code, so toggles generate
        // images for the currently bound code.
        binding.textViewPaylessToggleCode.setSingleClickListener { toggleCode(currentCode = payLessCode) }
        binding.buttonReportBill.setSingleClickListener { onReportBillClick() }
        // The success message comes from a string resource rendered as HTML.
        binding.paymentSuccessText.text = context.getString(R.string.payment_successful).fromHtml()
    }
}
