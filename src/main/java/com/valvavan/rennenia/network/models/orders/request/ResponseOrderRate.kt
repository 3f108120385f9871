/*
 * Gson model of an order rating, with comment text, a numeric rate, the qualifier and qualified
 * parties by id and type, and the order id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings, and createdAt uses a camelCase JSON key.
 */
data class ResponseOrderRate(
    @SerializedName("comments")
    val comments: String,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("qualifier_id")
    val qualifierId: Long,
    @SerializedName("qualifier_type")
    val qualifierType: String,
    @SerializedName("qualified_id")
    val qualifiedId: Long,
    @SerializedName("qualified_type")
    val qualifiedType: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: Long
)
