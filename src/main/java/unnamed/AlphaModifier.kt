/*
 * Applies alpha through a clipping graphics layer, but adds no layer when alpha is exactly 1.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.applyAlpha(
    alpha: Float
): Modifier {
    return if (alpha != 1.0f) {
        graphicsLayer(
            alpha = alpha,
            clip = true
        )
    } else {
        this
    }
}
