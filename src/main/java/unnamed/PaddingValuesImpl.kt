/*
 * Holds four paddings and resolves start and end against the layout direction. b returns the left
 * edge and c returns the right edge, while a and d return bottom and top unchanged. Equality,
 * hashing and printing are all done per side through DimensionDp.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class PaddingValuesImpl constructor(
    private val start: Float,
    private val top: Float,
    private val end: Float,
    private val bottom: Float
) : ai7 {

    override fun a(): Float = bottom

    /**
     * For example, with start=4 and end=8 this returns 4 under Ltr and 8 under Rtl; c returns the
     * opposite value.
     */
    override fun b(layoutDirection: LayoutDirection): Float =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun c(layoutDirection: LayoutDirection): Float =
        if (layoutDirection == LayoutDirection.Ltr) end else start

    override fun d(): Float = top

    /**
     * Equal only to another PaddingValuesImpl whose four sides each pass DimensionDp.isEqual.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaddingValuesImpl &&
                DimensionDp.isEqual(start, other.start) &&
                DimensionDp.isEqual(top, other.top) &&
                DimensionDp.isEqual(end, other.end) &&
                DimensionDp.isEqual(bottom, other.bottom)
    }

    /**
     * Combines the per-side hashes with a multiplier of 31, in the order start, top, end, bottom.
     */
    override fun hashCode(): Int {
        var result = DimensionDp.hash(start)
        result = 31 * result + DimensionDp.hash(top)
        result = 31 * result + DimensionDp.hash(end)
        result = 31 * result + DimensionDp.hash(bottom)
        return result
    }

    /**
     * Prints the sides in constructor order, each formatted by DimensionDp.toDpString.
     */
    override fun toString(): String =
        "PaddingValues(" +
                "start=${DimensionDp.toDpString(start)}, " +
                "top=${DimensionDp.toDpString(top)}, " +
                "end=${DimensionDp.toDpString(end)}, " +
                "bottom=${DimensionDp.toDpString(bottom)})"
}
