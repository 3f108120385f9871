/*
 * Switches between a loading placeholder and the real content in one composable: the caller flips
 * isLoading and the same call site shows one or the other.
 */
package com.valvavan.components.ui.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * While isLoading, three pulsing placeholder rows stand in for the list; afterwards
 * shimmerContent is shown. The modifier applies to the placeholder column only.
 */
@Composable
fun shimmerListItem(
    isLoading: Boolean,
    shimmerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning early means no transition is created once loading ends.
    if (!isLoading) {
        shimmerContent()
        return
    }
    // Alpha runs from 0.3 to 1 in 800 ms and back again, so one full pulse takes 1.6 s.
    val alpha = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "alpha"
    )
    Column(modifier = modifier) {
        // Each pass draws a 56 dp bar and an 8 dp gap, so the placeholder is 3 × 64 = 192 dp tall,
        // the last gap included.
        repeat(3) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(ColorPalette.unfocusedBorderColor.copy(alpha = alpha.value), RoundedCornerShape(8.dp))
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
