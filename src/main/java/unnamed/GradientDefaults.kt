package unnamed

/**
 * Passes the shadow colour first and the glow colour second to mj0.b.
 */
internal fun defaultGradient(): mj0 = mj0.b(
    listOf(
        ColorPalette.shadowColor,
        ColorPalette.glowColor
    )
)
