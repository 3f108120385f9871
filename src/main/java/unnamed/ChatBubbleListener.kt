package unnamed

/**
 * What the chat bubble reports. Every action has a no-op default, so a screen overrides only what
 * it handles; a chosen chat also reaches onChatOptionSelected and the liberation button
 * onReleaseClick, the names some screens handle them by.
 */
interface ChatBubbleListener {
    fun onChatSelected(position: Int) = onChatOptionSelected(position)
    fun onChatOptionSelected(type: Int) {}
    fun onCallUser() {}
    fun onLiberation() = onReleaseClick()
    fun onReleaseClick() {}
    fun onChatBubbleClick() {}
    fun onBubbleOpened() {}
    fun onBubbleClosed() {}
}
