/*
 * Renders a chat message that carries a product-list widget. bind parses the message data and
 * either builds an unanswered, single-choice list of products with a send button, or shows only
 * the product already chosen. The unanswered list starts with three products and has a toggle to
 * show all of them. Checking a radio button enables send and clears the other buttons. Tapping
 * send passes a ChatReply with the checked product id to the listener given to setListener; with
 * no listener set, the tap does nothing. Product images are loaded with an access token read from
 * prefsManager.
 */
package unnamed

import com.rennenia.chat.dao.WidgetResponse
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ItemWidgetProduct
import com.rennenia.chat.dao.WidgetProductList

class ProductSelectionItemView(
    private val context: Context,
    private val prefsManager: PrefsManager
) : GenericItemView<ChatMessage> {
    /**
     * Inflated once with no parent and reused by every bind, so each render step must reset what
     * an earlier bind left behind.
     */
    private val binding = ViewMoreBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var chatMessage: ChatMessage
    private var productList: WidgetProductList? = null
    private var listener: WidgetListener? = null
    /**
     * Holds the radio buttons currently on screen. The single-choice logic and sendResponse search
     * only this list, so it is rebuilt whenever products are re-rendered.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    override val view: View
        get() = binding.root

    override val data: ChatMessage
        get() = chatMessage

    override fun bind(item: ChatMessage) {
        // chatMessage is lateinit and parseProductList reads it, so it must be assigned before the
        // parse.
        chatMessage = item
        productList = parseProductList()

        // A null widgetResponse means the widget has not been answered yet, so the interactive
        // list is built. Any response switches to the read-only view.
        when (productList?.widgetResponse) {
            null -> {
                setupButtonBackground()
                setupSendButton()
                renderProducts(3)
                setupViewMoreButton(binding)
            }
            else -> showResponseView(binding)
        }

        // Runs in both branches, so answered and unanswered items get the same spacing.
        applyContainerMargins()
    }

    override fun setSelected(itemSelected: Boolean) = Unit

    fun setListener(listener: WidgetListener) {
        this.listener = listener
    }

    private fun applyContainerMargins() {
        binding.linearLayoutContainer.apply {
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val resources = this@ProductSelectionItemView.context.resources
                // The same horizontal margin is used on both the left and the right side.
                val margin = resources.getDimensionPixelSize(SpacingResources.horizontalMargin)
                val vertical = resources.getDimensionPixelSize(SpacingResources.verticalMargin)
                setMargins(margin, vertical, margin, vertical)
            }
            layoutParams = params
        }
    }

    /**
     * Null data yields a null list. The data value is turned into a JSON tree and parsed again
     * so Gson maps the untyped value onto WidgetProductList.
     */
    private fun parseProductList(): WidgetProductList? =
        chatMessage.data?.let {
            Gson().fromJson(
                Gson().toJsonTree(it.getValue("chatProductsList")),
                WidgetProductList::class.java
            )
        }

    private fun setupButtonBackground() {
        binding.linearLayoutContainer.apply {
            val drawable = this@ProductSelectionItemView.context.getDrawable(DrawableResources.widgetBackground)?.apply {
                tintDrawableFromResource(this@ProductSelectionItemView.context, ColorResources.pendingTint)
            }
            background = drawable
        }
    }

    private fun setupSendButton() {
        binding.buttonSendResponse.apply {
            text = productList?.locales?.buttonText
            setOnClickListener { sendResponse() }
        }
    }

    private fun setupViewMoreButton(binding: ViewMoreBinding) {
        binding.textViewSeeMore.text = productList?.locales?.viewMoreText
        binding.linearLayoutSeeMoreContainer.apply {
            // The toggle appears only with more than three products. For example, five products
            // show it, while three products or a null list (counted as 0) hide it.
            visibility = if ((productList?.values?.size ?: 0) > 3) View.VISIBLE else View.GONE
            setOnClickListener { onViewMoreClick(binding) }
        }
    }

    private fun onViewMoreClick(binding: ViewMoreBinding) {
        // A child count of exactly 3 is read as the collapsed state, so a tap expands to all
        // products; any other count collapses back to three. Either way renderProducts discards
        // the current selection and disables send.
        when (binding.linearLayoutProducts.childCount) {
            3 -> {
                renderProducts(productList?.values?.size ?: 3)
                binding.textViewSeeMore.text = productList?.locales?.viewLessText
                // The arrow turns 180 degrees when expanded and back to 0 when collapsed.
                binding.seeMoreArrow.rotation = 180f
            }
            else -> {
                renderProducts(3)
                binding.textViewSeeMore.text = productList?.locales?.viewMoreText
                binding.seeMoreArrow.rotation = 0f
            }
        }
    }

    private fun showResponseView(binding: ViewMoreBinding) {
        binding.apply {
            buttonSendResponse.visibility = View.GONE
            linearLayoutSeeMoreContainer.visibility = View.GONE

            // Only the first id in the response is shown. If no product has that id, the let block
            // is skipped, leaving the response container empty and the product list's visibility
            // unchanged. The answered tint is still applied.
            val id = productList?.widgetResponse?.ids?.firstOrNull()
            // Clearing first keeps a rebind of a recycled view from stacking several response
            // items.
            frameLayoutContainerResponse.removeAllViews()
            productList?.values?.firstOrNull { it.productId == id }?.let {
                frameLayoutContainerResponse.addView(buildResponseProductItemView(it))
                frameLayoutContainerResponse.visibility = View.VISIBLE
                linearLayoutProducts.visibility = View.GONE
            }

            linearLayoutContainer.background = context.getDrawable(DrawableResources.widgetBackground)?.apply {
                tintDrawableFromResource(context, ColorResources.answeredTint)
            }
        }
    }

    private fun renderProducts(count: Int) {
        binding.buttonSendResponse.apply {
            // The send button is disabled on every render because the previous radio buttons, and
            // any check on them, are thrown away.
            setBackgroundColor(context.getColor(ColorResources.disabledButtonColor))
            setTextAppearance(TextAppearanceStyles.disabledButton)
            isEnabled = false
        }

        radioButtons.clear()
        binding.linearLayoutProducts.removeAllViews()

        // take returns the whole list when count exceeds its size, so expanding with the full size
        // shows every product.
        productList?.values?.take(count)?.forEach { product ->
            binding.linearLayoutProducts.addView(buildProductItemView(product))
        }
    }

    private fun buildProductItemView(product: ItemWidgetProduct): ConstraintLayout {
        val binding = ImageRadioItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
            // The product id tag is what onProductChecked compares to find the other buttons and
            // what sendResponse sends.
            radioButton.tag = product.productId
            bindCheckListener(radioButton)
            title.text = product.title
            root.tag = product.productId
        }

        // Add binding.radioButton to radioButtons for proper checking behavior
        radioButtons.add(binding.radioButton)
        loadProductImage(binding, product)
        return binding.root
    }

    private fun buildResponseProductItemView(product: ItemWidgetProduct): ConstraintLayout {
        // Response items hide their radio button and separator and are never added to
        // radioButtons, so they cannot affect what is sent.
        val binding = ImageRadioItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
            title.text = product.title
            title.setTextAppearance(TextAppearanceStyles.responseTitle)
            radioButton.visibility = View.GONE
            separator.visibility = View.GONE
        }

        loadProductImage(binding, product)
        return binding.root
    }

    private fun bindCheckListener(button: RadioButton) {
        button.setOnCheckedChangeListener { view, isChecked ->
            onProductChecked(view, isChecked)
        }
    }

    /**
     * Check events only reach this method when the user checks a button, because other buttons are
     * unchecked with their listener detached. Every event therefore enables send.
     */
    private fun onProductChecked(button: CompoundButton, isChecked: Boolean) {
        binding.buttonSendResponse.apply {
            val selectedDrawable = context.getDrawable(DrawableResources.enabledButtonBackground)
            background = selectedDrawable
            setTextAppearance(TextAppearanceStyles.enabledButton)
            isEnabled = true
        }

        // Each listener is removed before the button is unchecked so that the change does not
        // re-enter this method, then it is attached again. Buttons sharing the checked button's
        // tag are skipped.
        radioButtons.filter { it.tag != button.tag }.forEach { rb ->
            rb.setOnCheckedChangeListener(null)
            rb.isChecked = false
            bindCheckListener(rb)
        }
    }

    private fun sendResponse() {
        // Send is enabled only after a check, so the first checked button's product id is normally
        // found here.
        val selectedId = radioButtons.find { it.isChecked }?.tag.toString()
        // The key matches the one parseProductList reads. The message id comes from senderId and
        // the widget id from receiverId.
        listener?.onOptionListWidgetSelected(
            ChatReply(
                chatId = chatMessage.chatId,
                messageId = chatMessage.senderId.orEmpty(),
                values = WidgetResponse(listOf(selectedId)),
                orderId = chatMessage.orderId.orEmpty(),
                key = "chatProductsList",
                widgetId = chatMessage.receiverId,
                chatType = chatMessage.chatType
            )
        )
    }

    /**
     * The token is read from preferences on every load, and a null image URL is passed as an empty
     * string.
     */
    private fun loadProductImage(binding: ImageRadioItemBinding, product: ItemWidgetProduct) {
        ImageLoaderHelper.loadImage(
            context,
            product.imageUrl.orEmpty(),
            binding.icon,
            true,
            prefsManager.getString(UserPreferenceKeys.accessTokenKey)
        )
    }
}
