/*
 * Rounds a Float up to an Int: 2.1f gives 3 and -2.1f gives -2.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * roundToInt throws on NaN, so a NaN receiver fails here.
 */
fun Float.ceilToInt() : Int = ceil(this).roundToInt()
