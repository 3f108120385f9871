/*
 * Exposes two independent onboarding actions: logging the queue-connection onboarding view event,
 * and storing true under the connect/disconnect tutorial key to mark it seen.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.viewModels.AndroidViewModel

class OnboardingViewModel(
        private val prefsManager: PrefsManager,
        private val analyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    fun trackQueueOnboardingView() {
        analyticsManager.registerEvent("VIEW_QUEUE_CONNECTION_ONBOARDING")
    }

    fun markOnboardingSeen() {
        prefsManager.putBoolean(UserPreferenceKeys.tutorialConnectDisconnectKey, true)
    }
}
