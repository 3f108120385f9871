package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of the document image filters: one response per filter applied.
 */
data class FilterResult(
    @SerializedName("responses")
    val responses: List<FilterResponse> = emptyList()
)
