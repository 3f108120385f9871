/*
 * Waits 500 ms, then runs the callback; cancellation during the wait skips it.
 */
package com.valvavan.rennenia.ui.activities.home

import kotlinx.coroutines.delay

internal suspend fun delayedAction(callback: () -> Unit) {
    delay(500L)
    callback.invoke()
}
