package unnamed

/**
 * The chat bubble's configuration under the name the bubble's users give it.
 */
typealias ChatBubbleConfig = ChatBubbleConfigView
