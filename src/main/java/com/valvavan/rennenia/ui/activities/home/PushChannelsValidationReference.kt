/*
 * Forwards each Boolean flag unchanged to the activity's validatePushChannels method.
 */
package com.valvavan.rennenia.ui.activities.home

private class PushChannelsValidationReference(private val receiver: HomeMapActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.validatePushChannels(p1)
    }
}
