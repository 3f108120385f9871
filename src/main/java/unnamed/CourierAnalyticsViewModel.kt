package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager

/**
 * Forwards event names unchanged to the manager and keeps no state.
 */
class CourierAnalyticsViewModel(
    private val courierAnalyticsManager: CourierAnalyticsManager
) : GeneralViewModel() {
    /*
    * This method is used to track analytics events
    * */
    fun trackEvent(eventName: String) = courierAnalyticsManager.registerEvent(eventName = eventName)
}
