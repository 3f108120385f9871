/*
 * Holds shared Dp tween specs and a helper that moves an Animatable to a target value, animating
 * when a trigger yields a spec and jumping straight there otherwise.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object AnimationSpecs {
    /**
     * Shared by slowSpec and mediumSpec, which differ only in duration (150 ms against 120 ms).
     */
    private val EASING: Easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
    val fastSpec = TweenSpec<Dp>(durationMillis = 120, easing = EasingCurves.defaultEasing())
    val slowSpec = TweenSpec<Dp>(durationMillis = 150, easing = EASING)
    val mediumSpec = TweenSpec<Dp>(durationMillis = 120, easing = EASING)

    suspend fun animateTo(
        animatable: Animatable<Dp, *>,
        targetValue: Float,
        easing: AnimationTrigger?,
        spec: AnimationTrigger?
    ) {
        // The spec trigger takes precedence over the easing trigger when both are given; with both
        // null there is no spec and the value snaps with no animation.
        val animSpec = when {
            spec != null -> AnimationSpecSelector.specForTarget(spec)
            easing != null -> AnimationSpecSelector.specForSource(easing)
            else -> null
        }
        if (animSpec != null) {
            animatable.animateTo(Dp(targetValue), animSpec)
        } else {
            animatable.snapTo(Dp(targetValue))
        }
    }
}
