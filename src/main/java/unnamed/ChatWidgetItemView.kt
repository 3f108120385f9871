/*
 * Renders one chat message carrying an option-list widget as a list item. bind reads the message
 * and widget key from the model; if the message already holds a stored answer, the chosen option's
 * text is shown. Otherwise a RadioGroup of options and a submit button are shown. The submit
 * button stays disabled until an option is checked. Choices and submissions flow back through the
 * listener as ChatReply objects. The checked index is written back into the model, so a later bind
 * restores the selection.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetOptionsListWithButton
import com.rennenia.chat.dao.WidgetResponse
import com.rennenia.chat.dao.WidgetSimpleOptionsListWithButton

class ChatWidgetItemView(
    private val context: Context,
    private val chatType: String
) : GenericItemView<OptionsListItemChatModel> {

    /**
     * Inflated once per item view; bind only repopulates it, so views inside it are reused across
     * messages.
     */
    private val binding = ChatItemBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Must be set through setListener before the submit button is clicked, or the lateinit access
     * throws.
     */
    private lateinit var listener: WidgetListener
    /**
     * The three lateinit fields below are assigned only in bind, so data, parseWidgetResponse and
     * the click handler throw if used before the first bind.
     */
    private lateinit var itemChatModel: OptionsListItemChatModel
    private lateinit var widgetKey: String
    private lateinit var chatMessage: ChatMessage

    /**
     * The option whose radio button is checked, or one restored from the model's stored index; it
     * stays null until then, and clicks are ignored while it is null.
     */
    private var selectedOption: SimpleOptionsListValue? = null

    /**
     * A single button instance is created per item view and re-added on every renderOptions call;
     * the parent's removeAllViews detaches it first, so re-adding does not fail.
     */
    private val button: Button = run {
        Button(ContextThemeWrapper(context, TextAppearanceStyles.submitButton)).apply {
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, resources.getDimensionPixelSize(SpacingResources.buttonMarginTop), 0, 0)
            }
            ResourcesCompat.getFont(context, FontResources.buttonFont)?.let { setTypeface(it, Typeface.BOLD) }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(SpacingResources.buttonTextSize).toFloat())
            this.layoutParams = layoutParams
            setBackgroundResource(DrawableResources.buttonBackground)
        }.also {
            it.setOnClickListener { v: View -> onButtonClick(v) }
        }
    }

    private fun onButtonClick(v: View) {
        if (selectedOption == null) return
        // An option id ending in "_continue", matched case-insensitively (for example
        // "agent_CONTINUE"), sends the reply with forceHandover true and then dismisses the
        // widget. Any other option sends forceHandover null and leaves the widget shown.
        if (selectedOption?.let { option -> option.id.endsWith("_continue", true) } == true) {
            listener.onOptionListWidgetSelected(
                buildReply(selectedOption!!.id, true),
                itemChatModel.values
            )
            listener.onDismissed()
        } else {
            listener.onOptionListWidgetSelected(
                buildReply(selectedOption!!.id, null),
                itemChatModel.values
            )
        }
    }

    /**
     * Answered state: hides the options container and shows the text of the option whose id
     * matches the stored response.
     */
    private fun ChatItemBinding.showTextAnswer() {
        val drawable = context.getDrawable(DrawableResources.optionsBackground).apply {
            this?.tintDrawableFromResource(context, ColorResources.primaryColor)
        }
        linearLayoutOptions.background = drawable

        textViewAnswer.text = findOptionText(itemChatModel.values)
        linearLayoutOptions.visibility = View.GONE
        constraintTextContainer.visibility = View.VISIBLE
    }

    /**
     * Unanswered state: rebuilds the radio options and button, then shows them in place of the
     * answer text.
     */
    private fun ChatItemBinding.showOptionsView() {
        val drawable = context.getDrawable(DrawableResources.optionsBackground).apply {
            this?.tintDrawableFromResource(context, ColorResources.accentColor)
        }
        linearLayoutOptions.background = drawable

        renderOptions()

        constraintTextContainer.visibility = View.GONE
        linearLayoutOptions.visibility = View.VISIBLE
    }

    private fun styleRadioButton(radio: AppCompatRadioButton) {
        radio.apply {
            layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * Reverses the muted, disabled state that renderOptions gives the button on every render.
     */
    private fun enableSubmitButton() {
        button.apply {
            setTextColor(ContextCompat.getColor(context, ColorResources.accentColor))
            isEnabled = true
        }
    }

    private fun createDivider(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, ColorResources.mutedColor))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(SpacingResources.dividerHeight)
            )
        }
    }

    private fun setRadioPadding(radioButton: AppCompatRadioButton) {
        val spacingTiny = context.resources.getDimensionPixelSize(SpacingResources.spacingTiny)
        val paddingSpacingTiny = context.resources.getDimensionPixelSize(SpacingResources.spacingTiny)
        val spacingLarge = context.resources.getDimensionPixelSize(SpacingResources.spacingLarge)
        val compoundSpacingMMedium = context.resources.getDimensionPixelSize(SpacingResources.spacingMedium)
        radioButton.apply {
            compoundDrawablePadding = compoundSpacingMMedium
            setPadding(spacingLarge, spacingTiny, paddingSpacingTiny, paddingSpacingTiny)
        }
    }

    /**
     * Each radio button's view id is its position in the model's values. The check listener relies
     * on this when it indexes values with checkedId.
     */
    private fun createOptionButton(index: Int, option: SimpleOptionsListValue, selectedIndex: Int?) =
        AppCompatRadioButton(ContextThemeWrapper(context, TextAppearanceStyles.optionRadioButton), null, 0).apply {
            text = option.value
            id = index
            // Only the button at the stored index starts checked; a null index leaves every option
            // unchecked.
            isChecked = (selectedIndex != null) && (index == selectedIndex)
            styleRadioButton(this)
            setRadioPadding(this)
            setTextColor(ContextCompat.getColor(context, ColorResources.primaryColor))
        }

    /**
     * The reply always carries exactly one option id; a missing widget or orderId on the message
     * is sent as an empty string.
     */
    private fun buildReply(optionId: String, forceHandover: Boolean?) = ChatReply(
        widgetId = chatMessage.widget.orEmpty(),
        chatType = chatType,
        values = WidgetResponse(ids = listOf(optionId)),
        orderId = chatMessage.orderId.orEmpty(),
        key = widgetKey,
        messageId = chatMessage.id,
        chatId = chatMessage.chatId,
        forceHandover = forceHandover
    )

    /**
     * Compares options against only the first id of the stored response; returns null when there
     * is no response or no option matches.
     */
    private fun findOptionText(options: List<SimpleOptionsListValue>): String? {
        return options.find { it.id == parseWidgetResponse()?.ids?.firstOrNull() }?.value
    }

    /**
     * Only the two known widget keys can yield a response. Any other key gives null, so bind shows
     * the selectable options.
     */
    private fun parseWidgetResponse(): WidgetResponse? = when (widgetKey) {
        "chatOptionsListWithButton" -> {
            // getValue throws NoSuchElementException if a non-null data map lacks this key.
            val widget = chatMessage.data?.getValue("chatOptionsListWithButton")
            // The untyped map entry is serialised back to JSON and parsed as the widget class,
            // giving a typed object; a null entry or a missing widgetResponse gives null.
            widget?.let { Gson().fromJson(Gson().toJson(it), WidgetOptionsListWithButton::class.java) }?.widgetResponse
        }
        "chatSimpleOptionsList" -> {
            val widget = chatMessage.data?.getValue("chatSimpleOptionsList")
            widget?.let { Gson().fromJson(Gson().toJson(it), WidgetSimpleOptionsListWithButton::class.java) }?.widgetResponse
        }
        else -> null
    }

    override val view: View
        get() = binding.root

    override val data: OptionsListItemChatModel
        get() = itemChatModel

    /**
     * The model fields must be assigned before the binding is touched, because parseWidgetResponse
     * and the render helpers read them.
     */
    override fun bind(item: OptionsListItemChatModel) {
        itemChatModel = item
        chatMessage = itemChatModel.chatMessage
        widgetKey = itemChatModel.widgetKey
        binding.run {
            textViewTime.run { ChatBindingAdapters.setMessageText(this, chatMessage) }
            // A stored response means the question was already answered, so its text is shown
            // instead of selectable options.
            if (parseWidgetResponse() != null) {
                showTextAnswer()
            } else {
                showOptionsView()
            }
            applyMargins()
        }
    }

    private fun applyMargins() {
        binding.container.apply {
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    this@ChatWidgetItemView.context.resources.getDimensionPixelSize(SpacingResources.spacingTiny),
                    this@ChatWidgetItemView.context.resources.getDimensionPixelSize(SpacingResources.itemVerticalMargin),
                    this@ChatWidgetItemView.context.resources.getDimensionPixelSize(SpacingResources.spacingTiny),
                    this@ChatWidgetItemView.context.resources.getDimensionPixelSize(SpacingResources.itemVerticalMargin)
                )
            }
            this.layoutParams = layoutParams
        }
    }

    /**
     * Clears the container first, so repeated binds do not stack old radio groups or re-add a
     * button that still has a parent.
     */
    private fun ChatItemBinding.renderOptions() {
        linearLayoutOptions.apply {
            removeAllViews()

            RadioGroup(this@ChatWidgetItemView.context).apply {
                itemChatModel.values.forEachIndexed { index, option ->
                    addView(createOptionButton(index, option, itemChatModel.checked))
                    // A divider goes between options but not after the last: with 3 options,
                    // dividers follow indices 0 and 1 only.
                    if (index != itemChatModel.values.size.dec()) {
                        addView(createDivider())
                    }
                }

                // The listener is attached after the buttons are created, so the initial isChecked
                // does not fire it. The stored selection is instead restored in the block below.
                setOnCheckedChangeListener { _, checkedId ->
                    enableSubmitButton()
                    selectedOption = itemChatModel.values[checkedId]
                    // Storing the index on the model lets the next bind of the same item re-check
                    // this option.
                    itemChatModel.checked = checkedId
                }
            }.also {
                button.apply {
                    text = itemChatModel.buttonText
                    setTextColor(ContextCompat.getColor(context, ColorResources.mutedColor))
                    isEnabled = false
                }
                // An out-of-range stored index is ignored, leaving no option selected and the
                // button disabled.
                itemChatModel.checked?.let { checkedIndex ->
                    itemChatModel.values.getOrNull(checkedIndex)?.let { option ->
                        selectedOption = option
                        enableSubmitButton()
                    }
                }
                // The radio group goes first and the submit button directly below it.
                addView(it, 0)
                addView(button, 1)
            }
        }
    }

    override fun setSelected(selected: Boolean) {}

    fun setListener(listener: WidgetListener) {
        this.listener = listener
    }
}
