/*
 * Gson request body sent under snake_case keys; the ids are required, while address, phone and
 * evidences may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CcpNoAnswerRegistryRequest(
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("evidences")
    val evidences: List<Evidence>?
)
