/*
 * Exposes a Compose countdown as a classic Android view, so it can sit in XML layouts or be
 * created in code. The init block reads title, description and starting seconds from the
 * TimerOrder styleable attributes. Content renders them through Titles, with a CountDown in the
 * trailing slot. The private snapshot states let later calls to timeInSeconds and setLimits
 * trigger recomposition.
 */
package com.valvavan.components.ui.timers

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.valvavan.components.R
import unnamed.TimerInterval

class TimerOrder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,

    ) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val titleState = mutableStateOf(SpannableString(""))
    private val descriptionState = mutableStateOf(SpannableString(""))
    private val secondsState = mutableStateOf(0)
    private val limits = mutableStateListOf<TimerInterval>()
    private var title by titleState
    private var description by descriptionState
    private var seconds by secondsState

    init {
        // A missing title or description falls back to empty text, and a missing seconds attribute
        // falls back to 0, which shows 00:00 with no ticking.
        val data = context.obtainStyledAttributes(attrs, R.styleable.TimerOrder, 0, 0)
        title = SpannableString(data.getText(R.styleable.TimerOrder_title) ?: "")
        description = SpannableString(data.getText(R.styleable.TimerOrder_description) ?: "")
        seconds = data.getInt(R.styleable.TimerOrder_seconds, 0)

        data.recycle()
    }

    @Composable
    override fun Content() {
        Titles(
            title,
            description,
        ) {
            // Restarts the countdown whenever the time is set again
            key(seconds) {
                CountDown(
                    seconds = seconds,
                    intervals = limits,
                )
            }
        }
    }

    /**
     * Replaces the contents rather than the list object, so CountDown keeps observing the same
     * snapshot list.
     */
    fun setLimits(value: List<TimerInterval>) {
        limits.clear()
        limits.addAll(value)
    }

    /**
     * Returns the live snapshot list itself, not a copy.
     */
    fun getLimits(): List<TimerInterval> {
        return limits
    }

    var timeInSeconds: Int
        set(value) {
            seconds = value
        }
        get() = seconds
}
