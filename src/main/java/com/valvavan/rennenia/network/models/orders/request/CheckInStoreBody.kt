/*
 * Check-in request body that sends the store ID, code, store type and destination point alongside
 * the inherited order-state fields.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class CheckInStoreBody(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("store_type_store")
    val storeType: String,
    @SerializedName("destination_point")
    val destination: DestinationReferencePoint
): ChangeOrderStateBody()
