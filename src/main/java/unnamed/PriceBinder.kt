/*
 * Static binding helpers: the filter helpers mark a tab when its filter equals the selected one,
 * and the three text helpers fill a line and then show it or remove it with GONE. Each text helper
 * sets the text before it decides visibility, so a hidden view still holds the latest value.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel

/** Picking tabs and product price lines. */
object PriceBinder {

    @JvmStatic
    fun bindFilterText(tab: TextView, selected: PickingProductViewModel.PickingFilter?, filter: PickingProductViewModel.PickingFilter?) {
        // A null selection leaves every tab unselected, including a tab whose filter is also null.
        val isSelected = selected != null && selected == filter
        tab.isSelected = isSelected
        tab.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun bindFilterIndicator(indicator: View, selected: PickingProductViewModel.PickingFilter?, filter: PickingProductViewModel.PickingFilter?) {
        // INVISIBLE keeps the tab row from shifting when the selection moves.
        indicator.visibility = if (selected != null && selected == filter) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun bindDescription(textView: TextView, visible: Boolean, description: String?) {
        textView.text = description
        // A description of only spaces, such as "  ", counts as blank and hides the line.
        textView.visibility = if (visible && !description.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindApproximation(textView: TextView, saleType: String, approximateQuantity: String) {
        textView.text = approximateQuantity
        // Shown only for weight sale types; a quantity of " " is not empty and still shows, unlike
        // the isNullOrBlank checks of the other lines.
        textView.visibility = if (SaleTypeRules.isWeightSaleType(saleType) && approximateQuantity.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setPriceLabel(textView: TextView, visible: Boolean, label: String?) {
        textView.text = label
        textView.visibility = if (visible && !label.isNullOrBlank()) View.VISIBLE else View.GONE
    }
}
