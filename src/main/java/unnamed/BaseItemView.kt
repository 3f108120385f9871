package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView

/**
 * A chat message bubble: subclasses inflate their layout into this view and name its container
 * and sender-name field. Each bind shows the sender's name, recolours the text and reports the
 * message as shown.
 */
abstract class BaseItemView(context: Context, protected val profileManager: ProfileInfo) :
    RelativeLayout(context), GenericItemView<ChatMessage> {

    protected lateinit var chatMessage: ChatMessage
    private var onItemShownListener: ((ChatMessage) -> Unit)? = null

    abstract val container: View
    abstract val fieldNameContainer: TextView

    // Only the profile's own messages carry the sent/read icon.
    val isIconVisible: Boolean
        get() = chatMessage.senderId == profileManager.id.toString()

    override val data: ChatMessage? get() = if (::chatMessage.isInitialized) chatMessage else null

    override val view: View get() = this

    override fun bind(item: ChatMessage) {
        chatMessage = item
        fieldNameContainer.text = item.senderName
        updateTextColor()
        onItemShownListener?.invoke(item)
    }

    open fun updateTextColor() {
        fieldNameContainer.visibility = if (isIconVisible) View.GONE else View.VISIBLE
    }

    fun setOnItemShownListener(listener: (ChatMessage) -> Unit) {
        onItemShownListener = listener
    }
}
