package com.valvavan.rennenia.ui.activities.home

/**
 * Passes the flag to the view model's debt notification unchanged, with no filtering.
 */
private class DebtSignalReference(private val receiver: HomeMapActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.viewModel.setDebtNotification(p1)
    }
}
