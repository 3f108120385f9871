/*
 * Picks a fixed-duration spec per interaction type. Pressing takes 45 ms for NoOpMarker and
 * HeldInteraction, releasing takes 150 ms for HeldInteraction, and every other case falls back to
 * the shared 15 ms spec. rememberSpringSpec keeps one SpringSpecImpl across recompositions until
 * enabled or borderWidth changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

private val defaultSpring = DurationSpec<Float>(
    durationMillis = 15,
    easing = Easings.defaultEasing()
)

/**
 * Animation specs for the initial part of the interaction, when the user "presses" the button
 */
fun pressSpringSpec(interaction: InteractionEvent): MotionSpec<Float> {
    return pressSpec(interaction)
}

/**
 * Public entry for release, the counterpart of pressSpringSpec.
 */
fun releaseSpringSpec(interaction: InteractionEvent): MotionSpec<Float> {
    return releaseSpec(interaction)
}

private fun pressSpec(interaction: InteractionEvent): MotionSpec<Float> =
    when (interaction) {
        is PassiveInteraction -> defaultSpring
        is NoOpMarker -> DurationSpec<Float>(
            durationMillis = 45,
            easing = Easings.defaultEasing()
        )
        is HeldInteraction -> DurationSpec<Float>(
            durationMillis = 45,
            easing = Easings.defaultEasing()
        )
        else -> defaultSpring
    }

private fun releaseSpec(interaction: InteractionEvent): MotionSpec<Float> =
    when (interaction) {
        is PassiveInteraction -> defaultSpring
        is NoOpMarker -> defaultSpring
        is HeldInteraction -> DurationSpec<Float>(
            durationMillis = 150,
            easing = Easings.defaultEasing()
        )
        else -> defaultSpring
    }

@Composable
fun rememberSpringSpec(
    enabled: Boolean = true,
    borderWidth: DimensionDp  = DimensionDp.unspecified,
    color: ColorValue  = ColorValue.Companion.transparent
): LayoutFactory {

    // Color goes through rememberUpdatedState and is left out of the remember keys. A new color
    // therefore updates the state already held by the existing SpringSpecImpl instead of
    // rebuilding it.
    val currentColor = rememberUpdatedState(color)

    return remember(enabled, borderWidth) {
        SpringSpecImpl(
            enabled,
            borderWidth,
            currentColor
        )
    }
}
