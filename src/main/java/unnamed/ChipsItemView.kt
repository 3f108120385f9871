/*
 * Renders a chat message's single-choice chip widget and reports the chosen chip through a
 * WidgetListener. bind stores the message, decodes the widget from the message data, then either
 * shows the option already chosen or lays out one clickable TextView per option. A tap disables
 * every chip and sends a ChatReply built from the message fields and the chip's tag. bind must run
 * before data is read or a chip is tapped, and setListener must be called before the first tap,
 * because both backing fields are lateinit and throw if read unset.
 */
package unnamed

import com.rennenia.chat.dao.WidgetResponse
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.google.gson.Gson
import com.valvavan.base.extensions.setMargins
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ChipOption
import com.rennenia.chat.dao.SimpleChipsListWidget

class ChipsItemView(
    private val context: Context,
    private val chatType: String
) : GenericItemView<ChatMessage> {

    /**
     * Inflated once with no parent and not attached, so the same root is reused across every bind
     * call.
     */
    private val binding = SimpleChipsBinding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )
    /**
     * Reset on each bind. It is null when the message carries no data, and then the chip row is
     * left empty.
     */
    private var chipsWidget: SimpleChipsListWidget? = null
    private lateinit var chatMessage: ChatMessage
    private lateinit var listener: WidgetListener

    private fun setupContainerLayout() {
        binding.contentLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addChip(context: Context, option: ChipOption) {
        val chipView = createChipView(context, option)
        binding.chatSingleChipsContainer.addView(chipView)
    }

    private fun createChipView(context: Context, option: ChipOption): View {
        return TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            TextViewCompat.setTextAppearance(this, TextStyles.chipOption)
            text = option.value
            tag = option.id
            background = ContextCompat.getDrawable(context, DrawableResources.chipBackground)
            val paddingValue = context.resources.getDimensionPixelSize(SpacingResources.chipPadding)
            setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
            setMargins(0, context.resources.getDimensionPixelSize(SpacingResources.chipMarginTop), 0, 0)
            // A chip only gets a listener while no answer is recorded. renderChips is only reached
            // in that case, so every rendered chip is clickable unless disableChipsWhenNeeded
            // turns it off.
            if (chipsWidget?.widgetResponse == null) {
                setOnClickListener(createClickListener())
            }
        }
    }

    private fun disableChipsWhenNeeded(viewBinding: SimpleChipsBinding) {
        // Requires isEnabled to be explicitly false. A null flag or a null widget leaves the chips
        // enabled.
        if (chipsWidget?.isEnabled == false && chipsWidget?.widgetResponse == null) {
            viewBinding.chatSingleChipsContainer.children.forEach { chip -> chip.isEnabled = false }
        }
    }

    private fun parseChipsWidget(): SimpleChipsListWidget? {
        val jsonData = chatMessage.data
        return jsonData?.let {
            // Round-trips the raw entry through a Gson tree so that an untyped value becomes a
            // SimpleChipsListWidget.
            Gson().fromJson(
                Gson().toJsonTree(it.getValue("chatSimpleChipsList")),
                SimpleChipsListWidget::class.java
            )
        }
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            onChipClicked(view)
        }
    }

    private fun onChipClicked(view: View) {
        // Disabling all chips before sending stops a second tap from producing another reply.
        binding.chatSingleChipsContainer.children.forEach { child ->
            child.isEnabled = false
        }
        // createChipView set the tag to the option id, so this is the chosen option's id.
        sendChipSelection(view.tag.toString())
    }

    private fun sendChipSelection(selectedId: String) {
        // A missing orderId or widget becomes an empty string. The key matches the one read in
        // parseChipsWidget.
        val chatRequest = ChatReply(
            messageId = chatMessage.id,
            chatType = chatType,
            values = WidgetResponse(listOf(selectedId)),
            orderId = chatMessage.orderId ?: "",
            key = "chatSimpleChipsList",
            widgetId = chatMessage.widget ?: "",
            chatId = chatMessage.chatId
        )
        listener.onOptionListWidgetSelected(chatRequest)
    }

    private fun renderChips(viewBinding: SimpleChipsBinding) {
        // Clears the chips from a previous bind before adding the current ones.
        viewBinding.chatSingleChipsContainer.removeAllViews()

        chipsWidget?.values?.forEach { option ->
            addChip(viewBinding.root.context, option)
        }

        viewBinding.chatSingleChipsContainer.visibility = View.VISIBLE
        viewBinding.selectedChipContainer.visibility = View.GONE

        disableChipsWhenNeeded(viewBinding)
    }

    private fun showSelectedChip(viewBinding: SimpleChipsBinding, selectedOptionId: String) {
        val selectedOption = chipsWidget?.values?.firstOrNull { option ->
            option.id == selectedOptionId
        }

        // When no option matches the recorded id, both containers keep whatever visibility they
        // had before.
        if (selectedOption != null) {
            viewBinding.chatSingleChipsContainer.visibility = View.GONE
            viewBinding.selectedChipContainer.visibility = View.VISIBLE

            viewBinding.textViewMessage.text = chatMessage.text
            viewBinding.textViewSelectedValue.text = selectedOption.value ?: ""

            ChatBindingAdapters.setMessageIcon(viewBinding.imageViewIcon, chatMessage)
        }
    }

    override fun bind(item: ChatMessage) {
        chatMessage = item
        chipsWidget = parseChipsWidget()
        setupContainerLayout()

        val selectedWidgetResponse = chipsWidget?.widgetResponse
        if (selectedWidgetResponse != null) {
            // Only the first recorded id is displayed.
            showSelectedChip(binding, selectedWidgetResponse.ids.first())
        } else {
            renderChips(binding)
        }
    }

    override fun setSelected(selected: Boolean) {}

    override val view: View get() {
        return binding.root
    }

    override val data: ChatMessage get() {
        return chatMessage
    }

    fun setListener(listener: WidgetListener) {
        this.listener = listener
    }
}
