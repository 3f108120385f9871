package unnamed

/**
 * Measures the children of a layout and reports its intrinsic sizes.
 */
interface MeasurePolicy2 {
    /**
     * Measures [measurables] under the given [constraints] and returns the [MeasureResult].
     */
    fun MeasureScope.measure(
        measurables: List<ConstraintMeasureScope>,
        constraints: Long
    ): MeasureResult

    /**
     * Intrinsic measurement of [measurables] using this policy.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IndexMapper>, width: Int): Int

    /**
     * Intrinsic measurement of [measurables] using this policy.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IndexMapper>, height: Int): Int

    /**
     * Intrinsic measurement of [measurables] using this policy.
     */
    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IndexMapper>, height: Int): Int

    /**
     * Intrinsic measurement of [measurables] using this policy.
     */
    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IndexMapper>, width: Int): Int
}
