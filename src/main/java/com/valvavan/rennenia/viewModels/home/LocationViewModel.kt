/*
 * Holds the latest device location and a caller-supplied LocationWrapper as LiveData. The
 * LocationController is created with 15000L and 8000L, and init subscribes to its updates, so
 * locations flow from construction until disposables are cleared.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.location.LocationController
import unnamed.LocationInfo
import unnamed.ResourceProvider

class LocationViewModel(
    resourceProvider: ResourceProvider,
) : AndroidViewModel() {

    private val locationData = MutableLiveData<LocationInfo>()
    private val locationWrapperData = MutableLiveData<LocationWrapper>()
    private val locationController =
        LocationController(resourceProvider.context, 15000L, 8000L)

    private fun onLocationChanged(latLng: LocationInfo) {
        // postValue may be called from any thread, so updates delivered off the main thread still
        // reach observers.
        locationData.postValue(latLng)
    }

    private fun subscribe() {
        disposables.addAll(
            locationController.getLocationUpdates()
                .subscribe(this::onLocationChanged)
        )
    }

    fun getLocation(): LiveData<LocationInfo> {
        return locationData
    }

    fun getLocationWrapper(): LiveData<LocationWrapper> {
        return locationWrapperData
    }

    fun setLocationWrapper(location: LocationWrapper) {
        // Uses value directly, so callers must be on the main thread.
        locationWrapperData.value = location
    }

    /**
     * This init follows the property declarations, so locationController is already initialised
     * when subscribe uses it.
     */
    init {
        subscribe()
    }
}
