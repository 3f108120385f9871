/*
 * Immutable chat bubble state whose display flags are computed once, at construction, from the
 * constructor inputs, so copy() recomputes every flag from the new inputs.
 */
package unnamed

data class ChatBubbleUiState(
    val isCollapsed: Boolean = false,
    val isOrderGroupFifo: Boolean = false,
    val userCount: Int = 0,
    val supportCount: Int = 0,
    val labelChat: CharSequence = "",
    val enableChatByState: Boolean = false,
    val enableChatByTotalChatMessages: Boolean = false,
    val enableCallUser: Boolean = false,
    val changePadding: Boolean = false,
    val enabledLiberation: Boolean = true
) {
    val totalCount: Int = userCount + supportCount
    val showBadge: Boolean = isCollapsed && totalCount != 0
    val isExpanded: Boolean = !isCollapsed
    val showChatAction: Boolean = isExpanded && !isOrderGroupFifo && !enableCallUser
    val showCallAction: Boolean = isExpanded && enableCallUser
    val showSupportBadge: Boolean = isExpanded && supportCount != 0
    /**
     * The user badge needs the chat action, so it hides whenever calling replaces chat or the
     * group is FIFO, even with unread user messages.
     */
    val showUserBadge: Boolean = showChatAction && userCount != 0
    val showLiberationAction: Boolean = isExpanded && enabledLiberation
    /**
     * A nonzero message-based enable turns chat on even while collapsed.
     */
    val isChatEnabled: Boolean = (enableChatByState && isExpanded) || enableChatByTotalChatMessages
}
