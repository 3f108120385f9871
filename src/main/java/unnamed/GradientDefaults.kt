package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * A vertical gradient from the shadow colour at the top to the glow colour at the bottom.
 */
internal fun defaultGradient(): Brush = Brush.verticalGradient(
    listOf(
        ColorPalette.shadowColor,
        ColorPalette.glowColor
    )
)
