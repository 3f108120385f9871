/*
 * Turns auto-take event names into one of two analytics events and hands each to the injected
 * analytics manager.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager

class AutoTakeAnalytics(private val analyticsManager: CourierAnalyticsManager) {

    fun trackAutotakeEvent(
        eventType: String,
        isEnableSelected: Boolean? = null,
        orderId: String? = null
    ) {
        // Toggle names carry only the name. The three alert names also carry the selection flag,
        // passed through orFalse(), and the order id, where null becomes an empty string. Any
        // other eventType matches no branch and sends nothing.
        when (eventType){
            "SELECT_ENABLE_AUTOACCEPT", "SELECT_DISABLE_AUTOACCEPT" ->
                sendAutoAcceptToggleEvent(eventType)
            "VIEW_STOP_AUTOTAKE_ALERT", "SELECT_STOP_AUTOTAKE", "SELECT_CONTINUE_AUTOTAKE" ->
                sendStopAutotakeEvent(
                    eventType,
                    isEnableSelected.orFalse(),
                    orderId.orEmpty())
        }
    }

    private fun sendAutoAcceptToggleEvent(autotakeEvent: String) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.ActionSwitchAutoTake(autotakeEvent))
    }

    private fun sendStopAutotakeEvent(autotakeEvent: String, isEnableSelected: Boolean, orderId: String) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.ActionAutoTakeAlert(
                autotakeEvent,
                isEnableSelected,
                orderId
            )
        )
    }
}
