package unnamed

import com.google.gson.annotations.SerializedName

/** The new quantity of the product at itemIndex in the order. */
data class UpdateProductQuantityBody(
    @SerializedName("item_index")
    val itemIndex: Int,
    @SerializedName("quantity")
    val quantity: Int
)
