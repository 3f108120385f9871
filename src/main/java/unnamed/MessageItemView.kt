/*
 * Adapts MessageSelectorView to the GenericItemView list item contract. bind forwards each model
 * to the view, which fills the parent's width and wraps its height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.selectors.MessageSelectorView

class MessageItemView(context: Context) : GenericItemView<MessageSelectorModel> {

    private val messageSelectorView: MessageSelectorView =
        MessageSelectorView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    /**
     * The bound model is not kept, so data is always null.
     */
    override val data: MessageSelectorModel?
        get() = null

    override val view: View
        get() = messageSelectorView

    override fun bind(item: MessageSelectorModel) {
        messageSelectorView.bindModel(item)
    }

    override fun setSelected(selected: Boolean) {
        // do nothing
    }
}
