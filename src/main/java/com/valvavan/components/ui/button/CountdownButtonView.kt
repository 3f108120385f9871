/*
 * Hosts CountdownButton inside an Android View so it can be placed in XML layouts and driven from
 * View code. Each public property writes a Compose MutableState, so setting it after creation
 * recomposes the button. On first composition the label counts down by one each second from
 * seconds. When the count reaches zero, the view sets enabledButton to true, which both enables
 * the button and switches the label to text.
 */
package com.valvavan.components.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.coroutines.delay
import unnamed.R

class CountdownButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val _text: MutableState<String> = mutableStateOf("")
    private val _onClick: MutableState<() -> Unit> = mutableStateOf({})
    private val _seconds: MutableState<Int> = mutableStateOf(0)
    private val _textStyle: MutableState<Int> = mutableStateOf(0)

    var text: String
        get() = _text.value
        set(value) {
            _text.value = value
        }

    var onClick: () -> Unit
        get() = _onClick.value
        set(value) {
            _onClick.value = value
        }

    var seconds: Int
        get() = _seconds.value
        set(value) {
            _seconds.value = value
        }

    /**
     * CountdownButton receives this same state object; the timer writes true to it, and outside
     * code may set it too.
     */
    var enabledButton: MutableState<Boolean> = mutableStateOf(false)

    var textStyle: Int
        get() = _textStyle.value
        set(value) {
            _textStyle.value = value
        }

    init {
        // Read XML attributes here
        val a = context.obtainStyledAttributes(attrs, R.styleable.CountdownButtonView, 0, 0)
        // A missing attribute gives 0, which skips the countdown. The setter works here because
        // the backing state fields above are initialized before this block runs.
        seconds = a.getInt(R.styleable.CountdownButtonView_seconds, 0)
        enabledButton.value = false
        // The TypedArray must be recycled once its values have been read.
        a.recycle()
    }

    @Composable
    private fun timer(): String {
        // The count starts from seconds as read at first composition, so later changes to seconds
        // do not reset it.
        val timeState = remember { mutableStateOf(seconds) }
        // The effect is keyed on the count, so each decrement relaunches it for the next
        // one-second wait; with seconds = 3 the label shows 3, 2, 1 and then the text.
        LaunchedEffect(timeState.value) {
            if (timeState.value > 0) {
                delay(1000L)
                timeState.value -= 1
                if (timeState.value == 0) {
                    enabledButton.value = true
                }
            }
        }
        return timeState.value.toString()
    }

    @Composable
    fun textButton(): String {
        // With seconds at 0 the text shows at once, but the button stays disabled until
        // enabledButton is set from outside.
        return if (!enabledButton.value && seconds != 0) {
            timer()
        } else {
            text
        }
    }

    @Composable
    override fun Content() {
        CountdownButton(
            onClick = onClick,
            text = textButton(),
            enabledButton = enabledButton,
            textStyle = textStyle
        )
    }
}
