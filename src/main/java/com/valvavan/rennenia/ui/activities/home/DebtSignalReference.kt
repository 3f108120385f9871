package com.valvavan.rennenia.ui.activities.home

/**
 * Passes the flag to debtSignalInMenu unchanged, with no filtering.
 */
private class DebtSignalReference(private val receiver: HomeMapActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.debtSignalInMenu(p1)
    }
}
