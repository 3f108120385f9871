/*
 * Order-state request body that lists order IDs and also carries every field inherited from
 * ChangeOrderStateBody.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class ChangeOrderInStoreBody(
    @SerializedName("order_ids")
    val orderIds: List<String>
) : ChangeOrderStateBody()
