/*
 * Request body serialized as snake_case JSON that names an order and a typification; flowId
 * defaults to the same string as TYPE_FLOW_TYPIFICATION.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ExecuteAutomationActionBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("typification_id")
    val typificationId: String,
    @SerializedName("flow_id")
    val flowId: String = "TYPIFICATION_RISK",
)
