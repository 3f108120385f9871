package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One picture of a submitted workflow step: the image as base64, its side or kind, the capture
 * attempts and, when the document was located, its corners.
 */
data class PhotoRequestBody(
    @SerializedName("base64_image") val base64Image: String?,
    @SerializedName("type") val type: String? = null,
    @SerializedName("additional_data") val additionalData: AdditionalDataPhotoBody? = null,
    @SerializedName("coordinates") val coordinates: CoordinatesBody? = null
)
