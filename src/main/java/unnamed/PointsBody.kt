package unnamed

/**
 * Each field's zp9 annotation repeats its own property name.
 */
data class PointsBody (
    @field:zp9("x")
    val x : Int,
    @field:zp9("y")
    val y : Int
    )
