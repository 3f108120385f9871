/*
 * Shows one chart legend entry, a tinted colour swatch plus a name, as a list item view. bind must
 * run before data is read, because data returns the item that bind stored.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.LegendView

class LegendViewHolder(private val context: Context) : GenericItemView<LegendView> {

    /**
     * Inflated without a parent, so the init block sets width, height and margins on the root
     * itself, with margins taken from dimension resources.
     */
    private val binding = LegendItemBinding.inflate(LayoutInflater.from(context))
    private lateinit var legendView: LegendView

    init {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = context.resources.getDimensionPixelSize(R.dimen.legend_margin)
        val topMargin = context.resources.getDimensionPixelSize(R.dimen.legend_margin_top)
        params.setMargins(margin, topMargin, margin, margin)
        binding.root.layoutParams = params
    }

    override fun bind(item: LegendView) {
        legendView = item // Guardar referencia

        // The indicator drawable is tinted with the entry's colour on each bind, so a recycled
        // holder shows the new entry's colour.
        binding.colorView.background = FinanceChartHelper.tintDrawable(
            item.color,
            R.drawable.legend_color_indicator,
            context
        )
        binding.nameText.text = item.name
    }

    override val view: View get() = binding.root

    /**
     * Selection changes nothing on this view.
     */
    override fun setSelected(selected: Boolean) {
    }

    override val data: LegendView get() {
        return legendView
    }
}
