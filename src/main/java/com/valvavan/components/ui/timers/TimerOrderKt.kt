/*
 * Provides the composables behind TimerOrder. Titles lays out the title and description text
 * beside a caller-supplied timer slot, and CountDown shows the remaining time as mm:ss, ticking
 * down once per second. CountDown keeps its remaining seconds and both colors in remembered state.
 * Each tick changes the seconds key of its LaunchedEffect, which restarts the effect for the next
 * tick. The small private accessors at the end read and write those MutableState holders.
 */
@file:JvmName("TimerOrderKt")

package com.valvavan.components.ui.timers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.helpers.HtmlText
import kotlinx.coroutines.delay
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.TimerInterval

@Composable
fun CountDown(seconds: Int, intervals: List<TimerInterval>) {
    // Remembered once per composition slot, so a later change to the seconds argument alone does
    // not restart the count; the caller's key block forces that.
    val secondsState = remember { mutableStateOf(seconds) }
    val seconds = getSeconds(secondsState)
    val textColorState = remember { mutableStateOf(ColorPalette.borderColor) }
    val textColor = getTextColorValue(textColorState)
    val backgroundColorState = remember { mutableStateOf(ColorPalette.errorColor) }
    val backgroundColor = getBackgroundColorValue(backgroundColorState)
    // Sorted ascending, so the first match below is the tightest threshold still at or above the
    // remaining time.
    val sortedIntervals = intervals.sortedBy { it.seconds }
    var finished = false

    // Keyed on the remaining seconds, so each decrement cancels this run and starts a new one,
    // forming the tick loop.
    LaunchedEffect(seconds) {
        if (!finished) {
            // Colors of the first interval that still covers the remaining time
            val interval = sortedIntervals.firstOrNull { it.seconds >= getSeconds(secondsState) }
            // With thresholds 10 and 60 and 45 seconds left, the 60 entry wins; at 5 left the 10
            // entry wins; at 75 left nothing matches and the previous colors stay.
            interval?.let {
                // parseColor throws IllegalArgumentException for a string it cannot read, such as
                // one that is neither a known color name nor a hex value starting with #.
                setTextColor(textColorState, Color(android.graphics.Color.parseColor(it.textColor)))
                setBackgroundColor(backgroundColorState, Color(android.graphics.Color.parseColor(it.backgroundColor)))
            }
        }
        // At zero no delay or write happens, so the key stops changing and ticking ends.
        if (getSeconds(secondsState) > 0) {
            delay(1000)
            setSeconds(secondsState, getSeconds(secondsState) - 1)
            finished = getSeconds(secondsState) == 0
        }
    }

    val min = getSeconds(secondsState) / 60
    val sec = getSeconds(secondsState) % 60
    // For example, 125 seconds gives 02:05; minutes are not capped, so 6000 seconds gives 100:00.
    val timeLeft = String.format("%02d:%02d", min, sec)

    val style = AppTypography.withColor(AppTypography.withDefaults(AppTypography.titleLarge), textColor)
    Text(
        text = timeLeft, modifier = Modifier
            .background(
                color = backgroundColor, shape = RoundedCornerShape(4.dp)
            )
            .padding(start = 19.dp, top = 8.dp, end = 8.dp)
            .width(75.dp), textAlign = TextAlign.Start, style = style)
}

@Composable
fun Titles(title: CharSequence, info: CharSequence, timer: @Composable () -> Unit) {
    Surface(
        color = ColorPalette.whiteColor
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column takes all width left after the timer, so the timer keeps its own
            // width at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HtmlText(
                        text = title,
                        style = AppTypography.withDefaults(AppTypography.labelLarge),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .weight(1f)
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HtmlText(
                        text = info,
                        style = AppTypography.bodySmall,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .weight(1f)
                    )
                }
            }
            timer()
        }
    }
}


/**
 * Reading value through these helpers during composition still subscribes the caller, so writes
 * from the effect trigger recomposition.
 */
private fun getSeconds(state: MutableState<Int>): Int {
    return state.value
}

private fun setSeconds(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun getTextColorValue(state: MutableState<Color>): Color {
    return state.value
}

private fun setTextColor(state: MutableState<Color>, value: Color) {
    state.value = value
}

private fun getBackgroundColorValue(state: MutableState<Color>): Color {
    return state.value
}

private fun setBackgroundColor(state: MutableState<Color>, value: Color) {
    state.value = value
}
