package unnamed

/**
 * Nullable properties may be null; country, sides, title and type never are.
 */
data class Document(
    @JsonKey("country") val country: String,
    @JsonKey("image") val image: String?,
    @JsonKey("layout") val layout: String?,
    @JsonKey("sides") val sides: List<Side>,
    @JsonKey("subtype") val subtype: String?,
    @JsonKey("title") val title: String,
    @JsonKey("type") val type: String,
    @JsonKey("labels") val labels: List<String>?,
    @JsonKey("document_key") val documentKey: String?,
    @JsonKey("tutorial_metadata") val tutorialImages: TutorialImages?
)
