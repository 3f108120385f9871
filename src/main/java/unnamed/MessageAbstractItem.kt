package unnamed

import com.valvavan.components.list.items.GenericItem

/**
 * A row of the chat list. A widget row shows the widget built from the message, any other row the
 * message itself.
 */
class MessageAbstractItem(
    val message: ChatMessage,
    private val widget: Any?,
    override val type: Int
) : GenericItem<Any> {
    override val data: Any
        get() = widget ?: message
}
