/*
 * A countdown view that shows the days, hours, minutes and seconds left until a target date
 * string, updating once a second on the main thread. Countdown.until parses the target on the IO
 * dispatcher and splits the remaining milliseconds into units. startCountdown renders that result
 * through setTexts and relaunches itself after tickDelay until all units are zero, and setTexts
 * then calls the completion listener. Ticking starts on attach or through start, and the scope's
 * children are cancelled on detach. Style attributes read once in init set the colour, text sizes,
 * separators and seconds visibility.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CountdownBindingBase

class GenericCountDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * MainScope runs ticks on the main thread, so views can be updated directly. Its jobs are
     * cancelled on detach.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * Delegating to scope makes each bare launch in this view a child of MainScope's job, which
     * onDetachedFromWindow cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val binding: CountdownBindingBase
    /**
     * Both values must be non-blank to get a non-zero countdown; if either is missing, until
     * returns all zeros.
     */
    private var untilDateTime: String? = null
    private var dateTimeFormat: String? = null
    private var onCompleteListener: ((isFinished: Boolean) -> Unit)? = null
    private var compactMode: Boolean = false
    private var textColor: Int? = null
    /**
     * Holds a dimension resource id, not a pixel size; it becomes pixels when it is applied.
     */
    private var valueTextSize: Int? = null
    private var unitTextSize: Int? = null
    /**
     * Milliseconds between ticks.
     */
    private val tickDelay = 1000L
    private var showSeconds = true

    data class Countdown(
        val days: Int = 0,
        val hours: Int = 0,
        val minutes: Int = 0,
        val seconds: Int = 0,
    ) {
        /**
         * All four units at zero means done. until also returns this for a past target or a
         * missing date, so those cases finish on the first tick.
         */
        fun isFinished(): Boolean {
            return days == 0 && hours == 0 && minutes == 0 && seconds == 0
        }

        companion object {
            suspend fun until(untilDateTime: String?, dateTimeFormat: String?): Countdown {
                return withContext(Dispatchers.IO) {
                    if (untilDateTime.isNullOrBlank() || dateTimeFormat.isNullOrBlank()) return@withContext Countdown()

                    // Locale.ROOT makes parsing independent of the device language; dateTimeFormat
                    // must be a SimpleDateFormat pattern.
                    val date = SimpleDateFormat(dateTimeFormat, Locale.ROOT).parse(untilDateTime)
                    val untilTime = date.time
                    val currentTime = Date().time
                    val diff = untilTime - currentTime
                    if (diff < 0) return@withContext Countdown()

                    // Example: a diff of 90061000 ms gives seconds 90061 % 60 = 1, minutes 1501 %
                    // 60 = 1, hours 25 % 24 = 1, and days 1. Days are not wrapped. A diff under
                    // 1000 ms gives all zeros, which counts as finished.
                    Countdown(
                        seconds = ((diff / 1000) % 60).toInt(),
                        minutes = ((diff / (1000 * 60)) % 60).toInt(),
                        hours = ((diff / (1000 * 60 * 60)) % 24).toInt(),
                        days = (diff / (1000 * 60 * 60 * 24)).toInt(),
                    )
                }
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate<CountdownBindingBase>(
            LayoutInflater.from(context), R.layout.view_generic_countdown, this, true
        )
        // Reading through the theme with defStyleAttr lets theme-level style defaults fill unset
        // attributes.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.GenericCountDown, defStyleAttr, 0)
        try {
            // Attribute indices within R.styleable.GenericCountDown
            untilDateTime = ta.getString(6)
            dateTimeFormat = ta.getString(0)
            compactMode = ta.getBoolean(2, false)
            showSeconds = ta.getBoolean(1, true)
            textColor = ta.getColor(3, ContextCompat.getColor(context, R.color.yellow_typo))
            // getResourceId keeps the dimension id; it becomes pixels in setTextSizeRes and
            // setCountText.
            unitTextSize =
                ta.getResourceId(4, R.dimen.font_caption1)
            valueTextSize =
                ta.getResourceId(5, R.dimen.font_caption1)
        } finally {
            // finally makes sure the TypedArray is recycled even if a read throws.
            ta.recycle()
        }
        // This only applies styles; ticking starts on attach or through start.
        refresh()
    }

    private fun refresh() {
        // setSecondsVisible runs after setTwoPointsVisible so that, in compact mode, it can hide
        // the minutes separator the first call just made visible.
        setTwoPointsVisible(compactMode)
        setSecondsVisible(showSeconds)
        setColorText(textColor)
        applyTextSizes()
    }

    private fun setTextSizeRes(view: TextView, @DimenRes sizeRes: Int) {
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(sizeRes))
    }

    /**
     * This builds two lines: the bold number at the value size, a newline, then the plural unit
     * word at the unit size. getQuantityString picks the word form from the number.
     */
    private fun setCountText(view: TextView, @PluralsRes stringRes: Int, number: Int) {
        val spannable = SpannableStringBuilder()
        val numberSize = AbsoluteSizeSpan(
            view.context.resources.getDimensionPixelSize(valueTextSize ?: R.dimen.font_caption1)
        )
        var start: Int
        var boldSpan: StyleSpan
        // The builder is still empty, so start and boldStart are both 0 here.
        start = spannable.length
        boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = spannable.length
        spannable.apply { append(number.toString()).append('\n') }
        // The bold and size spans cover the digits and the newline; the unit word gets its own
        // span below.
        spannable.setSpan(boldSpan, boldStart, spannable.length, SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(numberSize, start, spannable.length, SPAN_INCLUSIVE_EXCLUSIVE)

        val wordSpan = AbsoluteSizeSpan(
            view.context.resources.getDimensionPixelSize(unitTextSize ?: R.dimen.font_caption1)
        )
        start = spannable.length
        spannable.append(view.context.resources.getQuantityString(stringRes, number))
        spannable.setSpan(wordSpan, start, spannable.length, SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }

    private fun setTwoPointsVisible(isVisible: Boolean) {
        // All three separators get the same visibility.
        mapOf(
            binding.textViewTwoPointsDays to isVisible,
            binding.textViewTwoPointsHours to isVisible,
            binding.textViewTwoPointsMinutes to isVisible,
        ).forEach { (view, visible) ->
            view.visibility = if (visible) VISIBLE else GONE
        }
    }

    private fun applyTextSizes() {
        // init sets valueTextSize from getResourceId, so this branch runs after construction.
        // Count views get their sizes from spans instead.
        val sizes = valueTextSize
        if (sizes != null) {
            setTextSizeRes(binding.textViewTwoPointsDays, sizes)
            setTextSizeRes(binding.textViewTwoPointsHours, sizes)
            setTextSizeRes(binding.textViewTwoPointsMinutes, sizes)
        }
    }

    private fun setSecondsVisible(isVisible: Boolean) {
        binding.textViewSeconds.visibility = if (isVisible) VISIBLE else GONE
        // In compact mode the separator after minutes stays hidden, whatever showSeconds is.
        if (compactMode) {
            binding.textViewTwoPointsMinutes.visibility = GONE
        }
    }

    private fun setColorText(color: Int?) {
        // A null colour leaves the layout's own colours in place.
        if (color == null) return
        binding.run {
            textViewDays.setTextColor(color)
            textViewHours.setTextColor(color)
            textViewMinutes.setTextColor(color)
            textViewSeconds.setTextColor(color)
            textViewTwoPointsMinutes.setTextColor(color)
            textViewTwoPointsHours.setTextColor(color)
            textViewTwoPointsDays.setTextColor(color)
        }
    }

    private fun setTexts(countdown: Countdown) {
        binding.run {
            setCountText(textViewDays, R.plurals.day_quantity, countdown.days)
            setCountText(textViewHours, R.plurals.hour_quantity, countdown.hours)
            setCountText(textViewMinutes, R.plurals.minute_quantity, countdown.minutes)
            setCountText(textViewSeconds, R.plurals.second_quantity, countdown.seconds)
        }
        if (countdown.isFinished()) {
            // This runs only for a finished countdown, so the argument is always true. Each launch
            // chain reaches this once, because startCountdown stops relaunching after a finished
            // result.
            onCompleteListener?.invoke(countdown.isFinished())
        }
    }

    /**
     * The values are only stored; the next tick or attach uses them.
     */
    fun setCountdownDates(untilDateTime: String, dateTimeFormat: String) {
        this.untilDateTime = untilDateTime
        this.dateTimeFormat = dateTimeFormat
    }

    /**
     * Stores the target and its format, then starts ticking.
     */
    fun start(untilDateTime: String, dateTimeFormat: String) {
        setCountdownDates(untilDateTime, dateTimeFormat)
        startCountdown()
    }

    fun startCountdown() {
        launch {
            val countdown = Countdown.until(untilDateTime, dateTimeFormat)
            setTexts(countdown)
            if (!countdown.isFinished()) {
                delay(tickDelay)
                // Calling launch again instead of looping lets each tick's coroutine end after it
                // schedules the next.
                startCountdown()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ticking resumes on each attach, using whatever target is stored at that time.
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        // Cancelling the scope's jobs stops the pending delay, so no tick runs against a detached view.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * The listener receives true when a rendered countdown reaches zero.
     */
    fun setOnCompleteListener(listener: (isFinished: Boolean) -> Unit) {
        this.onCompleteListener = listener
    }
}
