package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each field's @SerializedName key is the same as its property name.
 */
data class DiscardOrderReason(

    @SerializedName("id")
    var id: Int,

    @SerializedName("description")
    var description: String

)
