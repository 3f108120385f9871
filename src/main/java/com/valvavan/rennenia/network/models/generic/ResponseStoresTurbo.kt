/*
 * Holds a turbo store's id, name and map coordinates.
 */
package com.valvavan.rennenia.network.models.generic

data class ResponseStoresTurbo(
    var id: Int,
    var name: String,
    var latitude: Double,
    var longitude: Double,
)
