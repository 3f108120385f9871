/*
 * Shows a padded panel with a label and a minutes:seconds countdown, driven by a coroutine that
 * collects a per-second countdown flow. setupView stores the model and listener, builds and adds
 * both text views, then starts the timer. Each emitted tick restyles both texts. Once the flow
 * completes, refresh applies the model's reached-time background, notifies the listener and
 * cancels the job.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.valvavan.base.extensions.countDownFlow
import com.valvavan.storekeeper.R

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.LiveSupportTimerModel
import unnamed.createDefaultScope

class LiveSupportTimerView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr), CoroutineScope by createDefaultScope() {
  private var timerJob: Job? = null
  private var labelView: AppCompatTextView? = null
  private var remainingTimeView: AppCompatTextView? = null
  /**
   * Set by setupView and read on each tick for the label text and by refresh for the final
   * background; both reads are skipped while it is null.
   */
  private var model: LiveSupportTimerModel? = null
  private var listener: TimerFinishListener? = null

  init {
    initView()
  }

  private fun initView() {
    val margin = context.resources.getDimension(R.dimen.spacing_large).toInt()
    val params = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )

    params.gravity = Gravity.CENTER

    setPadding(margin, margin, margin, margin)
    layoutParams = params
  }

  private fun startTimer(seconds: Int) {
    timerJob = launch {
      TimeUnit.SECONDS.countDownFlow(seconds.toLong())
          .collectLatest { countDownTime ->
            val timeRemainingMillis = countDownTime.getRemaining(TimeUnit.MILLISECONDS)
            // The colour switches from yellow_typo to medium only on a tick with no milliseconds
            // left, which marks the finished state.
            val color = if (timeRemainingMillis > 0) R.color.yellow_typo else R.color.medium

            labelView?.let {
              // The label is rebuilt every tick because its colour can change; a missing model or
              // label time still yields a styled empty string.
              val timeLabel = model?.labelTime ?: ""
              it.text = formatLabel(timeLabel, color)
            }

            remainingTimeView?.text = formatTime(timeRemainingMillis, color)
          }

      // Reached only after the countdown flow completes; if the coroutine is cancelled first,
      // collection throws and this call is skipped.
      refresh()
    }
  }

  private fun refresh() {
    model?.let {
      setBackgroundColor(ContextCompat.getColor(context, it.bgReachedTimeColor))
    }

    listener?.onTimerFinished()
    timerJob?.cancel()
  }

  /**
   * The builder starts empty, so both the body-size span and the colour span cover the whole label
   * from index 0.
   */
  private fun formatLabel(label: String, color: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    val colour = ContextCompat.getColor(context, color)

    val colourSpan = ForegroundColorSpan(colour)
    var startIndex = spannable.length

    val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
    startIndex = spannable.length
    spannable.append(label)
    spannable.setSpan(sizeSpan, startIndex, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    spannable.setSpan(colourSpan, startIndex, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
  }

  /**
   * Hours are dropped: 125000 ms gives 125 % 60 = 5 seconds and 2 minutes, shown as 02 and 05,
   * while 3725000 ms gives 62 % 60 = 2 minutes. Colour, h2 size and bold all span the whole
   * formatted string.
   */
  private fun formatTime(millisUntilFinished: Long, color: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    val boldSpan = StyleSpan(Typeface.BOLD)
    val colour = ContextCompat.getColor(context, color)

    var startIndex = spannable.length

    val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))
    startIndex = spannable.length

    val colourSpan = ForegroundColorSpan(colour)
    startIndex = spannable.length

    val f = DecimalFormat("00")
    val seconds = millisUntilFinished / 1000 % 60
    val minutes = millisUntilFinished / 60000 % 60

    val time = context.getString(R.string.format_minutes_seconds, f.format(minutes), f.format(seconds))
    spannable.append(time)
    spannable.setSpan(colourSpan, startIndex, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(sizeSpan, startIndex, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(boldSpan, startIndex, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
  }

  override fun onDetachedFromWindow() {
    // Cancelled before the superclass call so the countdown collection launched in this scope
    // stops with the view.
    coroutineContext.cancel()
    super.onDetachedFromWindow()
  }

  fun setupView(liveSupportTimerModel: LiveSupportTimerModel) {
    model = liveSupportTimerModel
    setBackgroundColor(ContextCompat.getColor(context, liveSupportTimerModel.bgColor))
    labelView = createLabelView()
    labelView?.let { addView(it) }

    remainingTimeView = createRemainingTimeView(liveSupportTimerModel.remainingTime.toString())
    remainingTimeView?.let { addView(it) }
    listener = liveSupportTimerModel.liveSupportTimerListener
    // Started last, after model and listener are stored, because refresh at the end of the
    // countdown reads both.
    startTimer(liveSupportTimerModel.remainingTime)
  }

  /**
   * Aligned to the end and right of its parent and placed right of the label by id, mirroring
   * createLabelView's rules on the start side.
   */
  private fun createRemainingTimeView(text: String): AppCompatTextView {
    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    params.addRule(RelativeLayout.ALIGN_PARENT_END)
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    params.addRule(RelativeLayout.RIGHT_OF, R.id.label_timer)

    val textView = AppCompatTextView(context)
    textView.id = R.id.remaining_time
    textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    textView.gravity = Gravity.CENTER

    textView.layoutParams = params
    return textView
  }

  private fun createLabelView(): AppCompatTextView {
    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    params.addRule(RelativeLayout.ALIGN_PARENT_START)
    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    params.addRule(RelativeLayout.LEFT_OF, R.id.remaining_time)

    val textView = AppCompatTextView(context)
    textView.id = R.id.label_timer
    textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    textView.gravity = Gravity.CENTER

    textView.layoutParams = params
    return textView
  }

  /**
   * Called from refresh when the countdown finishes.
   */
  interface TimerFinishListener {
    fun onTimerFinished()
  }
}
