/*
 * Each helper returns its receiver when it is non-null, otherwise a fixed fallback; only orTrue
 * falls back to true.
 */
package unnamed

fun Boolean?.orFalse(): Boolean { return this ?: false }
fun Boolean?.orTrue(): Boolean { return this ?: true }

fun Int?.orZero(): Int { return this ?: 0 }

fun Long?.orZero(): Long { return this ?: 0L }

fun Float?.orZero(): Float { return this ?: 0f }

fun Double?.orZero(): Double { return this ?: 0.0 }
