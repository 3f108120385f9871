/*
 * List row for one frequent question, built on the FrequentQuestionTitleBinding data binding. bind
 * keeps the model for data and sets it as the binding's variable. executePendingBindings then
 * applies the title at once instead of on a later frame. Selection maps to the root view's
 * selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel

/**
 * One frequent question in the list: its title (item_frequent_question_title). A click passes the
 * bound question on.
 */
class FrequentQuestionItemView(context: Context) : GenericItemView<FrequentQuestionItemModel> {

    /**
     * Inflated without a parent, which is why the init block supplies layout params.
     */
    private val binding = FrequentQuestionTitleBinding.inflate(LayoutInflater.from(context), null, false)

    private var item: FrequentQuestionItemModel? = null

    override fun bind(data: FrequentQuestionItemModel) {
        item = data
        binding.setFrequentQuestionItem(data)
        binding.executePendingBindings()
    }

    override val view get() = binding.root

    /**
     * Stays null until the first bind.
     */
    override val data get() = item

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    init {
        // Full width, with height wrapping the content.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
