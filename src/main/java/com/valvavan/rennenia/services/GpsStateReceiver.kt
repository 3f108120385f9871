package com.valvavan.rennenia.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResourceProvider

/**
 * Listens for location-provider changes for the whole app and reports each time GPS is switched
 * off, so open screens can ask to turn it back on.
 */
class GpsStateReceiver(resourceProvider: ResourceProvider) : BroadcastReceiver() {

    private val gpsDisabled = MutableLiveData<Boolean>()

    init {
        ContextCompat.registerReceiver(
            resourceProvider.getContext().applicationContext,
            this,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsDisabled.postValue(true)
        }
    }

    fun onGPSDisable(): LiveData<Boolean> = gpsDisabled
}
