package unnamed

/**
 * When format is omitted it defaults to "b64". The type and image fields have no default.
 */
data class PhotoData(
    @field:JsonKey("type")
    val type: String,
    @field:JsonKey("image")
    val image: String,
    @field:JsonKey("format")
    val format: String = "b64"
)
