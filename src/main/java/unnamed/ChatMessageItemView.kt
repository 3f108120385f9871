/*
 * Renders a ChatMessage as a list item. bind stores the model, puts its text in the title, fills
 * the message view with HTML from its metadata, then resets the container's margins. The data
 * getter returns the stored model, so reading it before the first bind throws, since the field is
 * lateinit.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import com.rennenia.chat.dao.WidgetTextHtml

class ChatMessageItemView(private val context: Context) : GenericItemView<ChatMessage> {

    private lateinit var chatMessage: ChatMessage

    private val binding = ChatMessageItemBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    private fun applyMessageLayout() {
        val layoutConstraint = binding.layoutConstraint
        // Each bind builds a new WRAP_CONTENT params object that replaces the container's existing
        // params, with horizontal spacing on the left and right and vertical spacing on the top
        // and bottom.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.blades_spacing_group_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.blades_spacing_group_vertical),
            context.resources.getDimensionPixelSize(R.dimen.blades_spacing_group_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.blades_spacing_group_vertical)
        )
        layoutConstraint.layoutParams = layoutParams
    }

    override fun bind(model: ChatMessage) {
        chatMessage = model

        binding.textViewTitle.text = model.text

        // textViewMessage is cleared first and filled only when metadata is present.
        binding.textViewMessage.text = null
        chatMessage.data?.let {
            val obj = it.getValue("chatNotificationTextWithHtmlTags")
            // The untyped metadata value is written to JSON and parsed back, so Gson can map it
            // onto WidgetTextHtml.
            val map: WidgetTextHtml = Gson().fromJson(Gson().toJson(obj), WidgetTextHtml::class.java)

            ChatBindingAdapters.setHtmlText(binding.textViewMessage, map.text)
        }

        applyMessageLayout()
    }

    override val view: View get() = binding.root

    override val data get() = chatMessage

    override fun setSelected(isSelected: Boolean) {}
}
