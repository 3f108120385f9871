/*
 * Ignores its Unit argument and always clears the view model's debt notification by passing false.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.viewModels.home.HomeMapViewModel

private class DebtNotificationResetListener(private val model: HomeMapViewModel) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        model.setDebtNotification(false)
    }
}
