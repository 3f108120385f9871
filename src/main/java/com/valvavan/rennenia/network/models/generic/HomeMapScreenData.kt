/*
 * Holds everything the home map screen shows as one immutable value: zone incentives, card
 * delivery, debt, turbo-store and queue points, an optional exclusive store and a rain-button
 * flag.
 */
package com.valvavan.rennenia.network.models.generic

import com.valvavan.rennenia.network.models.incentives.ZoneWithIncentivesAndEventualities
import com.rennenia.earnings.models.CardDeliveryPoint
import com.rennenia.earnings.models.GeoQueuePoints
import com.rennenia.earnings.models.TurboStores

data class HomeMapScreenData(
    val incentivesAndEventualitiesByZones: List<ZoneWithIncentivesAndEventualities>,
    val cardDeliveryPoints: List<CardDeliveryPoint>,
    val infoDebtPoints: List<InfoDebtPoint>,
    val infoExclusiveStore: ResponseStoreExclusive?,
    val storesTurbo: List<TurboStores>,
    val geoQueuePoints: List<GeoQueuePoints>,
    val showRainButton: Boolean
) {
}
