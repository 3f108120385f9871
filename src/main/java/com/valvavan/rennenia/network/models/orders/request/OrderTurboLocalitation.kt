/*
 * Order-state change body that carries a required destination point and an optional store type, as
 * a subclass of ChangeOrderStateBody.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class OrderTurboLocalitation(
    @SerializedName("store_type_store")
    val storeTypeStore: String? = null,
    @SerializedName("destination_point")
    val destination: DestinationReferencePoint
) : ChangeOrderStateBody()
