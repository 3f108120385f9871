/*
 * Shows a minutes:seconds countdown whose length is the gap between two timestamp strings, not the
 * time left from now. setTimeRange must run first: it stores the range, shows the digits in the
 * idle colour and calls reset. reset shows the full length, replaces any timer and starts at once
 * when asked to or when the minute part is under 3. Starting turns the digits green, each tick
 * rewrites them, and finishing shows 00:00 and runs the block given to setOnFinished.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import unnamed.ViewCustomCountdownBinding
import unnamed.longOrZero
import unnamed.minutesPart
import unnamed.secondsPart
import unnamed.toDate

class CustomCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCustomCountdownBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_countdown, this, true)
    private var timer: CountDownTimer? = null
    private lateinit var startAt: String
    private lateinit var endAt: String
    private var startImmediately = false
    private var started = false
    private var action: () -> Unit = {}

    /**
     * Both strings must be set by setTimeRange first, or the lateinit read throws; a negative span
     * is clamped to 0. Example: start 10:00:00 and end 10:05:30 give 330000 ms.
     */
    fun getLifeTime(): Long {
        val start = startAt.toDate("yyyy-MM-dd'T'HH:mm:ss", true)?.time.longOrZero()
        val end = endAt.toDate("yyyy-MM-dd'T'HH:mm:ss", true)?.time.longOrZero()

        val lifeTime = end - start
        return if (lifeTime < 0) 0 else lifeTime
    }

    private fun createTimer(): CountDownTimer = object : CountDownTimer(getLifeTime(), 1000) {
        override fun onFinish() {
            setDigits(0, 0)
            action()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Hours are dropped by the mod 60: 3900000 ms (65 minutes) shows 05:00.
            val second = (millisUntilFinished / 1000) % 60
            val minute = ((millisUntilFinished / (1000 * 60)) % 60)
            setDigits(minute.toInt(), second.toInt())
        }
    }

    private fun formatTwoDigits(digit: Int): String = "%02d".format(digit)

    private fun setDigits(minute: Int, second: Int) {
        val (minuteText, secondsText) = formatTwoDigits(minute) to formatTwoDigits(second)
        binding.minuteDigitText.text = minuteText
        binding.secondsDigitText.text = secondsText
    }

    private fun setTextColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        binding.apply {
            minuteDigitText.setTextColor(color)
            secondsDigitText.setTextColor(color)
            separatorDigitText.setTextColor(color)
        }
    }

    fun setTimeRange(startAt: String, endAt: String, immediately: Boolean) {
        this.startAt = startAt
        this.endAt = endAt
        startImmediately = immediately
        setTextColor(R.color.medium)
        reset()
    }

    fun isStarted() = started

    fun setStarted(value: Boolean) {
        started = value
    }

    fun setOnFinished(block: () -> Unit) {
        action = block
    }

    fun startCountdown() {
        // The flag turns repeated calls into no-ops; reset clears it, and setStarted can set it
        // directly without touching the timer.
        if (started.not()) {
            timer?.start()
            setTextColor(R.color.green)
            started = true
        }
    }

    private fun reset() {
        val lifeTime = getLifeTime()
        val minutes = lifeTime.minutesPart
        val seconds = lifeTime.secondsPart
        setDigits(minutes, seconds)

        // Cancelling before the replacement keeps two timers from ticking into the same digits.
        timer?.cancel()
        started = false
        timer = createTimer()

        if (startImmediately || minutes < 3) {
            startCountdown()
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
