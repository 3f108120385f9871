/*
 * Handles the earnings troubleshooting case by sending an analytics event. The event is built from
 * ActionsObject.values plus the profile's country code and id, which are read each time execute
 * runs.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.troubleshooting.actions.ActionsObject
import com.valvavan.troubleshooting.actions.Cases

class EarningsTroubleshootingAction(
    private val analyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager
) : WidgetActionEvent() {

    override fun getCase(): Cases = Cases.EARNINGS_TROUBLESHOOTING

    override fun execute(dataEvent: DataEvent) {
        sendEarningsEvent()
    }

    private fun sendEarningsEvent() {
        analyticsManager.trackEvent(
            EarningsTroubleshooting(
                ActionsObject.values,
                profileManager.countryCode,
                profileManager.id
            )
        )
    }
}
