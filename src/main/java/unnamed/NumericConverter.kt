/*
 * Declares conversions from Long to Float and from two Floats to Long.
 */
package unnamed

interface NumericConverter {
    fun longToFloat(value: Long): Float

    fun combineToLong(value: Float, weight: Float): Long

    fun longToFloatRatio(value: Long): Float
}
