/*
 * Passes each Boolean status it receives, unchanged, to the activity's updateAutoTakeVisibility.
 */
package com.valvavan.rennenia.ui.activities.home

internal class AutoTakeSubscriptionCallback(
    private val activity: HomeMapActivity,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        activity.updateAutoTakeVisibility(status)
    }
}
