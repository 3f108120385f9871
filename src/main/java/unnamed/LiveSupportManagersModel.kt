/*
 * Groups four manager instances into one value, so they can be passed together as a single
 * constructor or function argument.
 */
package unnamed

import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.user.BaseProfileManager

internal data class LiveSupportManagersModel(
    val chatMessageCountersManager: ChatMessageCountersManager,
    val prefsManager: PrefsManager,
    val baseProfileManager: BaseProfileManager,
    val analyticsManager: ValvavanAnalyticsManager,
)
