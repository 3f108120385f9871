/*
 * Suspends for 5000 ms, then hides the view; cancelling the coroutine during the delay leaves it
 * visible.
 */
package com.valvavan.rennenia.ui.activities.home

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun hideRainingTextAfterDelay(textViewRaining: View) {
    delay(5000)
    textViewRaining.visibility = View.GONE
}
