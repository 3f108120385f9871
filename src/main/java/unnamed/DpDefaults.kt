/*
 * Holds dp-converted zero and one values, computed once when the object first loads.
 */
package unnamed

object DpDefaults {

    val ZeroDp: Float = DimensionDp.toDp(0f)
    val OneDp: Float = DimensionDp.toDp(1f)

    init {
        DimensionDp.toDp(3f)
        DimensionDp.toDp(6f)
        DimensionDp.toDp(8f)
        DimensionDp.toDp(12f)
    }

}
