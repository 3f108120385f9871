/*
 * Maps between scroll positions and data indexes by applying or removing an offset.
 */
package unnamed

internal interface PositionCalculator {
    fun applyOffset(scrollPosition: Long): Long

    fun removeOffset(dataIndex: Long): Long
}
