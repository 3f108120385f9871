/*
 * Holds the online screen's JSON payload, parsed by Gson into incentives, card delivery points,
 * rewards and debt collection data, plus optional store, queue and rain-button sections.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class OnlineScreenData(
    @SerializedName("incentives") val incentives: IncentivesByZonesResponse,
    @SerializedName("card_delivery_points") val cardDeliveryPoints: List<CardDeliveryPoint>,
    @SerializedName("rewards") val eventualities : EventualitiesByZonesResponse,
    @SerializedName("info_deb_collection_points") val onlineScreenDebCollectionPoints : OnlineScreenDebtCollectionPoints,
    @SerializedName("turbo_store_points") val turboStoresPoints : TurboStoresPoints?,
    @SerializedName("geo_queue_points") val geoQueuePoints: GeoPoints?,
    @SerializedName("rain_button") val rainButtonInfo: RainButtonInfo?,
)
