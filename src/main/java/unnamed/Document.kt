/*
 * Gson-mapped description of a document type, each property bound to the JSON key in its
 * annotation; only country, sides, title and type are declared non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("country") val country: String,
    @SerializedName("image") val image: String?,
    @SerializedName("layout") val layout: String?,
    @SerializedName("sides") val sides: List<Side>,
    @SerializedName("subtype") val subtype: String?,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("labels") val labels: List<String>?,
    @SerializedName("document_key") val documentKey: String?,
    @SerializedName("tutorial_metadata") val tutorialImages: TutorialImages?
)
