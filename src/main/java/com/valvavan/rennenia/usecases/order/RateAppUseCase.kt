/*
 * Decides whether to show the app rating dialog after an order and stores the outcome in
 * preferences. Each eligibility check appends the current time in milliseconds to a JSON list of
 * strings in preferences. It then drops entries older than a remote-config number of hours, writes
 * the trimmed list back, and compares the count with a remote-config threshold. The dialog also
 * needs the "hide_rate_dialog" beta flag off and the appRateAvailableKey int to differ from the
 * value recordRateResult writes after a completed rating. Once that value is written, later checks
 * fail.
 */
package com.valvavan.rennenia.usecases.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.others.getAppRateDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.PrefsManager
import unnamed.RemoteConfig
import unnamed.UserPreferenceKeys
import java.util.concurrent.TimeUnit

class RateAppUseCase(
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val analyticsManager: CourierAnalyticsManager
) {

    /**
     * Falls back to an empty list when Gson yields null.
     */
    private fun loadRatedOrders(): List<String> {
        val jsonStored =
            prefsManager.getString(UserPreferenceKeys.finishedOrdersKey)
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson<List<String>>(
            jsonStored,
            listType
        ) ?: listOf()
    }

    // Keeps only the timestamps that lie within the given number of hours before ts
    private fun filterRecentOrders(hoursToRate: Long, orderIds: List<String>, ts: Long): List<String> {
        val timeInMillis = TimeUnit.HOURS.toMillis(hoursToRate)
        // With hoursToRate 1, the window is 3,600,000 ms; for ts 10,000,000 an entry of 7,000,000
        // is kept (gap 3,000,000) and 6,000,000 is dropped (gap 4,000,000); an entry that is not a
        // number makes toLong throw.
        return orderIds.filter { timeInMillis > ts - it.toLong() }
    }

    private fun canShowRateDialog(): Boolean {
        // The && chain short-circuits, so when the beta flag hides the dialog
        // hasRecentOrdersToRate is not called and no timestamp is recorded.
        return !profileManager.isBetaEnabled("hide_rate_dialog") &&
            hasRecentOrdersToRate() &&
            prefsManager.getInt(UserPreferenceKeys.appRateAvailableKey) != 31209
    }

    /**
     * The dismissal event is tracked either way; only a completed rating clears the stored list
     * and sets the marker, so after a refusal earlier timestamps keep counting.
     */
    private fun recordRateResult(order: Order, rateDone: Boolean) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.RateAppDialogDismissed(order, rateDone))
        if (rateDone) {
            prefsManager.putJson(
                UserPreferenceKeys.finishedOrdersKey,
                listOf<String>()
            )
            prefsManager.putInt(UserPreferenceKeys.appRateAvailableKey, 31209)
        }
    }

    private fun hasEnoughRecentOrders(orderIds: List<String>, ts: Long): Boolean {
        // With the defaults of 1 hour and 2 orders, the timestamp for this call plus one more from
        // the last hour is enough.
        val hoursToRate = RemoteConfig.getInt("hours_to_rate", 1).toLong()
        val ordersToRate = RemoteConfig.getInt("orders_to_rate", 2)
        val filtered = filterRecentOrders(hoursToRate, orderIds, ts)
        // The trimmed list is persisted here, so every eligibility check also rewrites
        // preferences.
        prefsManager.putJson(UserPreferenceKeys.finishedOrdersKey, filtered)
        return filtered.size >= ordersToRate
    }

    // Records the current time as a finished order before counting the recent ones
    private fun hasRecentOrdersToRate(): Boolean {
        val now = System.currentTimeMillis()
        val orderId = now.toString()
        val orderIds = loadRatedOrders() + orderId
        return hasEnoughRecentOrders(orderIds, now)
    }

    fun showRateDialog(viewModel: AndroidViewModel, order: Order) {
        if (canShowRateDialog()){
            analyticsManager.trackEvent(CourierAnalyticsEvent.RateAppDialogShown(order))
            viewModel.dialogFragmentsSource.setValue(
                getAppRateDialog(
                    action = { doRated ->
                        recordRateResult(order, doRated)
                    }
                )
            )
        }
    }
}
