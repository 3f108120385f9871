/*
 * Static helpers exposed through JvmStatic that style TextViews and ImageViews from a ProductModel
 * or a count; most of them change nothing when the model is null. A quantity title is built as a
 * SpannableStringBuilder. In it the formatted units text is bold and sized to font_h2, followed by
 * a space and the unstyled product name.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

object ProductBindingAdapters {

    @JvmStatic
    fun setQuantityText(textView: TextView, model: ProductModel?) {
        // A null model leaves whatever text the view already shows.
        if (model != null) {
            with(textView) {
                text = context.buildQuantityTitle(model.name.orEmpty(), model.units.orEmpty())
            }
        }
    }

    @JvmStatic
    fun setProductImage(imageView: ImageView, product: ProductModel?) {
        product?.let {
            val context = imageView.context

            // The circle drawable is passed to setSolidColorHex with the product's orderColor;
            // through the safe call, a drawable that can't be loaded yields a null background.
            val background =
                context.getDrawableOrNull(R.drawable.circle_bluewood_white_border)?.setSolidColorHex(product.orderColor)
            val image = context.getDrawableOrNull(R.drawable.ic_product_difference_status_confirmed)

            with(imageView) {
                this.background = background
                setImageDrawable(image)
                // Tints the icon white whatever its own colors are.
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(Color.WHITE))
            }
        }
    }

    @JvmStatic
    fun setCopyTotalText(view: TextView, items: Int) {
        // items both picks the plural form and fills the format argument, so 1 selects the
        // singular text and shows 1.
        view.text = view.context.resources.getQuantityString(R.plurals.copy_total_content_combo, items, items)
    }

    @JvmStatic
    fun setSelectedBackground(textView: TextView, product: ProductModel?) {
        // Only found products get the selected style; other products keep their current background
        // and text color, since nothing is reset.
        if (product?.isFound() == true) {
            textView.background = textView.context.getDrawableOrNull(R.drawable.selector_background_button)
            val textColor = ContextCompat.getColor(textView.context, R.color.white)
            textView.setTextColor(textColor)
        }
    }

    private fun Context.buildQuantityTitle(name: String, units: String): CharSequence {
        val quantityText = getString(R.string.quantity_with_suffix, units)
        return applyTitleStyle(this, name, quantityText)
    }

    /**
     * start and startTwo are both 0 on the empty builder, so both spans cover exactly the title.
     * The name appended after apply lies past the exclusive span end and stays unstyled, so title
     * T and name N give "T N" with only T bold and large.
     */
    private fun applyTitleStyle(
        context: Context,
        name: String,
        title: String
    ): SpannableStringBuilder = SpannableStringBuilder().apply {
        val boldStyle = StyleSpan(Typeface.BOLD)
        val start = length
        val textSizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))
        val startTwo = length
        append(title)
        setSpan(textSizeSpan, startTwo, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(boldStyle, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }.append(" $name")
}
