/*
 * Holds the exclusive store's location and state, which getMarkers copies onto the matching turbo
 * store.
 */
package com.valvavan.rennenia.network.models.generic

data class ResponseStoreExclusive(
    var alwaysReserved: Boolean,
    var storeId: Int,
    var storeName: String,
    var storeAddress: String,
    var isConnected: Boolean,
    var latitude: Double,
    var longitude: Double,
    var distanceToConnectToExclusiveStore: Int
)
