/*
 * List row for a finance detail model: bind keeps the item as data and passes it to the
 * data-binding layout.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView

class FinanceDetailItemView(private val context: Context) : GenericItemView<FinanceDetailModelView> {

    /**
     * Assigned only in bind, so reading it before then throws.
     */
    override lateinit var data: FinanceDetailModelView
    private val binding = FinanceDetailBinding.inflate(LayoutInflater.from(context))

    init {
        // Sets full width and content height here because inflation gives the root no parent.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
    override fun bind(item: FinanceDetailModelView) {
        data = item
        binding.viewModel = item
    }


    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
