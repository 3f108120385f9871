/*
 * Fetches live booking slots for the current location, exposes the last slot as LiveData and lets
 * the user reserve it. startLiveBooking stores the liveBooking flag and then fetches; the flag
 * matters only on failure, where a live request also tracks an event and requests SlotsActivity
 * before showing the error. registerReserve books the slot held in slots and, on success, pushes
 * true to availability and tracks the selection. Each analytics event carries the slot's toString
 * and a timestamp formatted as dd/MM/yyyy hh:mm a.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.activities.slots.SlotsActivity
import com.rennenia.slots.network.model.LiveBookingData
import com.rennenia.slots.network.model.Slot
import unnamed.BookingApi
import unnamed.DateTimeUtils
import unnamed.LocationHolder

class LiveBookingViewModel(
    private val bookingApi: BookingApi,
    private val courierAnalyticsManager: CourierAnalyticsManager
) : GeneralViewModel() {

    private val slots = MutableLiveData<Slot>()
    private val available = PublishLiveData<Boolean>()
    /**
     * Read only in the error branch of processInApp; set before every fetch.
     */
    private var liveBooking = false

    fun startLiveBooking(isLive: Boolean) {
        liveBooking = isLive
        processInApp()
    }

    fun getSlots(): LiveData<Slot> {
        return slots
    }

    fun getAvailability(): LiveData<Boolean> {
        return available
    }

    private fun processInApp() {
        disposables.add(
            bookingApi.getLiveBookings("live", LocationHolder.latitude, LocationHolder.longitude)
                .applyLoadingToSingle()
                .subscribe({ result: LiveBookingData ->
                    val lastSlot = result.slots.lastOrNull() ?: return@subscribe showError()
                    slots.value = lastSlot
                    trackReserveSlotView(lastSlot)
                }
                ) { error: Throwable ->
                    if (liveBooking) {
                        trackViewAvailableSlots()
                        // StartActivityModel names SlotsActivity as the screen to start when a
                        // live fetch fails.
                        startActivityState.value = StartActivityModel(SlotsActivity::class.java)
                        showError(error)
                    } else {
                        showError(error)
                    }
                }
        )
    }

    private fun trackViewAvailableSlots() {
        // When no slot has loaded, slots.value is null and the slot id becomes the string "null".
        val slotId = slots.value.toString()
        val timeStamp = DateTimeUtils.formatNow("dd/MM/yyyy hh:mm a")
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.SlotBookingEvent(
                "SELECT_VIEW_AVAILABLE_SLOTS_NOW",
                slotId,
                timeStamp
            )
        )
    }

    private fun trackReserveSlotView(slot: Slot) {
        val slotId = slot.toString()
        val timeStamp = DateTimeUtils.formatNow("dd/MM/yyyy hh:mm a")
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.SlotBookingEvent(
                "VIEW_RESERVE_SLOT_NOW_SCREEN",
                slotId,
                timeStamp
            )
        )
    }

    private fun trackSelectReserveSlot() {
        val slotId = slots.value.toString()
        val timeStamp = DateTimeUtils.formatNow("dd/MM/yyyy hh:mm a")
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.SlotBookingEvent(
                "SELECT_RESERVE_SLOT_NOW",
                slotId,
                timeStamp
            )
        )
    }

    fun registerReserve() {
        // With no loaded slot, booking_id falls back to 0.
        disposables.add(
            bookingApi.createBooking("live", mapOf("booking_id" to (slots.value?.id ?: 0)))
                .applyLoadingToCompletable()
                .subscribe({
                    available.value = true
                    trackSelectReserveSlot()
                }
                ) { error: Throwable -> showServiceError(error) }
        )
    }
}
