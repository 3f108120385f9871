/*
 * A list item view that counts down the remaining time of a queued order, shows that time
 * highlighted inside a message, and offers buttons to wait longer or finish waiting. bind stores
 * the model, cancels any running countdown and starts a new one on the main dispatcher. Each tick
 * rewrites the message and disables the binding; when the flow ends, the binding is re-enabled and
 * 00:00 is shown in yellow. Every countdown is a child of one Job, so detaching cancels it and
 * reattaching restarts it. The listener and model are lateinit, so setListener and bind must both
 * run before any button is clicked.
 */
package com.valvavan.rennenia.ui.itemsView.turbo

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
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CheckoutListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import unnamed.QueueOrderFlowModel
import unnamed.TextSpanUtils
import unnamed.TurboHandoffTimerBinding

internal class ItemTurboHandoffTimer(context: Context) : FrameLayout(context),
    GenericItemView<QueueOrderFlowModel>, CoroutineScope {

    private val binding = TurboHandoffTimerBinding.inflate(LayoutInflater.from(context), null, true)
    private lateinit var listener: CheckoutListener
    override val view: View
        get() = binding.root
    private val job = Job()
    private var timerJob: Job? = null
    private lateinit var queueOrderFlowModel: QueueOrderFlowModel
    /**
     * Coroutines launched here are children of job, so cancelChildren stops the timer while
     * leaving job itself usable.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    init {
        binding.root.setMatchWidthLayoutParams().let {
            val spacingTiny = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val spacingLarge = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            it.setMargins(spacingLarge, spacingTiny, spacingLarge, spacingTiny)
        }
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts only a countdown that was cancelled by a detach. A timer that ran to
                // completion is not cancelled, and a null timerJob (never bound) also skips the
                // restart.
                if (timerJob?.isCancelled == true) startTimer()
            }

            override fun onViewDetachedFromWindow(v: View) {
                job.cancelChildren()
            }
        })
        binding.buttonWaitMore.setSingleClickListener {
            listener.onWaitMore(queueOrderFlowModel)
        }
        binding.buttonFinishWait.setSingleClickListener {
            listener.onFinishWait(queueOrderFlowModel)
        }
        // Both finish buttons report the same onFinishWait callback.
        binding.buttonFinishWaitAndCollect.setSingleClickListener {
            listener.onFinishWait(queueOrderFlowModel)
        }
    }

    private fun setTimerText(minutes: Long, seconds: Long, isFinish: Boolean) {
        // Zero or negative values show as "00"; otherwise the value is padded to two digits, so 3
        // minutes and 7 seconds give "03" and "07".
        val formatMinutes = if(minutes <= 0) "00" else "%02d".format(minutes)
        val formatSeconds = if(seconds > 0) "%02d".format(seconds) else "00"
        val message =
            context.getString(R.string.copy_queue_order_flow_subtitle, formatMinutes, formatSeconds)
        // The same "MM:SS" text that was inserted into the message is passed as the pattern, so
        // only the timer part gets the bold, size and colour spans.
        var highlightTimer = "$formatMinutes:$formatSeconds"
        binding.messageView.text =
            TextSpanUtils.highlightRegex(
                message,
                highlightTimer,
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3)),
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        if (isFinish) {
                            R.color.yellow
                        } else {
                            R.color.white
                        },
                    ),
                ),
            )
    }

    private fun startTimer() {
        timerJob = launch(Dispatchers.Main) {
            TimeUnit.MILLISECONDS.countDownFlow(queueOrderFlowModel.remainingMillis).collect {
                val minutes = it.getRemaining(TimeUnit.MINUTES)
                // Takes the total seconds modulo 60. For example, 125 total seconds with 2 minutes
                // gives 5, which shows as "02:05".
                val seconds = it.getRemaining(TimeUnit.SECONDS) % 60
                setTimerText(minutes, seconds, false)
                binding.isEnabled = false
            }
            // Reached only after the countdown flow completes normally; a cancelled job never gets
            // here.
            binding.isEnabled = true
            setTimerText(0L,0L,true)
        }
    }

    override fun bind(item: QueueOrderFlowModel) {
        queueOrderFlowModel = item
        // Stops a countdown left over from an earlier bind, so a recycled view never runs two
        // timers writing to the same text.
        job.cancelChildren()
        startTimer()
        binding.setTimerSeconds(queueOrderFlowModel.newInterval)
        binding.setLoading(queueOrderFlowModel.isCountExceeded)
    }

    override val data get() = queueOrderFlowModel

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the parent job itself, not just its children as the attach listener does.
        job.cancel()
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    fun setListener(listener: CheckoutListener) {
        this.listener = listener
    }
}
