/*
 * Data-binding adapters that style the sale-type toggle views and show or hide views by whether a
 * product sells by units or by weight. They also set the quantity hint and the total-price text.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.viewModels.SaleType
import com.valvavan.storekeeper.R

object SaleTypeBindings {

    @JvmStatic
    @BindingAdapter("saleTypeBackground", "greenBackground")
    fun applySaleTypeBackground(textView: TextView, type: SaleType?, drawable: Drawable?) {
        var backgroundRes: Int? = null
        var textColor = R.color.green
        // Only the unit view with UNITS, or the weight view with WEIGHT, gets a selected drawable
        // and green text. Any other pairing, including a null type, falls back to the passed
        // drawable and blue text.
        when {
            textView.id == R.id.textView_sale_type_unit && type == SaleType.UNITS -> {
                backgroundRes = R.drawable.box_right_round_borders_gray_toogle_enable
                textColor = R.color.green
            }
            textView.id == R.id.textView_sale_type_weight && type == SaleType.WEIGHT -> {
                backgroundRes = R.drawable.box_left_round_borders_green_toogle_enabled
                textColor = R.color.green
            }
            else -> {
                textView.background = drawable
                textColor = R.color.blue_ship_cove
            }
        }
        // Runs only in the two selected cases, because the else branch leaves backgroundRes null.
        backgroundRes?.let { textView.background = ContextCompat.getDrawable(textView.context, it) }
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }

    @JvmStatic
    @BindingAdapter("productQuantity")
    fun setQuantityHint(textView: TextView, quantity: Int?) {
        // A null quantity shows a 0 hint; any value clears the hint.
        textView.hint = if (quantity != null) String.empty() else "0"
        textView.setHintTextColor(ContextCompat.getColor(textView.context, R.color.medium))
    }

    @JvmStatic
    @BindingAdapter("isVisibleWithSaleTypeUnit")
    fun setUnitVisibility(view: View, type: SaleType?) {
        // A null type counts as units here, so unit views show by default while weight views stay
        // hidden.
        view.isVisible = (type == null || type == SaleType.UNITS)
    }

    @JvmStatic
    @BindingAdapter("textViewTextTotalPrice")
    fun setTotalPriceText(textView: TextView, price: Double?) {
        val string = textView.context.getString(R.string.add_whim_total_price)
        textView.text = String.format(string, formatPrice(price.orZero()))

    }

    @JvmStatic
    @BindingAdapter("isVisibleOnWeightDisplay")
    fun setWeightVisibility(view: View, type: SaleType?) {
        view.isVisible = (type == SaleType.WEIGHT)
    }
}
