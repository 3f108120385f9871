/*
 * Shows a queued order with a live countdown and buttons to wait longer or to finish. bind stores
 * the model, cancels any running countdown and starts a new one that rewrites the subtitle on
 * every tick, then marks the binding expired when the countdown ends. Timers run as children of a
 * SupervisorJob on the main dispatcher. Detaching cancels them, and reattaching restarts one only
 * if the last was cancelled. Both buttons call the listener with the model, so setListener and
 * bind must run before any click.
 */
package com.valvavan.rennenia.ui.itemsView.orders.fifo

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.countDownFlow
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import unnamed.DetailOrderListener
import unnamed.CountDownModel
import unnamed.ItemFifoQueueOrderFlowBinding
import unnamed.QueueOrderFlowModel
import unnamed.highlightRegex

class ItemFifoQueueOrderFlow(
    context: Context
) : FrameLayout(context), GenericItemView<QueueOrderFlowModel>, CoroutineScope {

    private val binding = ItemFifoQueueOrderFlowBinding.inflate(LayoutInflater.from(context), null, true)
    private lateinit var model: QueueOrderFlowModel
    private lateinit var listener: DetailOrderListener
    /**
     * A SupervisorJob, so cancelChildren stops running timers while leaving the scope usable for
     * the next launch.
     */
    private val scope = SupervisorJob()
    private var timerJob: Job? = null

    init {
        with(binding.root) {
            setMatchWidthLayoutParams().apply {
                val topBottomPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
                val leftRightPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                setMargins(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
            }
        }
        // The exposed view is the binding root, not this FrameLayout, so its attach state drives
        // the countdown.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts only a countdown cut short by detaching. Before the first bind timerJob
                // is null, and a countdown that finished on its own is not cancelled, so neither
                // case restarts.
                if (timerJob?.isCancelled == true) startTimer()
            }

            override fun onViewDetachedFromWindow(v: View) {
                scope.cancelChildren()
            }
        })

        binding.buttonWaitMore.setSingleClickListener {
            listener.onWaitMore(model)
        }
        binding.buttonFinish.setSingleClickListener {
            listener.onFinish(model)
        }
    }

    /**
     * Set text timer text.
     * @param minutes Long.
     * @param seconds Long.
     * @param expired Boolean.
     */
    private fun setTimerText(minutes: Long, seconds: Long, expired: Boolean) {
        // Values of zero or below show as "00"; for minutes = 3 and seconds = 7 the text reads
        // 03:07.
        val min = if (minutes > 0) "%02d".format(minutes) else "00"
        val sec = if (seconds > 0) "%02d".format(seconds) else "00"
        val rawSubtitle = context.getString(R.string.copy_queue_order_flow_subtitle, min, sec)

        // The same min:sec text is passed to highlightRegex with bold, size and colour spans; the
        // colour is yellow once expired and violet blue while counting.
        binding.textViewSubtitle.text = rawSubtitle.highlightRegex(
            "$min:$sec",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle)),
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    if (expired) R.color.yellow else R.color.violet_blue
                )
            )
        )
    }

    /**
     * Start timer.
     */
    private fun startTimer() {
        timerJob = launch(Dispatchers.Main) {
            TimeUnit.MILLISECONDS.countDownFlow(model.remainingMillis).collectLatest { time: CountDownModel ->
                val minutes = time.getRemaining(TimeUnit.MINUTES)
                // Taking the seconds modulo 60 keeps the seconds field below 60 next to the
                // minutes value.
                val seconds = time.getRemaining(TimeUnit.SECONDS) % 60

                setTimerText(minutes, seconds, false)
                binding.expired = false
            }

            // Reached only after the countdown flow completes. Cancellation throws out of
            // collectLatest, so a cancelled timer never shows as expired.
            binding.expired = true
            setTimerText(0, 0, true)
        }
    }

    override fun bind(item: QueueOrderFlowModel) {
        this.model = item
        // Cancels the timer of any previously bound model, so a reused view never runs two
        // countdowns at once.
        scope.cancelChildren()
        startTimer()
        binding.setNewInterval(model.newInterval)
        // Wait more is disabled once count reaches maxAttemptsWaitingTime; with a limit of 3,
        // counts 0 to 2 keep it enabled.
        binding.buttonWaitMore.isEnabled = item.count < item.maxAttemptsWaitingTime
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    override val view: View
        get() = binding.root

    override val data: QueueOrderFlowModel
        get() = this.model

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancelChildren()
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    override fun setSelected(value: Boolean) {
        binding.root.isSelected = value
    }
}
