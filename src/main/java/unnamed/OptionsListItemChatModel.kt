/*
 * Options list state for a chat message; checked is mutable and defaults to null.
 */
package unnamed

data class OptionsListItemChatModel(
        val chatMessage: ChatMessage,
        val widgetKey: String,
        val values: List<SimpleOptionsListValue>,
        val buttonText: String,
        var checked: Int? = null,
)
