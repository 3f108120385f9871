/*
 * Renders one help-center option row for any of several support model types and picks the label by
 * the item's runtime type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.helpCenter.Category
import com.valvavan.rennenia.network.models.helpCenter.Request
import com.valvavan.rennenia.network.models.helpCenter.SupportSection
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel

class SupportItemView(context: Context) : GenericItemView<Any> {

    /**
     * Inflated with no parent, so the layout params of the XML root are not applied; the apply
     * block sets full width and wrap-content height itself.
     */
    private val binding: ItemNoLiveSupportOptionBinding =
        ItemNoLiveSupportOptionBinding
            .inflate(LayoutInflater.from(context), null, false)
            .apply {
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

    /**
     * Reading data before the first bind throws, because lateinit has no initial value.
     */
    override lateinit var data: Any

    override fun bind(item: Any) {
        this.data = item
        // Category and both section types show their name, articles show their title, and requests
        // show their subject; any other type sets empty text.
        binding.optionText.text = when (item) {
            is Category -> item.name
            is SupportSection -> item.name
            is SupportArticleModel -> item.title
            is SupportSectionModel -> item.name
            is Request -> item.subject
            is RequestSupport -> item.subject
            else -> ""
        }
    }
    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
