/*
 * Shows a chat message that carries a recommended product as a list item with the product's title
 * and image. bind stores the message and pulls the product out of the message's data map by
 * converting the raw value through Gson. It then sets the container's margins and tinted
 * background, the title and the image. The image request passes an access token read from
 * PrefsManager.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ItemWidgetProduct

class ChatProductItemView(private val context: Context,
                          private val prefsManager: PrefsManager) : GenericItemView<ChatMessage> {
    private val binding: ItemChatProductBinding = ItemChatProductBinding.inflate(LayoutInflater.from(context), null, false)
    private var product: ItemWidgetProduct? = null
    /**
     * lateinit, so reading data throws until bind has run at least once.
     */
    private lateinit var chatMessage: ChatMessage

    private fun applyMargins() {
        // Replaces the container's layout params on every bind, with equal left and right margins
        // and equal top and bottom margins.
        binding.container.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(context.resources.getDimensionPixelSize(SpacingResources.marginHorizontal),
                    context.resources.getDimensionPixelSize(SpacingResources.marginVertical),
                    context.resources.getDimensionPixelSize(SpacingResources.marginHorizontal),
                    context.resources.getDimensionPixelSize(SpacingResources.marginVertical))
        }

    }

    private fun renderProduct() {
        applyMargins()
        with(binding) {
            container.background = context.getDrawable(DrawableResources.containerBackground)
                    ?.also { it.tintDrawableFromResource(context, ColorResources.containerTint) }
            // With no product, the title is set to null and the image loads from an empty URL.
            label.text = product?.title
            ImageLoaderHelper.loadImage(context, product?.imageUrl ?: "", image, true,
                    prefsManager.getString(UserPreferenceKeys.accessTokenKey))
        }
    }

    private fun extractProduct(): ItemWidgetProduct? {
        return chatMessage.data?.let {
            // Map.getValue throws NoSuchElementException when data lacks this key; null data
            // yields a null product instead.
            val raw = it.getValue("chatRecommendedProduct")
            // Converts through a JSON tree to turn the untyped data value into
            // ItemWidgetProduct.
            Gson().fromJson(Gson().toJsonTree(raw), ItemWidgetProduct::class.java)
        }
    }

    /**
     * Selection has no visual effect on this item.
     */
    override fun setSelected(selected: Boolean) {}

    override fun bind(item: ChatMessage) {
        chatMessage = item
        product = extractProduct()
        renderProduct()
    }

    override val data get() = chatMessage

    override val view: View get() = binding.root
}
