/*
 * Forwards each Int it receives to the chat bubble's setUnreadCount, with no range checks.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble

private class SupportMessageCountReference(private val receiver: ChatBubble) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.setUnreadCount(p1)
    }
}
