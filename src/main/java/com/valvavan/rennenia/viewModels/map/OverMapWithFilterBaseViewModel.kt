/*
 * Keeps the device's latest location for a map screen and measures distances from it. The init
 * block subscribes to location updates and posts each one to location. distanceTo reads the most
 * recent posted value, so it returns null until an update has been delivered.
 */
package com.valvavan.rennenia.viewModels.map

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.location.LocationController
import unnamed.LocationHelper
import unnamed.LocationInfo
import unnamed.PostableLiveData
import unnamed.ResourceProvider

class OverMapWithFilterBaseViewModel(
    resourceProvider: ResourceProvider
) : AndroidViewModel() {

    private val locationController = LocationController(resourceProvider.context)

    private val mutableLocation = PostableLiveData<LocationInfo>()
    val location: LiveData<LocationInfo> = mutableLocation

    init {
        // load current location
        disposables.add(locationController.getLocationUpdates().subscribe {
            mutableLocation.postValue(it)
        })
    }

    fun distanceTo(locationPoint: BasicPointInfo): Double? {
        val point = LocationHelper.createLocation(
            latitude = locationPoint.lat,
            longitude = locationPoint.lng
        )
        // The distance is in meters, converted to Double.
        return mutableLocation.value?.let {
            LocationHelper.distanceMeters(it, point).toDouble()
        }
    }
}
