/*
 * A list item view backed by a data-binding layout. The layout is inflated once at construction
 * and given full-width, wrap-content params. Each bind pushes the model and the fixed layoutOffset
 * into the binding. Selection is mapped onto the root view's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.TodayFinanceSummaryModelView

class TodayFinanceSummaryItemView(
    private val context: Context,
    private val layoutOffset: Int
) : GenericItemView<TodayFinanceSummaryModelView> {

    /**
     * The layout is inflated without a parent, so init must supply the root's layout params.
     */
    private val binding: TodayFinanceSummaryItemBinding = TodayFinanceSummaryItemBinding.inflate(
        LayoutInflater.from(context)
    )

    override val view: View get() = binding.root

    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException.
     */
    override lateinit var data: TodayFinanceSummaryModelView

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = layoutParams
    }

    override fun bind(item: TodayFinanceSummaryModelView) {
        data = item
        binding.data = item
        binding.layoutOffset = layoutOffset
    }


    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
