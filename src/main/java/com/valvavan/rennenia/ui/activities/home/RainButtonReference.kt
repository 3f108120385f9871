/*
 * Hands a nullable Boolean, including null, to showRainButton on the activity.
 */
package com.valvavan.rennenia.ui.activities.home

private class RainButtonReference(private val receiver: HomeMapActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        receiver.showRainButton(p1)
    }
}
