/*
 * Error callback that discards any Throwable passed in and does nothing.
 */
package com.valvavan.rennenia.ui.activities.home

private object HandleHomeMapDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
