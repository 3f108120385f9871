package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView

/**
 * Header of a finance description: its stores (or its comment when it has none) and its total,
 * or the under-revision text while it is being revised.
 */
class FinanceSummaryItemView(private val context: Context) : GenericItemView<FinanceDescriptionModelView> {

    private val binding = ItemFinanceSummaryHeaderBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override var data: FinanceDescriptionModelView? = null
        private set

    override val view: View get() = binding.root

    override fun bind(data: FinanceDescriptionModelView) {
        this.data = data
        binding.titleText.text = data.storeNames.ifBlank { data.comment.orEmpty() }
        binding.valueText.text = if (data.revise.booleanOrFalse()) {
            context.getString(StringResourceIds.on_revisal)
        } else {
            PriceFormatter.formatPrice(data.total)
        }
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
