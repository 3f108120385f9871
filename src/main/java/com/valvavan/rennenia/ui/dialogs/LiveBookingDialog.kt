/*
 * Shows a live booking offer for a slot and lets the user reserve it or close the screen.
 * LiveBookingViewModel supplies three streams: the slot, which fills the title, zone and core
 * streak note; the availability, where true shows a success notification and then closes; and a
 * finish signal. The order in onCreate matters: the binding must exist before the view model is
 * subscribed with binding.root, and the view model must exist before the listeners and observers
 * use it.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.databinding.LiveBookingDialogBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.LiveBookingViewModel
import com.rennenia.slots.network.model.Slot
import com.valvavan.storekeeper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateTimeUtils
import unnamed.booleanOrFalse

class LiveBookingDialog : BaseActivity() {

    private lateinit var binding: LiveBookingDialogBinding
    private lateinit var liveBookingViewModel: LiveBookingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.live_booking_dialog)
        initViewModel()
        initListener()
        initObservable()
    }

    private fun initListener() {
        binding.buttonReserve.setSingleClickListener { liveBookingViewModel.registerReserve() }
        binding.buttonClose.setSingleClickListener { finish() }
    }

    private fun initObservable() {
        // Each slot emission rebinds the views. A null slot hides the core streak note, leaves the
        // end time empty and clears the zone text.
        liveBookingViewModel.getSlots().observe(this) { flowInApp(it) }
        liveBookingViewModel.getAvailability().observe(this) { flowReserve(it) }
        liveBookingViewModel.finishActivity.observe(this) { close(it) }
    }

    /**
     * Only a true value acts. False or null leaves the dialog open.
     */
    private fun flowReserve(isReserve: Boolean?) {
        if (isReserve == true) {
            showSuccessNotification()
            // finish runs 1500 ms after the notification is added. Because the coroutine is in
            // lifecycleScope, it is cancelled if the activity is destroyed sooner.
            lifecycleScope.launch {
                delay(1500)
                finish()
            }
        }
    }

    private fun flowInApp(slot: Slot?) = with(binding) {
        textViewDescriptionCoreStreak.visibility = if (slot?.type == "core_streak")
            View.VISIBLE else View.GONE
        textViewTitle.text = getString(
            R.string.title_start_reserve_now_in_app,
            formatEndTime(slot?.endAt)
        )
        textViewZone.text = slot?.zoneName
    }

    private fun initViewModel() {
        val factory = ValvavanApplication.instance.viewModelFactory
        liveBookingViewModel = ViewModelProvider(this, factory).get(LiveBookingViewModel::class.java)
        subscribeViewModel(liveBookingViewModel, binding.root)
        // getBoolean gives false when the key is absent. When there are no extras, the null result
        // goes through booleanOrFalse.
        liveBookingViewModel.startLiveBooking(intent.extras?.getBoolean("IS_FROM_TROUBLESHOOTING").booleanOrFalse())
    }

    /**
     * Parses an end time in UTC 'Z' form and reformats it as hour, minutes and AM/PM. A null endAt
     * skips parsing and gives an empty string, so the title is still built.
     */
    private fun formatEndTime(endAt: String?) = endAt?.let {
        return@let DateTimeUtils.convertDateOptionalUtc(
            endAt,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "h:mm a",
            true
        )
    } ?: ""

    /**
     * The notification is added through BaseActivity's custom notification views, not as a system
     * notification.
     */
    private fun showSuccessNotification() {
        val baseNotification = BaseNotificationLocalModel(
            title = getString(R.string.title_notification_in_app),
            icon = R.drawable.ic_icon_success
        )
        addCustomNotificationsView(
            CustomViewModel.BaseNotificationLocal(
                baseNotificationLocal = baseNotification
            )
        )
    }
}
