/*
 * Handles the show-slot-now case and first records the event payload as a troubleshooting
 * analytics event. If the order manager reports no active orders, it opens the live booking dialog
 * with a troubleshooting flag. Otherwise it records a booking-screen analytics event carrying the
 * current time.
 */
package unnamed

import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.LiveBookingDialog
import com.valvavan.troubleshooting.actions.Cases

class ReserveSlotNowAction(private val analyticsManager: CourierAnalyticsManager) : WidgetActionEvent() {

    override fun getCase() = Cases.SHOW_SLOT_NOW

    private fun sendEvent(name: String?) {
        // A null name skips tracking.
        name?.let {
            analyticsManager.trackEvent(CourierAnalyticsEvent.SlotTroubleShootingEvent(it))
        }
    }

    override fun execute(dataEvent: DataEvent) {
        // The payload is cast to String?, so any non-string data throws ClassCastException.
        sendEvent(dataEvent.data as String?)
        if (ValvavanApplication.instance
                        .appComponent
                        .orderManager
                        .hasActiveOrders().not()
        ) {
            val model = StartActivityModel(
                    LiveBookingDialog::class.java,
                    mapOf("IS_FROM_TROUBLESHOOTING" to true)
            )
            val intent = Intent(dataEvent.view.context, model.activity)
            // Bundle params are copied into the intent extras only when they are present.
            model.bundleParams?.let { intent.putExtras(it.toBundle()) }
            dataEvent.view.context.startActivity(intent)
        } else {
            // The time uses a 12-hour clock with an AM/PM marker.
            analyticsManager.trackEvent(CourierAnalyticsEvent.SlotBookingEvent(
                    eventKey = "VIEW_RESERVE_SLOT_NOW_SCREEN_WITH_ORDER",
                    time = DateTimeUtils.formatNow("dd/MM/yyyy hh:mm a")
            ))
        }
    }
}
