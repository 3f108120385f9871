package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * Last row of a bundle in the earnings dialog: "total earnings" and the bundle's amount. It closes
 * the card the order rows start, and is hidden when the bundle's totals are not to be shown.
 */
class TotalEarningsItemView(context: Context) : LinearLayout(context), GenericItemView<TotalEarningsModel> {

    override var data: TotalEarningsModel? = null

    override val view: View get() = this

    private val title = TextView(context).apply {
        text = context.getString(R.string.charges_title_total_earnings)
    }

    private val total = TextView(context).apply {
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.END
    }

    init {
        orientation = HORIZONTAL
        val horizontal = resources.getDimensionPixelSize(R.dimen.spacing_large)
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(horizontal, 0, horizontal, horizontal) }
        setPadding(horizontal, horizontal / 2, horizontal, horizontal / 2)
        setBackgroundResource(R.color.white)
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(total, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun bind(data: TotalEarningsModel) {
        this.data = data
        total.text = PriceFormatter.format(data.totalEarnings)
        visibility = if (data.showTotalEarnings) View.VISIBLE else View.GONE
    }
}
