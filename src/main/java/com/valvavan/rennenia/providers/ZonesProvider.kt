/*
 * Caches heat-map zones from ZonesService and refreshes them as the device moves. Location updates
 * are subscribed in init. Each update becomes lastLocation, and it starts a background fetch once
 * the device is more than 20 km from the last location-triggered fetch point. loadZones returns
 * the cache unless it is null or empty. Each successful fetch overwrites the cache.
 */
package com.valvavan.rennenia.providers

import android.content.Context
import com.rennenia.location.LocationController
import com.rennenia.slots.network.model.ZonesResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.ZonesService
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.LocationInfo

class ZonesProvider(context: Context, private val heatMapController: ZonesService) {

    private var zones: ZonesResponse? = null
    private val disposables = CompositeDisposable()

    private val locationController = LocationController(context)
    private var lastLocation =
        LocationHelper.createLocation(
            LocationHolder.latitudeOrFallback,
            LocationHolder.longitudeOrFallback
        )
    /**
     * Starts at the same fallback coordinates as lastLocation, so the first fetch comes after
     * moving 20 km from them.
     */
    private var lastFetchLocation = lastLocation

    fun clearZones() {
        this.zones = null
    }

    fun loadZones(zoneMode: String? = null, truckCapacityParam: Int? = null): Single<ZonesResponse> {

        // A cached response with an empty zones list counts as missing. zoneMode and
        // truckCapacityParam only take effect when a fetch actually happens.
        val forceRequest = zones?.zones.isNullOrEmpty()

        return if (forceRequest) {
            fetchZones(
                lastLocation.latitude,
                lastLocation.longitude,
                zoneMode,
                truckCapacityParam
            )
        } else {
            Single.just(zones!!)
        }
    }

    private fun onLocationChanged(location: LocationInfo) {
        val currentLocation = lastFetchLocation

        // Refetch zones only after moving more than 20 km from the last fetch location
        if (LocationHelper.distanceMeters(currentLocation, location) > 20000f) {
           lastFetchLocation = location
           // Fetched without mode or capacity. The result reaches the cache only through
           // doOnSuccess, and the empty error handler drops failures.
           val zonesRequest = fetchZones(location.latitude, location.longitude)
           disposables.add(
               zonesRequest.subscribe(
                   {},
                   {})
           )
        }

        // This is updated on every location update. Distance is measured from the last fetch
        // location instead.
        lastLocation = location
    }

    private fun fetchZones(
        latitude: Double,
        longitude: Double,
        zoneMode: String? = null,
        truckCapacityParam: Int? = null
    ): Single<ZonesResponse> {
        return heatMapController.fetchHeatMapZones(latitude, longitude, zoneMode, truckCapacityParam)
            .doOnSuccess { zones = it }
    }

    fun updateZoneOnBackground(latitude: Double, longitude: Double): Single<ZonesResponse> {
        // Runs on the io scheduler once the caller subscribes. It refreshes the cache but leaves
        // lastFetchLocation unchanged.
        return heatMapController.fetchHeatMapZones(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    zones = it
                }
    }

    /**
     * Runs after the property initializers above, so locationController and disposables already
     * exist when the subscription starts.
     */
    init {
        disposables.add(locationController.getLocationUpdates()
            .subscribe(
                { this.onLocationChanged(it) }
            ))
    }
}
