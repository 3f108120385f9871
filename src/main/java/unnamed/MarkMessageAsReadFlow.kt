package unnamed

/**
 * A chat message shown to the user (Read), or a chat left by the user (Unread, with the chat id):
 * its messages are then marked read on the service.
 */
sealed class MarkMessageAsReadFlow {
    data class Read(val message: ChatMessage) : MarkMessageAsReadFlow()

    data class Unread(val messageId: String) : MarkMessageAsReadFlow()
}
