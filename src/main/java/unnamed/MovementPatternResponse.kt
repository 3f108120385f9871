package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The head movements a liveness step asks for, as the server sends them.
 */
data class MovementPatternResponse(
    @SerializedName("name") val name: String,
    @SerializedName("movements") val movements: List<MovementResponse>
)

data class MovementResponse(
    @SerializedName("direction") val direction: String,
    @SerializedName("reference_angles") val referenceAngles: ReferenceAngles,
    @SerializedName("valid_threshold") val validThreshold: Int
)
