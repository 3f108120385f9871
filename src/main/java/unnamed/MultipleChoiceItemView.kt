/*
 * Wraps a MultipleChoiceSelectorView as a generic list item view that fills the width and wraps
 * its height. bind passes each model straight to that selector, which draws it. The item keeps no
 * state of its own.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.selectors.MultipleChoiceSelectorView

class MultipleChoiceItemView(context: Context) : GenericItemView<MultipleChoiceModel> {

    /**
     * Made once per item view; the same selector receives every model bound to this item.
     */
    private val selectorView = MultipleChoiceSelectorView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Always null; the bound model goes to the view and is not kept here.
     */
    override val data: MultipleChoiceModel? get() = null

    override val view: View get() = selectorView

    override fun bind(item: MultipleChoiceModel) {
        selectorView.bindModel(item)
    }

    /**
     * Selection is not shown by this view, so the call has no effect.
     */
    override fun setSelected(selected: Boolean) {
        // do nothing
    }
}
