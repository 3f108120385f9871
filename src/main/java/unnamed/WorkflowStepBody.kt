package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The data sent for one workflow step: the document it belongs to and what was captured
 * (document photos, a selfie photo, a video or the active-liveness movements).
 */
data class WorkflowStepBody(
    @SerializedName("subtype") val subtype: String?,
    @SerializedName("country") val country: String,
    @SerializedName("type") val type: String?,
    @SerializedName("photos") val photos: List<PhotoRequestBody>? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("document_key") val documentKey: String? = null,
    @SerializedName("photo") var photo: PhotoRequestBody? = null,
    @SerializedName("video") var video: VideoBody? = null,
    @SerializedName("active_liveness") var activeLiveness: ActiveLivenessBody? = null
)
