/*
 * Binding helpers for the price difference report: an underlined help line that a flag shows or
 * hides, and a price line.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/** Price difference report. */
object PriceBindingAdapter {

    @JvmStatic
    fun setHelpText(textView: TextView, text: String?, visible: Boolean) {
        ImageBindings.setUnderlinedText(textView, text)
        textView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindPrice(textView: TextView, product: ProductModel?, difference: DataPriceDifference?) {
        // A reported new price wins over the product's own price.
        val price = difference?.newPrice ?: product?.priceWithDifference ?: return
        // With neither price known, the return above leaves the previous text in place.
        textView.text = PriceFormatter.format(price)
    }
}
