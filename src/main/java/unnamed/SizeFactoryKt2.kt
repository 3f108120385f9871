package unnamed

/**
 * Builds a Converter from screen density and font scale, with font scale defaulting to 1.
 */
public fun tMakeSize(
    density: Float,
    fontScale: Float = 1f
): Converter = DensityImpl(density, fontScale)
