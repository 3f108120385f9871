/*
 * Answers feature checks by asking the courier profile whether the named field is present; the
 * analytics manager and new-order use case go only to the base class.
 */
package unnamed

import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel

class CourierFeatureViewModel(
    private val profileManager: CourierProfileViewModel,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(
    notifyNewOrderUseCase = notifyNewOrderUseCase,
    analyticsManager = analyticsManager,
) {

    fun hasFeature(feature: String): Boolean {
        return profileManager.isFieldPresent(feature)
    }
}
