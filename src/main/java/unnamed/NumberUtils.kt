package unnamed

/**
 * Zero for a missing number.
 */
object NumberUtils {
    fun orZero(value: Double?): Double = value ?: 0.0

    fun orZeroInt(value: Int?): Int = value ?: 0

    fun orZeroLong(value: Number?): Long = value?.toLong() ?: 0L
}
