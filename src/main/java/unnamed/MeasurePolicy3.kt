/*
 * Declares a layout measuring contract: measure receives packed constraints as a Long and returns
 * the measured result, while four intrinsic queries give the min or max width for a given height
 * and the min or max height for a given width.
 */
package unnamed

interface MeasurePolicy3 : d09, s12 {

    fun measure(
        request: SearchRequestFactory,
        searchBuilder: ConstraintMeasureScope,
        constraints: Long
    ): o96

    fun minIntrinsicWidth(
        request: SearchRequestBase,
        mapper: IndexMapper,
        height: Int
    ):  Int

    fun maxIntrinsicWidth(
        request: SearchRequestBase,
        mapper: IndexMapper,
        height: Int
    ):Int

    fun minIntrinsicHeight(
        request: SearchRequestBase,
        mapper: IndexMapper,
        width: Int
    ):Int

    fun maxIntrinsicHeight(
        request: SearchRequestBase,
        mapper: IndexMapper,
        width: Int
    ):Int
}
