package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each field's @SerializedName annotation repeats its own property name.
 */
data class PointsBody (
    @field:SerializedName("x")
    val x : Int,
    @field:SerializedName("y")
    val y : Int
    )
