/*
 * Creates a Float Animatable through Float.VectorConverter; visibilityThreshold, 0.01 unless
 * given, sets how near the target a spring animation counts as settled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter

fun createAnimatable(
    initialValue: Float,
    visibilityThreshold: Float = 0.01f
): Animatable<Float, AnimationVector1D> {
    return Animatable(
        initialValue = initialValue,
        typeConverter = Float.VectorConverter,
        visibilityThreshold = visibilityThreshold
    )
}
