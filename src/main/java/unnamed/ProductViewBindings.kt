/*
 * Static helpers that fill TextViews and ViewGroups from a ProductModel by building span-styled
 * text, choosing tag labels and icons, and setting visibility. The four visibility helpers combine
 * isWhim, checkedObservable and cashless, with isTrue treating a null checked value as false. Tag
 * text and tag icon come from two parallel switches on userPreferenceAction. A null ProductModel,
 * or a null order, makes the method that takes it leave the view unchanged.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

object ProductViewBindings {
    @JvmStatic
    fun bindDescription(textView: TextView, model: ProductModel?) {
        // A null model changes nothing, so the view keeps its earlier text and visibility.
        if (model == null) {
            return
        }
        // Unsettled differences get their title from PriceDifferenceStyler, while settled ones
        // hide the view, and nothing in this method makes it visible again.
        if (!model.isPriceDifferenceSettled()) {
            PriceDifferenceStyler.setPriceDifferenceTitle(
                textView,
                model.priceDifferenceState
            )
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun setQuantityAndNameText(textView: TextView, model: ProductModel?, order: Order?) {
        val (first, second) = model to order
        val productModel: ProductModel
        // If either the model or the order is null, the text is left unchanged.
        if (first != null && second != null) {
            productModel = first as ProductModel
            val order: Order = second as Order
            val quantity = textView.context.getString(
                R.string.quantity_with_suffix,
                productModel.quantity.toString()
            )

            val modelStringBuild = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The builder is still empty here, so both start offsets are 0 and both spans cover
            // exactly the quantity text.
            val boldStart = modelStringBuild.length
            val fontSize = AbsoluteSizeSpan(
                textView.context.resources.getDimensionPixelSize(R.dimen.font_h4)
            )
            val boldEnd = modelStringBuild.length

            modelStringBuild.append(quantity)
            // INCLUSIVE_EXCLUSIVE spans do not grow when text is appended at their end, so the
            // name and the second line added below stay unstyled.
            modelStringBuild.setSpan(
                fontSize,
                boldEnd,
                modelStringBuild.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            modelStringBuild.setSpan(
                boldSpan,
                boldStart,
                modelStringBuild.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The result is the styled quantity, a space and the name, then a new line that starts
            // with a space and holds the picking description, or only the fallback for other
            // orders.
            textView.text = modelStringBuild
                .append(" ${productModel.name}")
                .append("\n ${getOrderNameOrDefault(productModel, order)}")
        }
    }

    @JvmStatic
    fun setQuantityUnitText(textView: TextView, name: String, quantity: Int, unitType: String, saleType: String) {
        val shouldShowXMark = SaleTypeRules.isPieceSaleType(saleType) || SaleTypeRules.isPackSaleType(saleType)
        // Piece and pack sales read like "3x", others like "3 kg"; quantity 3, a piece sale and
        // the name "Soap" give "3x Soap" with "3x" in bold.
        val textToHighlight = if (shouldShowXMark) "${quantity}x" else "$quantity $unitType"
        textView.text = TextSpanUtils.highlightRegex(
            "$textToHighlight $name", textToHighlight, StyleSpan(Typeface.BOLD)
        )
    }

    @JvmStatic
    fun setTwoLineText(textView: TextView, first: String?, second: String?) {
        val context = textView.context
        // The pattern matches from the start of the text through the first line break, so the
        // bold, font_h4 and black spans apply only to the first line; null parts become empty
        // strings.
        textView.text = TextSpanUtils.highlightRegex(
            context.getString(R.string.format_phrase_two_lines, first ?: "", second ?: ""),
            "^(.*?)\n",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)),
            ForegroundColorSpan(Color.BLACK)
        )
    }

    @JvmStatic
    fun bindTagView(textView: TextView, productModel: ProductModel?) {
        if (productModel == null) {
            return
        }

        textView.text = textView.context.getString(getTagLabelRes(productModel))

        textView.compoundDrawablePadding = textView.context.resources
            .getDimensionPixelSize(R.dimen.spacing_xxsmall)

        // The tag icon goes on the start side, and the zeros leave the other three sides without a
        // drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            getTagDrawable(productModel), 0, 0, 0
        )
    }

    @JvmStatic
    fun ViewGroup.setVisibilityFallback(productModel: ProductModel, isFallback: Boolean) {
        // The group is shown only for a non-whim product that is neither checked nor cashless.
        visibility = when {
            productModel.isWhim -> View.GONE
            productModel.checkedObservable.get().isTrue() || productModel.cashless -> View.GONE
            else -> View.VISIBLE
        }
    }

    @JvmStatic
    fun ViewGroup.setVisibilityInverted(productModel: ProductModel, isInverted: Boolean) {
        // The opposite of the checked rule: the group is shown only for a non-whim product whose
        // checked value is true.
        visibility = when {
            productModel.isWhim -> View.GONE
            productModel.checkedObservable.get().isTrue() -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun ViewGroup.setVisibilityWithOptional(productModel: ProductModel, withOptional: Boolean) {
        visibility = when {
            // Non-whim products follow the same rule as setVisibilityFallback, and whim products
            // are shown only when canByDelete is true.
            !productModel.isWhim -> if (productModel.checkedObservable.get().isTrue() || productModel.cashless) View.GONE else View.VISIBLE
            productModel.canByDelete -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun ViewGroup.setVisibilityOne(productModel: ProductModel, withOptional: Boolean) {
        visibility = when {
            // The same as setVisibilityFallback, except that cashless does not hide the group.
            productModel.isWhim -> View.GONE
            productModel.checkedObservable.get().isTrue() -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun Boolean?.isTrue() = this == true

    // Only picking orders show the product's picking description on the second line
    private fun getOrderNameOrDefault(productModel: ProductModel, order: Order): String {
        val orderName = productModel.description.takeIf { order.isPickingOrder }
        return orderName ?: String.emptyString()
    }

    private fun getTagLabelRes(productModel: ProductModel): Int {
        // Any other action, including null, maps to the cancel label.
        return when (productModel.userPreferenceAction) {
            "contact_me" -> R.string.restaurant_messages_user_preferences_contact_me
            "refund" -> R.string.restaurant_messages_user_preferences_refund
            else -> R.string.restaurant_messages_user_preferences_cancel
        }
    }

    private fun getTagDrawable(productModel: ProductModel): Int {
        // This switch must stay in step with getTagLabelRes, which tests the same action values.
        return when (productModel.userPreferenceAction) {
            "contact_me" -> R.drawable.ic_tag_contact_me
            "refund" -> R.drawable.ic_tag_refund
            else -> R.drawable.ic_tag_cancel
        }
    }
}
