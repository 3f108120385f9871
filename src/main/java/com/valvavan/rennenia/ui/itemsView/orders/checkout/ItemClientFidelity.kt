/*
 * Shows a client's fidelity information as a list row with a styled description and a QR image
 * generated off the main thread. bind stores the model and fills the binding, then cancels any
 * earlier generation job. When the model has a QR, it starts a new job on Dispatchers.Default
 * whose bitmap is posted back on Main. An attach-state listener on the binding root cancels that
 * job on detach and restarts it on re-attach, and detaching the FrameLayout itself cancels the
 * whole scope.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.storekeeper.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseClientInformationBinding
import unnamed.ClientFidelityModel

class ItemClientFidelity(context: Context) : FrameLayout(context), GenericItemView<ClientFidelityModel>,
    CoroutineScope {

    private lateinit var clientFidelityModel: ClientFidelityModel
    /**
     * Parent job for every coroutine this view launches; because it is a SupervisorJob, one
     * failing QR job does not cancel the others.
     */
    private val scope = SupervisorJob()
    private var qrJob: Job? = null
    private val binding = BaseClientInformationBinding.inflate(LayoutInflater.from(context), null, true)

    init {
        val params = binding.root.setMatchWidthLayoutParams()
        val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        params.setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // qrJob is only assigned after a model was bound, so checking it first keeps the
                // lateinit model from being read before bind. Cancelling a job that already
                // finished does not mark it cancelled, so the QR is regenerated only when a detach
                // interrupted an unfinished job.
                if (qrJob?.isCancelled == true && !clientFidelityModel.isQrEmpty) {
                    loadQrCode(clientFidelityModel.imageCodeQr!!)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                qrJob?.cancel()
            }
        })
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + scope

    private suspend fun generateQrBitmap(text: String) =
        text.getBarCodeBitmap(BarcodeFormat.QR_CODE, 1024, 1024, -1, ContextCompat.getColor(context, R.color.black))

    private fun loadQrCode(base64Qr: String) {
        // The progress bar is shown on the calling thread before launching, and it is hidden on
        // Main just before the bitmap is set.
        binding.progressBarQr.visibility = View.VISIBLE
        qrJob = launch {
            val qrBitmap = generateQrBitmap(base64Qr)
            // Views may only be touched on the main thread, and withContext checks for
            // cancellation on entry, so a job cancelled by a rebind or detach does not replace the
            // image.
            withContext(Dispatchers.Main) {
                binding.progressBarQr.visibility = View.GONE
                binding.imageQr.setImageBitmap(qrBitmap)
            }
        }
    }

    override fun bind(item: ClientFidelityModel) {
        this.clientFidelityModel = item
        binding.item = clientFidelityModel
        binding.description.text = getDescription()
        // Cancelling first stops a job that was started for the previously bound item from later
        // showing its QR in this reused row.
        qrJob?.cancel()
        if (!clientFidelityModel.isQrEmpty) {
            loadQrCode(clientFidelityModel.imageCodeQr!!)
        }
    }

    fun getDescription() =
        SpannableStringBuilder().apply {
            var itemStart: Int
            var itemEnd: Int

            itemStart = length
            append(context.getString(R.string.client_information_checkout_title))
                .append('\n')
            itemEnd = length
            // The title line, newline included, gets both the subtitle size and bold. The
            // instruction text after it gets the body size and the medium colour, and it ends
            // without a newline.
            setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle)),
                itemStart,
                itemEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), itemStart, itemEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            itemStart = length
            append(context.getString(R.string.give_cashier_number_checkout))
            itemEnd = length
            setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body)),
                itemStart,
                itemEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.medium)),
                itemStart,
                itemEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    override val data: ClientFidelityModel get() = clientFidelityModel

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    // The second argument tells which button was pressed: 1 for the first, 2 for the second
    fun setOnClickListener(listener: (clientFidelity: ClientFidelityModel, order: Int) -> Unit) {
        // Each call replaces the earlier click listeners on both buttons. The model is read at
        // click time, so a click reports whichever item was bound last and throws if nothing was
        // bound yet.
        binding.buttonFirst.setOnClickListener {
            listener(clientFidelityModel, 1)
        }
        binding.buttonSecond.setOnClickListener {
            listener(clientFidelityModel, 2)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the SupervisorJob and, with it, every QR job launched from this view.
        scope.cancel()
    }

}
