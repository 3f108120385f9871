package unnamed

/**
 * An entry of a chat list; ValueChatItem adds its value.
 */
interface ChatItem
