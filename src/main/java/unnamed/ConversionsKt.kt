/*
 * Extension helpers that turn nullable numbers and booleans into fixed defaults and format doubles
 * and color integers as strings.
 */
package unnamed

import java.math.BigDecimal
import kotlin.math.roundToLong

/**
 * Going through Double.toString keeps the short decimal form, so 1.0E10 becomes "10000000000" and
 * 0.1 stays "0.1"; a null receiver gives an empty string.
 */
fun Double?.doubleToPlainString(): String = this?.let { value ->
    BigDecimal(value.toString()).toPlainString()
}.orEmpty()

fun Int.toHexColor(): String {
    return "#" + Integer.toHexString(this)
}

fun Boolean?.booleanOrFalse(): Boolean {
    return this ?: false
}

fun Boolean?.booleanOrTrue(): Boolean {
    return this ?: true
}

fun Double?.doubleOrZero(): Double {
    return this ?: 0.0
}

fun Float?.floatOrZero(): Float {
    return this ?: 0.0f
}

fun Int?.intOrZero(): Int {
    return this ?: 0
}

fun Long?.longOrZero(): Long {
    return this ?: 0
}

/**
 * Scales by 100 and rounds to the nearest long, e.g. 1.006 becomes 100.6, then 101, then 1.01.
 */
fun Double.roundTo2Decimals(): Double {
    return (this * 100.0).roundToLong() / 100.0
}
