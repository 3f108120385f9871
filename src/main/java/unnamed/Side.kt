package unnamed

/**
 * Maps one side's JSON fields. Nullable fields default to null; only side and maxAttempts have
 * non-null defaults.
 */
data class Side(
  @JsonName("animation")
  var animation: String? = null,
  @JsonName("barcodeTypes")
  var barcodeTypes: List<Int>? = null,
  @JsonName("label")
  var label: String? = null,
  @JsonName("side")
  var side: String = "",
  @JsonName("hasMrz")
  var hasMrz: Boolean? = null,
  @JsonName("filters")
  var filters: List<String>? = null,
  @JsonName("max_attempts")
  var maxAttempts: Int = 0,
  @JsonName("image_url")
  var imageUrl: String? = null,
  @JsonName("requires_object_detection")
  var requiresObjectDetection: Boolean? = null,
  @JsonName("send_coordinates")
  var sendCoordinates: Boolean? = null,
  @JsonName("retry_with_manual_mode")
  var retryWithManualMode: Boolean? = null,
)
