package unnamed

import com.google.gson.annotations.SerializedName

/**
 * evidenceType is required, while url, as its own comment says, may be null.
 */
data class Evidences(
    @field:SerializedName("evidence_type")
    val evidenceType: String,
    /**
     * URL del recurso. Puede ser nulo.
     */
    @field:SerializedName("url")
    val url: String?
)
