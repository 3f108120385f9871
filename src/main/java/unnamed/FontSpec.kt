package unnamed

fun FontWeight.Companion.toFontWeight(): FontWeight {
    return Normal
}

/**
 * Weight flag for Normal or heavier, style flag for Normal style: Bold and Italic give 1, Normal
 * and Normal give 3.
 */
fun encodeFontSpec(fontWeight: FontWeight, fontStyle: FontStyle) = packFlags(
        fontWeight >= FontWeight.toFontWeight(),
        fontStyle == FontStyle.Normal
)

// 1 when only the weight flag is set, 2 when only the style flag is set, 3 for both
fun packFlags(weightFlag: Boolean, styleFlag: Boolean): Int = when {
    styleFlag && weightFlag -> 3
    weightFlag -> 1
    styleFlag -> 2
    else -> 0
}
