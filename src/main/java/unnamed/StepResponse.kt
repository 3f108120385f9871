package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One step of a workflow as the server sends it: what to capture (documents, a selfie, a movement
 * pattern) and how many attempts are allowed.
 */
data class StepResponse(
    @SerializedName("code") val code: String,
    @SerializedName("documents") val documents: List<Document>?,
    @SerializedName("filters") val filters: List<String>?,
    @SerializedName("country") val country: String?,
    @SerializedName("subtype") val subtype: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("document") val document: Document?,
    @SerializedName("movement_pattern") val movementPattern: MovementPatternResponse?,
    @SerializedName("max_attempts") val maxAttempts: Int
)
