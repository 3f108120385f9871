/*
 * Request body that sends a reason key and a flow for one product within an order.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * orderId and orderProductId are strings while productId is a Long, and by Gson default a null
 * comments value is dropped from the JSON.
 */
data class ReasonRequest(@SerializedName("key") val key: String,
                              @SerializedName("flow") val flow: String,
                              @SerializedName("product_id")  val productId: Long,
                              @SerializedName("order_id") val orderId: String,
                              @SerializedName("order_product_id") val orderProductId: String,
                              @SerializedName("comments") val comments: String?)
