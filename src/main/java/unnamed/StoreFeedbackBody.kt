package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A courier's feedback on the store of an order: a category (positive or negative), a reason and
 * an optional evidence photo.
 */
data class StoreFeedbackBody(
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("category") val category: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("evidence") val evidence: String?
)
