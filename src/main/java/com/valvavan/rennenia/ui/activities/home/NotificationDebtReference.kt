/*
 * Passes a nullable Boolean, null included, straight to the activity's handleDebtState.
 */
package com.valvavan.rennenia.ui.activities.home

private class NotificationDebtReference(private val receiver: HomeMapActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        receiver.handleDebtState(p1)
    }
}
