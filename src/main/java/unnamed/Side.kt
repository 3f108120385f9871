/*
 * Gson model of one capture side; each field maps to its SerializedName key, and since every
 * parameter has a default, a key missing from the JSON keeps the default shown here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Side(
  @SerializedName("animation")
  var animation: String? = null,
  @SerializedName("barcodeTypes")
  var barcodeTypes: List<Int>? = null,
  @SerializedName("label")
  var label: String? = null,
  @SerializedName("side")
  var side: String = "",
  @SerializedName("hasMrz")
  var hasMrz: Boolean? = null,
  @SerializedName("filters")
  var filters: List<String>? = null,
  @SerializedName("max_attempts")
  var maxAttempts: Int = 0,
  @SerializedName("image_url")
  var imageUrl: String? = null,
  @SerializedName("requires_object_detection")
  var requiresObjectDetection: Boolean? = null,
  @SerializedName("send_coordinates")
  var sendCoordinates: Boolean? = null,
  @SerializedName("retry_with_manual_mode")
  var retryWithManualMode: Boolean? = null,
)
