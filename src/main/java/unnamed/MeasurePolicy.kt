/*
 * Contract for measuring children under packed constraints and answering intrinsic width and
 * height queries; it is also a Modifier.Element.
 */
package unnamed

interface MeasurePolicy : Modifier.Element {
    fun ConstraintMeasureScope.measure(
        measurables: IndexMapper,
        constraints: Long,
    ): MeasureResult

    /**
     * Intrinsic queries take the fixed other dimension, height here, and return a width.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: IntrinsicMeasurable,
        height: Int
    ): Int

    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: IntrinsicMeasurable,
        height: Int
    ): Int

    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: IntrinsicMeasurable,
        width: Int
    ): Int

    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: IntrinsicMeasurable,
        width: Int
    ): Int
}
