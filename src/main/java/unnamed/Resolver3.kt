/*
 * Measures a list of children for a layout count and key.
 */
package unnamed

interface Resolver3 {
    fun measure(
        layoutCount: Int,
        key: Any,
        children: List<Measurable>
    ): MeasureResult
}
