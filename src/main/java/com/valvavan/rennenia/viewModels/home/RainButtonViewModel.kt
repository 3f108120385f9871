/*
 * Sends a rain report, showing loading around the request and recording one analytics event per
 * attempt, marked as success or failure with the report's city, rain type and coordinates.
 * getActivateStatus builds a body from LocationHolder's coordinates with fallback, getCityId reads
 * the profile, and sendingState is a flag the caller sets and a successful send clears.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.RainReportResponse
import com.valvavan.rennenia.network.models.profile.ActivateStatusBody
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.LiveValue
import unnamed.LocationHolder
import unnamed.OperationsRepository

class RainButtonViewModel(private val homeApi: OperationsRepository, private val profileManager: ProfileManager, private val analyticsManager: CourierAnalyticsManager) : AndroidViewModel() {

    private val sendingState = LiveValue<Boolean>()

    private fun trackRainEvent(cityId: Int, rainState: String, success: Boolean, lat: Double, lng: Double) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.RegisterRainButtonReportSent(cityId, rainState, lat, lng, success))
    }

    fun getCityId() = profileManager.cityAddressId

    fun getActivateStatus() = ActivateStatusBody(LocationHolder.latitudeOrFallback, LocationHolder.longitudeOrFallback)

    fun getSendingState(): LiveData<Boolean> = this.sendingState

    fun sendRainReport(body: RainReportResponse, action: (() -> Unit)?) {
        // doFinally hides loading and invokes action after success, error or disposal, so the
        // callback runs even when the report fails.
        val op = homeApi.sendRainReport(body)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading(); action?.invoke() }
        // The sending flag is reset to false only on success; an error leaves it unchanged.
        disposables.add(op.subscribe(
            { setSendingState(false); trackRainEvent(body.cityId, body.typeRain, true, body.lat, body.lng) },
            { showServiceError(it); trackRainEvent(body.cityId, body.typeRain, false, body.lat, body.lng) }
        ))
    }

    fun setSendingState(sending: Boolean) {
        sendingState.publish(sending)
    }

}
