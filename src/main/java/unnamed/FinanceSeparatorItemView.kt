package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryModelView

/**
 * Separates the debt days from the debt left from earlier periods: the past debt's description
 * and balance, and its comment when there is one.
 */
class FinanceSeparatorItemView(context: Context) : AppCompatTextView(context), GenericItemView<FinanceSummaryModelView> {

    override var data: FinanceSummaryModelView? = null
        private set

    override val view: View
        get() = this

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(com.valvavan.storekeeper.R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(data: FinanceSummaryModelView) {
        this.data = data
        val pastDebt = data.pastDebt
        text = listOfNotNull(
            "${pastDebt.description} ${PriceFormatter.format(pastDebt.balance)}",
            pastDebt.comment?.takeIf { it.isNotBlank() }
        ).joinToString("\n")
    }
}
