package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * ViewModel for the app appearance switch.
 *
 * @property courierAnalyticsManager inject analytics manager
 * @property profileManager inject profileManager
 */
class AppAppearanceViewModel(
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager,
) : AndroidViewModel() {

    /**
     * Gated by the "switch_app_appearance" feature flag from profileManager.
     */
    fun isAppAppearanceEnabled() = profileManager.isBetaEnabled("switch_app_appearance")

    /**
     * Logs the toggle event and returns the provided [isChecked] state.
     *
     * @param isChecked Whether the switch is checked.
     * @param event The analytics event name.
     * @return The same value as [isChecked].
     */
    fun logToggleEvent(isChecked: Boolean, event: String): Boolean {
        // Only the STATE key is sent, with the value "true" or "false".
        val additionalData = HashMap<String, String>().apply {
            set("STATE", isChecked.toString())
        }
        courierAnalyticsManager.registerEventWithProperties(event, additionalData)
        // Returning the input lets the call sit inline where the checked state is used.
        return isChecked
    }
}
