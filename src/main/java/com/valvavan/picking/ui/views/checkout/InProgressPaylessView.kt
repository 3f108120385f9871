/*
 * Shows a time-limited payment code as a QR image or a barcode, with a countdown and a retry
 * button. The host calls setCallbacks to register a fetch callback, which is invoked at once, and
 * later delivers each result through setCode. setCode shows the code, clears the cached bitmaps,
 * draws the image and starts the countdown. When the countdown ends, the fetch callback runs
 * again. Image and timer work run as coroutines on the view's own main-dispatcher scope, and
 * detaching the view cancels them.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valvavan.base.extensions.countDownFlow
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.extensions.setSingleClickListener
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.ActivityFormBinding
import unnamed.AppDispatchers
import unnamed.Choice
import unnamed.CodeBitmapGenerator
import unnamed.Colors
import unnamed.BitmapLoader
import unnamed.TextViewStyler

class InProgressPaylessView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CoroutineScope {

    private val binding: ActivityFormBinding = ActivityFormBinding.inflate(
            LayoutInflater.from(context), this, true
    )
    private val scopeJob = SupervisorJob()
    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, and the main dispatcher
     * lets children update views directly.
     */
    override val coroutineContext: CoroutineContext = AppDispatchers.mainDispatcher + scopeJob

    private var code: String? = null
    private var codeImageJob: Job? = Job()

    private var qrBitmap: Bitmap? = null
    private var barcodeBitmap: Bitmap? = null

    private var timerJob: Job? = Job()
    private var codeNotWorkingCallback: (() -> Unit)? = null

    /**
     * Second draws the QR code and First draws the barcode, so the view starts on QR.
     */
    private var codeState: Choice = Choice.Second

    private val codeImageColor by lazy { context.getColorCompat(Colors.codeImage) }

    /**
     * This is a no-op until setCallbacks replaces it, so retries and timer expiry do nothing
     * before then.
     */
    private var getCodeInformationListener = { }

    init {
        attachDetachListener()
        TextViewStyler.setPaylessCodeLabel(
            binding.textViewPaylessWidgetToggleCode, codeState
        )
    }

    /**
     * The bitmap is cached per format and regenerated only when missing or when forceReload is
     * set.
     */
    private suspend fun getBarcodeBitmap(code: String, forceReload: Boolean): Bitmap? {
        if (barcodeBitmap == null || forceReload) {
            barcodeBitmap = CodeBitmapGenerator.generateBarcode(code, codeImageColor)
        }
        return barcodeBitmap
    }

    private suspend fun getQrBitmap(code: String, forceReload: Boolean): Bitmap? {
        if (qrBitmap == null || forceReload) {
            qrBitmap = CodeBitmapGenerator.generateQr(code, codeImageColor)
        }
        return qrBitmap
    }

    private fun attachDetachListener() {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                // cancelChildren stops the timer and image jobs but leaves scopeJob active, so
                // launches after reattaching still work.
                scopeJob.cancelChildren()
            }

            override fun onViewAttachedToWindow(v: View) {
            }
        })
    }

    private fun toggleCode(code: String) {
        codeState = if (codeState is Choice.Second) Choice.First
        else Choice.Second
        // With forceReload false, toggling back reuses a bitmap already built for the current
        // code.
        setCodeImage(code, false)
        TextViewStyler.setPaylessCodeLabel(
            binding.textViewPaylessWidgetToggleCode, codeState
        )
    }

    private fun setCodeImage(code: String, forceReload: Boolean) {
        // The previous render is cancelled so that a slow generation cannot overwrite a newer
        // image.
        codeImageJob?.cancel()
        codeImageJob = launch(coroutineContext) {
            val bitmap = when (codeState) {
                is Choice.Second -> {
                    (getQrBitmap(code, forceReload))
                }
                else -> {
                    (getBarcodeBitmap(code, forceReload))
                }
            }
            BitmapLoader.loadBitmap(binding.imageViewPaylessCode, bitmap)
        }
    }

    private fun setupListeners() {
        binding.buttonPaylessWidgetRetry.setSingleClickListener { getCodeInformationListener() }
        binding.textViewPaylessWidgetToggleCode.setSingleClickListener {
            // Toggling does nothing until setCode has stored a code.
            code?.let { c ->
                toggleCode(c)
            }
        }
        binding.textViewCodeNotWorking.setSingleClickListener {
            codeNotWorkingCallback?.invoke()
        }
    }

    private fun startTimer(duration: Long) {
        timerJob?.cancel()
        // Each call replaces the running countdown, which shows the remaining seconds and then
        // asks for fresh code information when the flow completes.
        timerJob = launch(coroutineContext) {
            TimeUnit.SECONDS.countDownFlow(duration)
                    .collect {
                        TextViewStyler.setOrderIdText(
                            binding.textViewCodeTimer, it.getRemaining(TimeUnit.SECONDS)
                        )
                    }
            // Timer ended
            getCodeInformationListener()
        }
    }

    fun setCallbacks(getCodeInformation: () -> Unit,
                     codeNotWorkingCallback: (() -> Unit)?) {
        this.codeNotWorkingCallback = codeNotWorkingCallback
        getCodeInformationListener = getCodeInformation
        // The first fetch starts right away, and the click listeners are registered afterwards on
        // every call.
        getCodeInformation()
        setupListeners()
        binding.textViewCodeNotWorking.visibility = if (codeNotWorkingCallback != null)
            View.VISIBLE
        else
            View.GONE
    }

    fun showRetryButton() {
        binding.imageViewPaylessCode.visibility = View.INVISIBLE
        binding.buttonPaylessWidgetRetry.visibility = View.VISIBLE
        // The timer text is set to 0 so the expired state matches the hidden code.
        TextViewStyler.setOrderIdText(
                binding.textViewCodeTimer, 0
        )
    }

    fun setCode(code: String, duration: Long) {
        this.code = code
        // An empty code shows retry, and a zero duration fetches again at once. Otherwise, with a
        // code such as "ab12" and a duration of 30, the view shows "AB12" and counts down from 30.
        when {
            code.isEmpty() -> showRetryButton()
            duration == 0L -> getCodeInformationListener()
            else -> {
                binding.imageViewPaylessCode.visibility = View.VISIBLE
                binding.buttonPaylessWidgetRetry.visibility = View.GONE
                binding.bodyText.text = code.toUpperCase(Locale.ROOT)
                startTimer(duration)
                // The caches are cleared so that toggling after a new code never shows the old
                // code's image.
                qrBitmap = null
                barcodeBitmap = null
                setCodeImage(code, true)
            }
        }
    }
}
