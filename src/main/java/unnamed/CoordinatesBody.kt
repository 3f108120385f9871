/*
 * Gson-mapped request body holding a width, a height and a list of points.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoordinatesBody(
    @SerializedName("width") private val width: Int,
    @SerializedName("height") private val height: Int,
    @SerializedName("points") private val points: List<PointsBody>
)
