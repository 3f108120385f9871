/*
 * Turns the home map's data into one flat list of markers, each paired with what it stands for, so
 * a tapped marker can be traced back to its source. getMarkers drives the work through the private
 * helpers, one per kind of point, and adds a separate marker for the exclusive store when there is
 * one. Before the turbo store markers are built, any turbo store whose id matches the exclusive
 * store is swapped for a copy marked as exclusive that carries the exclusive store's reservation,
 * connection and distance values.
 */
package com.valvavan.rennenia.network.models.generic

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.valvavan.rennenia.network.models.incentives.ZoneWithIncentivesAndEventualities
import com.rennenia.earnings.models.CardDeliveryPoint
import com.rennenia.earnings.models.GeoQueuePoints
import com.rennenia.earnings.models.TurboStores

import unnamed.MarkerIconFactory
import unnamed.MarkerItem
import unnamed.doubleOrZero

/**
 * Keeps only zones that have at least one incentive or eventuality and a non-empty first polygon
 * ring. The second filter means the bounds builder always gets at least one point, since
 * LatLngBounds.Builder.build() fails when no point was included. Each marker is paired with the
 * zone id, not with the zone object.
 */
private fun createIncentivesMarker(
    incentivesAndEventualitiesByZones: List<ZoneWithIncentivesAndEventualities>
) = incentivesAndEventualitiesByZones
    .filter { it.incentivesZone.incentives.isNotEmpty() || it.eventualitiesZone.eventualities.isNotEmpty() }
    .filter { it.zone.polygon?.coordinates?.firstOrNull()?.isNotEmpty() == true }
    .map { incentivesAndEventualitiesByZone ->
        Pair(
            createMarkerAtCenterOfIncentivesZone(
                incentivesAndEventualitiesByZone
            ), incentivesAndEventualitiesByZone.zone.id
        )
    }

/**
 * Puts the marker at the centre of the bounding box of the polygon's first ring, not at the
 * polygon's centroid. For example, points [10, 40] and [12, 44] become LatLng(40, 10) and
 * LatLng(44, 12), which gives a centre at latitude 42, longitude 11.
 */
private fun createMarkerAtCenterOfIncentivesZone(incentivesAndEventualitiesByZoneResponse: ZoneWithIncentivesAndEventualities): MarkerItem {
    val boundsBuilder = LatLngBounds.Builder()
    val coordinatesBody = incentivesAndEventualitiesByZoneResponse.zone.polygon
    val incentivesPoints = coordinatesBody?.takeIf {
        it.coordinates != null
    }?.coordinates?.first() ?: emptyList()
    // Each point is stored as [longitude, latitude]
    for (pair in incentivesPoints) {
        boundsBuilder.include(LatLng(pair[1], pair[0]))
    }
    val bounds = boundsBuilder.build()
    return MarkerItem(
        latitude = bounds.center.latitude,
        longitude = bounds.center.longitude,
        icon = MarkerIconFactory.incentivesZoneIcon()
    )
}

private fun getCardDeliveryPoint(
    cardDeliveryPoints: List<CardDeliveryPoint>
): List<Pair<MarkerItem, CardDeliveryPoint>> {
    return cardDeliveryPoints.map {
        Pair(
            MarkerItem(latitude = it.latitude, longitude = it.longitude, icon = MarkerIconFactory.cardDeliveryPointIcon()),
            it
        )
    }
}

private fun getGeoQueuePoints(geoQueuePoints: List<GeoQueuePoints>): List<Pair<MarkerItem, GeoQueuePoints>> {
    return geoQueuePoints.map {
        Pair(
            MarkerItem(
                latitude = it.latitude.doubleOrZero(),
                longitude = it.longitude.doubleOrZero(),
                icon = MarkerIconFactory.geoQueueIcon()
            ), it
        )
    }
}

/**
 * The result lists incentive zones first, then card delivery points, turbo stores and geo queue
 * points, with the exclusive store last. The second element of each pair is either a zone id or
 * the model object the marker was built from.
 */
fun HomeMapScreenData.getMarkers(): List<Pair<MarkerItem, Any>> {
    val geoQueuePoints = getGeoQueuePoints(geoQueuePoints)
    val infoExclusiveStoreMarker = infoExclusiveStore.getTurboStoreExclusivePoint()
    // The turbo store matching the exclusive store takes over its reservation and connection state
    val infoStoresTurbo = if (infoExclusiveStore != null && storesTurbo.isNotEmpty()) {
        // The list is copied first, so storesTurbo itself is not changed. Every store whose
        // storeId matches is replaced by index, and replacing an element this way is not a
        // structural change to the list being iterated.
        val mutableResponseStoreExclusive = storesTurbo.toMutableList()
        mutableResponseStoreExclusive.forEachIndexed { index, store ->
            if (store.storeId == infoExclusiveStore.storeId) {
                mutableResponseStoreExclusive[index] = store.copy(
                    isExclusiveUser = true,
                    alwaysReserved = infoExclusiveStore.alwaysReserved,
                    isConnected = infoExclusiveStore.isConnected,
                    distanceToConnectToExclusiveStore = infoExclusiveStore.distanceToConnectToExclusiveStore
                )
            }
        }
        mutableResponseStoreExclusive
    } else {
        storesTurbo
    }
    val turboStores = getTurboStores(infoStoresTurbo)
    return buildList {
        addAll(createIncentivesMarker(incentivesAndEventualitiesByZones))
        addAll(getCardDeliveryPoint(cardDeliveryPoints))
        addAll(turboStores)
        addAll(geoQueuePoints)
        // The exclusive store gets this marker on top of the marker for its matching turbo store.
        infoExclusiveStoreMarker?.let { add(it) }
    }
}

/**
 * Returns null when there is no exclusive store, so getMarkers adds nothing for it.
 */
private fun ResponseStoreExclusive?.getTurboStoreExclusivePoint(): Pair<MarkerItem, ResponseStoreExclusive>? {
    return this?.let {
        Pair(
            MarkerItem(
                latitude = it.latitude,
                longitude = it.longitude,
                icon = MarkerIconFactory.exclusiveStoreIcon()
            ), it
        )
    }
}

private fun getTurboStores(turboStores: List<TurboStores>): List<Pair<MarkerItem, TurboStores>> {
    return turboStores.map {
        Pair(
            MarkerItem(
                latitude = it.latitude.doubleOrZero(),
                longitude = it.longitude.doubleOrZero(),
                icon = MarkerIconFactory.turboStoreIcon()
            ), it
        )
    }
}
