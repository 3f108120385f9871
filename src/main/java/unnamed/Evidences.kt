package unnamed

/**
 * evidenceType is required, while url, as its own comment says, may be null.
 */
data class Evidences(
    @field:zp9("evidence_type")
    val evidenceType: String,
    /**
     * URL del recurso. Puede ser nulo.
     */
    @field:zp9("url")
    val url: String?
)
