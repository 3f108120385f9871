/*
 * Wraps the list of order bundles found under order_notifications_data.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class NotifiedOrders(
    @SerializedName("order_notifications_data") val orderNotificationsData: ArrayList<OrderBundle>
)
