/*
 * Finds the last value reached when stepping from start toward end by step. The floor-style modulo
 * helpers keep remainders in [0, |step|), and a zero step throws IllegalArgumentException.
 */
package unnamed

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

private fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
    return modLong(modLong(a, c) - modLong(b, c), c)
}

public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Example: start 1, end 9, step 3 gives mod(0 − 1, 3) = 2, so the result is 9 − 2 = 7 (1, 4,
    // 7); with end 10 the difference is 0 and 10 is returned.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

public fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    // Kotlin's % keeps the dividend's sign, so −1 % 3 is −1, and adding b gives 2.
    return if (mod >= 0) mod else mod + b
}

private fun modLong(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
