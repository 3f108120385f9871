/*
 * Chat list item for text messages: after the base bind, bind fills in the body, icon, time and
 * icon visibility from the message, and updateTextColor picks the body colour by whether the
 * sender is the current profile.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

class ChatTextMessageView : BaseItemView {

    constructor(context: Context, profileManager: ProfileInfo) : super(context, profileManager) {
        binding = ChatTextMessageBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val binding: ChatTextMessageBinding

    override val container: View
        get() {
            return binding.layoutTextContainer
        }

    override val fieldNameContainer: TextView
        get() {
            return binding.textViewName
        }

    override fun bind(item: ChatMessage) {
        super.bind(item)
        val textViewBody = binding.textViewMessage
        textViewBody.text = item.text
        val imageView = binding.imageViewIcon
        ChatBindingAdapters.setMessageIcon(imageView, item)
        binding.textViewTime.text = item.date
        // isIconVisible comes from the base class and is read after the icon is set, so a hidden
        // icon still gets its image.
        imageView.visibility = if (isIconVisible) View.VISIBLE else View.GONE
    }

    override fun updateTextColor() {
        super.updateTextColor()
        // The sender id is a string, so the profile id is turned into a string before comparing;
        // messages from this user get the "me" colour.
        if (chatMessage.senderId == profileManager.id.toString()) {
            binding.textViewMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.chat_message_text_color_me
                )
            )
        } else {
            binding.textViewMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.chat_message_text_color
                )
            )
        }
    }
}
