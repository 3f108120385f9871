/*
 * Spins a drawable resource forever with an infinite Compose transition.
 */
package com.valvavan.components.ui.debtFlow.bodys

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

/**
 * The image turns a full circle every second, for as long as it is shown.
 */
@Composable
fun animationRotateImage(imageId: Int, modifier: Modifier = Modifier) {
    // Linear easing keeps the speed even: after 250 ms the angle is 90f, after 500 ms 180f.
    // Restart jumps from 360f back to 0f, which looks the same, so the turn shows no seam.
    val rotation = rememberInfiniteTransition(label = "rotate").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "rotation"
    )
    // The caller's modifier is kept and the rotation added after it; the image has no content
    // description.
    Image(
        painter = painterResource(id = imageId),
        contentDescription = null,
        modifier = modifier.rotate(rotation.value)
    )
}
