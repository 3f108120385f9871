/*
 * Adapts a ScoreSelectorView to a generic list item: bind forwards the model to the selector,
 * which fills the parent's width.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorModel
import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorView

class ScoreSelectorItemView(context: Context) : GenericItemView<ScoreSelectorModel> {

    private val scoreSelector = ScoreSelectorView(context)

    init {
        scoreSelector.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override val view: View get() = scoreSelector

    override fun setSelected(selected: Boolean) {
        // Nothing to do here
    }

    override fun bind(item: ScoreSelectorModel) {
        scoreSelector.bindModel(item)
    }

    /**
     * Always null, so the bound model is not exposed through this item.
     */
    override val data: ScoreSelectorModel? get() = null
}
