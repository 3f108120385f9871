package unnamed

/**
 * Convert [dp] to whole pixels.
 *
 * @return [Int] value in pixels, or [Int.MAX_VALUE] when the result is infinite.
 */
fun DensityConverter.roundedPxFromDp(dp: Float): Int {
    val px = toSp(dp)
    // Any infinite result, positive or negative, gives Int.MAX_VALUE. NaN still reaches
    // roundToInt, which throws.
    return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
}

/**
 * Convert [px] in pixels to Dp.
 *
 * @return [Float] value in Dp.
 */
fun DensityConverter.dpFromPx(px: Float): Float {
    // Divides by density, e.g. 30 px at density 3 gives 10 dp.
    return DimensionDp.of(px / density)
}

/**
 * Convert [px] in pixels to Dp.
 *
 * @return [Float] value in Dp.
 */
fun DensityConverter.dpFromIntPx(px: Int): Float {
    return DimensionDp.of(px / density)
}


/**
 * Convert a packed pixel size to a packed size in Dp.
 */
fun DensityConverter.packedToDpSize(packedSize: Long): Long {
    // The unspecified value maps to its Dp counterpart and is not converted as a size.
    if(packedSize != Shader2.unspecified()) {
        return DpSizeFactory.create(toDp(Shader2.width(packedSize)), toDp(Shader2.height(packedSize)))
    } else {
        return PackedDpSize.unspecified()
    }
}

/**
 * Convert from Sp to pixels.
 * @param sp The Sp value to be converted.
 * @return The [Float] value in pixels equivalent to this Sp value.
 */
fun DensityConverter.spToPx(sp: Long): Float {
    // Any unit other than Sp throws IllegalStateException. For example, 10 sp at font scale 1.5
    // and density 2 gives 30 px.
    check(TextUnit.getUnitScale(sp) == TextUnitKind.sp()) {
        "Only Sp can convert to Px"
    }
    return TextUnit.getFloatValue(sp) * fontScale * density
}

/** Scales a given dimension by the value of density. */
fun DensityConverter.scaleByDensity(dimension: Float): Float {
    return dimension * density
}

/**
 * Convert a packed Dp size to a packed size in pixels.
 */
fun DensityConverter.dpSizeToPacked(dpSize: Long): Long {
    // An unspecified size passes through as the pixel unspecified value.
    return if(dpSize != PackedDpSize.unspecified()) {
        packFloats(toSp(PackedDpSize.width(dpSize)), toSp(PackedDpSize.height(dpSize)))
    } else  {
        Shader2.unspecified()
    }
}
