/*
 * Shows a list row with a fixed total-earnings title and a formatted amount. bind stores the
 * Double in earnings and redraws both texts; data returns that stored value, which is 0.0 until
 * the first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class EarningsTotalView(context: Context) : RelativeLayout(context), GenericItemView<Double> {

    private val binding: EarningsTotalBinding =
        EarningsTotalBinding.inflate(LayoutInflater.from(context), this, true)

    private var earnings: Double = 0.0

    private fun showTitle() {
        binding.title.text = context.getString(R.string.charges_title_total_earnings)
    }

    private fun showTotal(earnings: Double) {
        binding.total.text = PriceFormatter.format(earnings)
    }

    /**
     * Stores the value before rendering, so data matches the amount on screen.
     */
    fun setEarnings(earnings: Double) {
        this.earnings = earnings
        showTitle()
        showTotal(earnings)
    }

    override fun bind(item: Double) {
        setEarnings(item)
    }

    override val data: Double get() = earnings
}
