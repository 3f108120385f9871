package unnamed

import com.google.gson.annotations.SerializedName

/** The stored attachments, each with the location it can be read from. */
data class SupportAttachmentResponse(
    @SerializedName("data")
    val data: List<SupportAttachment>
)

data class SupportAttachment(
    @SerializedName("location")
    val location: String
)
