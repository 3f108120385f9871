/*
 * Gson body pairing a movement pattern name with its PhotoData results under snake_case JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActiveLivenessBody(
    @SerializedName("movement_pattern_name") var movementPatternName: String,
    @SerializedName("movements_result") val movementsResult: List<PhotoData>,
)
