/*
 * Pairs an order id with an action point id under the JSON names in its annotations.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class StartActionPointEvent(@SerializedName("order_id") val orderId: String,
                                 @SerializedName("action_point_id") val actionPointId: Int)
