/*
 * Turns product data into styled text, icons, colors, button styles and visibility on Android
 * views, mostly through @JvmStatic adapters that take nullable products and return early on null.
 * Name lines run through appendNameLine, then buildQuantityText, then buildNameWithUnit or
 * buildNameLine, which meet in buildNameWithQuantity; whims go to buildHighlightedText instead.
 * Price lines come from appendPricing, which picks a whim total, a discounted line
 * (appendPriceLine plus appendPastedPhrases) or buildPriceString, then may append an edit icon.
 * Composite setters chain name, line break and pricing into one SpannableStringBuilder and assign
 * it to the view once. The object keeps no state, and spans are placed over ranges recorded from
 * the builder length before each append.
 */
package com.valvavan.rennenia.ui.bindings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import com.valvavan.base.extensions.appendDrawable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.storekeeper.R

import java.util.Locale

import android.text.method.LinkMovementMethod
import unnamed.MethodMarker
import unnamed.PriceDifferenceStyler
import unnamed.SaleTypeRules
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue
import unnamed.empty
import unnamed.formatPrice
import com.valvavan.components.widgets.fromHtml
import unnamed.getColorCompat
import unnamed.getDrawableOrNull
import unnamed.highlightRegex
import unnamed.loadImage
import unnamed.rasterizeToSize
import unnamed.setMargins
import unnamed.setSolidColorHex
import unnamed.tintDrawableRes

object DetailProductBinding {
    /**
     * preferredByUser is checked first, so it overrides everything and yields null, which callers
     * render as "?". A non-composite product always shows quantityValue, ignoring quantityString;
     * only composite products use the passed string. Example: a composite product with
     * quantityString "3" gives "3", while a non-composite one with quantityValue 2 gives "2"
     * whatever the string holds.
     */
    fun getQuantity(
        preferredByUser: Boolean = false,
        product: ProductModel,
        quantityString: String?,
    ): String? {
        return when {
            preferredByUser -> null
            !product.isComposite() -> product.quantityValue.toString()
            else -> quantityString
        }
    }

    private fun buildQuantityText(
        context: Context,
        preferredByUser: Boolean,
        product: ProductModel,
    ): CharSequence {
        // Clearing the string for preferred products makes both builders below fall back to "?".
        val quantityString = if (preferredByUser) null else product.quantity.toString()

        // Unit sale types show the quantity glued to the lowercased unit; other types go through
        // getQuantity and the quantity_with_suffix format.
        return if (SaleTypeRules.isUnitSaleType(product.saleType)) {
            buildNameWithUnit(
                context = context,
                name = product.displayName,
                quantity = quantityString,
                unitType = product.unitType,
            )
        } else {
            buildNameLine(
                context = context,
                name = product.displayName,
                qty = getQuantity(preferredByUser, product, quantityString),
            )
        }
    }

    /**
     * Appends nothing unless the view is in review and opaque and the sale type is a weight type.
     * The three spaces are appended only when the icon loads, so a missing drawable leaves the
     * text unchanged. candidateSpan is handed to appendDrawable as its block, and appendPricing
     * later calls enableLinks so that span can take taps.
     */
    private fun appendEditIcon(
        context: Context,
        candidate: SpannableStringBuilder,
        isReviewAndOpaque: Boolean,
        candidateSpan: () -> Unit,
        product: ProductModel,
    ) {
        if (!isReviewAndOpaque || !SaleTypeRules.isWeightSaleType(product.saleType)) return
        loadEditIcon(context)?.let {
            candidate.append("   ")
            candidate.appendDrawable(
                drawable = it,
                block = candidateSpan,
            )
        }
    }

    /**
     * Returns null when ic_edit can't be loaded; otherwise the drawable is rasterized to a square
     * of size_edit_price on both sides and tinted with the valvavan color.
     */
    private fun loadEditIcon(context: Context): Drawable? =
        context
            .getDrawableOrNull(R.drawable.ic_edit)
            ?.let { drawable ->
                val sizeRes = R.dimen.size_edit_price
                drawable.rasterizeToSize(context, sizeRes, sizeRes)
            }?.tintDrawableRes(context, R.color.valvavan)

    // Struck original unit price followed by the unit price including the difference
    private fun buildStruckPrice(
        context: Context,
        unitPrice: Double?,
        difference: Double?,
        quantity: Int,
    ): Spannable {
        // If either value is missing, the result is a plain formatted zero with no strike or bold.
        val (unit, diff) = Pair(unitPrice, difference)
        if (unit == null || diff == null) return formatPrice(0.0).toSpannable()
        // The difference covers the whole line, so it is spread per unit before being added.
        // Example: unit 10.0, difference -4.0, quantity 2 gives 10.0 + (-2.0) = 8.0, shown as
        // struck 10.0 followed by bold 8.0.
        val total = unit + (diff / quantity)
        val struckOld = formatPrice(unit)
        val totalStr = formatPrice(total)
        return SpannableStringBuilder()
            .apply {
                // Strike and medium color cover only the old price; the bold span set below starts
                // after it.
                val start = length
                append(struckOld)
                arrayOf(
                    StrikethroughSpan(),
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.medium),
                    ),
                ).forEach { span ->
                    setSpan(span, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val boldStart = length
                append(" $totalStr")
                // Bold covers the leading space as well as the new total.
                setSpan(StyleSpan(Typeface.BOLD), boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    /**
     * Whims get their capitalized displayName with regex-highlighted quantities; all other
     * products get a quantity prefix. Both branches use black text, and callers pick the name and
     * quantity sizes.
     */
    private fun buildNameSpan(
        product: ProductModel,
        context: Context,
        nameSizeRes: Int,
        quantitySizeRes: Int,
    ): Spannable =
        when {
            product.isWhim -> {
                buildHighlightedText(
                    context = context,
                    text = product.displayName.capitalize(),
                    nameSizeRes = nameSizeRes,
                    quantitySizeRes = quantitySizeRes,
                    defaultColorRes = R.color.black,
                )
            }

            else -> {
                buildQuantitySpan(
                    context = context,
                    product = product,
                    nameSizeRes = nameSizeRes,
                    quantitySizeRes = quantitySizeRes,
                    nameColorRes = R.color.black,
                )
            }
        }

    /**
     * colorStart is taken before anything is appended, so the name color spans both the quantity
     * prefix and the name. When isQuantityHidden is true, only the sized and colored name remains.
     * Example: a unit sale type with quantity 250 and unitType "GR" gives a bold "250gr " at
     * quantitySizeRes, then the name at nameSizeRes.
     */
    private fun buildQuantitySpan(
        context: Context,
        product: ProductModel,
        nameSizeRes: Int,
        quantitySizeRes: Int,
        nameColorRes: Int,
    ): Spannable {
        val quantity = product.quantity.toString()
        val quantityText =
            if (SaleTypeRules.isUnitSaleType(product.saleType)) {
                // No space is placed between number and unit, giving forms like "250gr".
                quantity + product.unitType.lowercase()
            } else {
                context.getString(R.string.quantity_with_suffix, quantity)
            }
        val builder = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, nameColorRes))
        val colorStart = builder.length
        if (!product.isQuantityHidden()) {
            val quantitySize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(quantitySizeRes))
            val quantityStart = builder.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = builder.length
            builder.append(quantityText)
            builder.append(" ")
            // Bold and quantity size both include the trailing space, but not the name.
            builder.setSpan(boldSpan, boldStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(quantitySize, quantityStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val nameSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(nameSizeRes))
        val nameStart = builder.length
        // fromHtml turns markup inside displayName into spans before the name size is applied.
        builder.append(product.displayName.fromHtml())
        builder.setSpan(nameSize, nameStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, colorStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * A null qty shows a bare "?" with no suffix; any other value is wrapped by
     * quantity_with_suffix.
     */
    fun buildNameLine(
        context: Context,
        name: String,
        qty: String?,
    ): CharSequence {
        val quantityText = if (qty == null) "?" else context.getString(R.string.quantity_with_suffix, qty)
        return buildNameWithQuantity(context, name, quantityText)
    }

    /**
     * Only a null quantity gives "?"; otherwise the unit is lowercased and joined without a space,
     * so "2" and "KG" give "2kg".
     */
    fun buildNameWithUnit(
        context: Context,
        name: String,
        quantity: String?,
        unitType: String?,
    ): CharSequence {
        val quantityText =
            quantity?.plus(unitType?.lowercase()) ?: "?"
        return buildNameWithQuantity(context, name, quantityText)
    }

    /**
     * A null product leaves the current text untouched. A null candidateSpan becomes a no-op and a
     * null isReviewAndOpaque becomes false, so no edit icon is added.
     */
    @MethodMarker
    @JvmStatic
    fun setNameDescriptionItem(
        textView: TextView,
        product: ProductModel?,
        isReviewAndOpaque: Boolean?,
        candidateSpan: (() -> Unit)?,
    ) {
        product ?: return
        val builder =
            SpannableStringBuilder().apply {
                // The order (name, break, pricing) sets the layout: the break size span sits
                // between the name spans and the pricing spans.
                appendNameLine(textView.context, product)
                appendLineBreak(textView.context, product)
                appendPricing(
                    view = textView,
                    product = product,
                    candidateSpan = candidateSpan ?: {},
                    isReviewAndOpaque = isReviewAndOpaque ?: false,
                )
            }
        textView.text = builder
    }

    /**
     * When isPriceText is false, only the name line is built. setProductNameFromView calls this
     * with the defaults: no preference, price shown and no edit icon.
     */
    fun setOnHoldProductNameWithUnits(
        textView: TextView,
        product: ProductModel,
        preferredByUser: Boolean = false,
        isPriceText: Boolean = true,
        isReviewAndOpaque: Boolean = false,
        action: () -> Unit = {},
    ) {
        val builder =
            SpannableStringBuilder().apply {
                appendNameLine(textView.context, product, preferredByUser)
                if (isPriceText) {
                    appendLineBreak(textView.context, product)
                    appendPricing(
                        view = textView,
                        product = product,
                        candidateSpan = action,
                        isReviewAndOpaque = isReviewAndOpaque,
                    )
                }
            }
        textView.text = builder
    }

    /**
     * A null saleType is checked as an empty string. getText keeps any styling defined in the
     * product_unit_price resource, while getString returns plain text.
     */
    @MethodMarker
    @JvmStatic
    fun setPriceLabel(
        textView: TextView,
        saleType: String?,
    ) {
        textView.text =
            if (SaleTypeRules.isWeightSaleType(saleType.orEmpty())) {
                textView.context.getString(R.string.scan_total_price)
            } else {
                textView.context.getText(R.string.product_unit_price)
            }
    }

    /**
     * Whims share the total-price title with weight products. A null product is checked with an
     * empty sale type and isWhim false.
     */
    @MethodMarker
    @JvmStatic
    fun setPriceTitle(
        textView: TextView,
        product: ProductModel?,
    ) {
        val isWeight = SaleTypeRules.isWeightSaleType(product?.saleType.orEmpty())
        val isWhim = product?.isWhim ?: false
        textView.setText(if (isWeight || isWhim) R.string.scan_total_price else R.string.product_unit_price)
    }

    /**
     * The branches are tried in order. A weight product with no difference shows totalPriceValue;
     * a weight product with a difference shows priceWithDifference; a non-weight product without a
     * discount shows unitPriceValue. Only a non-weight discounted product reaches null and gets
     * the struck price built below.
     */
    @MethodMarker
    @JvmStatic
    fun setPriceText(
        textView: TextView,
        product: ProductModel?,
    ) {
        product ?: return
        val builder = SpannableStringBuilder()
        val price =
            when {
                SaleTypeRules.isWeightSaleType(product.saleType) &&
                    product.totalPriceDifferenceValue == 0.0
                -> product.totalPriceValue

                SaleTypeRules.isWeightSaleType(product.saleType) -> product.priceWithDifference

                !product.hasDiscount() -> product.unitPriceValue

                else -> null
            }
        // Single prices are bolded here; the struck branch brings its own spans.
        if (price != null) {
            val boldStart = builder.length
            builder.append(formatPrice(price))
            builder.setSpan(StyleSpan(Typeface.BOLD), boldStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(
                buildStruckPrice(
                    textView.context,
                    product.unitPriceValue,
                    product.totalPriceDifferenceValue,
                    product.quantity,
                ),
            )
        }
        textView.text = builder
    }

    /**
     * A replacement image wins unless the view is in review and opaque, then the preferred
     * product's own image, then the removed product's image. With none of these, the ImageView
     * keeps whatever it already shows.
     */
    @MethodMarker
    @JvmStatic
    fun setProductImage(
        imageView: ImageView,
        product: ProductModel?,
        isReviewAndOpaque: Boolean,
    ) {
        product ?: return
        when {
            product.replacedProduct != null && !isReviewAndOpaque ->
                imageView.loadImage(
                    product.replacedProduct!!.image,
                    R.drawable.ic_placeholder,
                    null,
                )

            product.hasPreferredProduct() -> imageView.loadImage(product.image, R.drawable.ic_placeholder, null)
            product.hasRemovedProduct() -> imageView.loadImage(product.removedProduct?.image, R.drawable.ic_placeholder, null)
            else -> Unit
        }
    }

    /**
     * colorLabel must be a string that Color.parseColor accepts, such as "#FF0000", or toColorInt
     * throws; null falls back to black. Example: text "weight" becomes a bold, colored "Weight:"
     * followed by a space and the value.
     */
    @MethodMarker
    @JvmStatic
    fun setLabelValue(
        textView: TextView,
        text: String?,
        colorLabel: String?,
        value: String?,
        firtLabel: Boolean?,
    ) {
        val color =
            colorLabel?.toColorInt()
                ?: ContextCompat.getColor(textView.context, R.color.black)
        // A null text makes colonText null, so no label or separating space is added.
        val colonText = text?.plus(":")?.capitalize(Locale.ROOT)
        val builder = SpannableStringBuilder()
        if (!colonText.isNullOrEmpty()) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = builder.length
            val colorSpan = ForegroundColorSpan(color)
            val colorStart = builder.length
            builder.append(colonText)
            builder.setSpan(colorSpan, colorStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(boldSpan, boldStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // An empty value shows only the label built above.
        if (!value.isNullOrEmpty()) {
            // The space is added only when a label precedes the value.
            if (builder.isNotEmpty()) builder.append(" ")
            builder.append(value)
        }
        textView.text = builder
        // Only a true flag applies the rounded box, padding and bottom margin; false or null
        // leaves whatever background, padding and margin the view already has.
        if (firtLabel == true) {
            val horizontalPadding =
                textView.context.resources
                    .getDimensionPixelSize(R.dimen.spacing_standard)
            val verticalPadding =
                textView.context.resources
                    .getDimensionPixelSize(R.dimen.spacing_xxsmall)
            textView.setBackgroundResource(R.drawable.box_white_rounded_4dp_radius)
            textView.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding,
            )
            val bottomMargin =
                textView.context.resources
                    .getDimensionPixelSize(R.dimen.spacing_empty)
            textView.setMargins(bottom = bottomMargin)
        }
    }

    /**
     * The view is shown only for a declined, non-rejected product, and only then does
     * PriceDifferenceStyler set the message. A null product leaves visibility as it was.
     */
    @MethodMarker
    @JvmStatic
    fun setDifferenceStatus(
        textView: TextView,
        product: ProductModel?,
    ) {
        product ?: return
        if (product.isRejected() || !product.hasDeclinedStatus()) {
            textView.visibility = GONE
        } else {
            PriceDifferenceStyler.setPriceDifferenceMessage(
                textView,
                product.priceDifferenceState,
                product.priceDifferenceMessage,
            )
            textView.visibility = VISIBLE
        }
    }

    /**
     * A null product returns without changing visibility. Declined products get the fixed declined
     * text from setDeclinedPriceDifference, and other products get the styler message.
     */
    @MethodMarker
    @JvmStatic
    fun setStatusTextOrHide(
        textView: TextView,
        product: ProductModel?,
    ) {
        // This method hides the view for rejected products and shows it for all others.
        when {
            product == null -> return
            product.isRejected() -> {
                textView.visibility = GONE
                return
            }
            else -> {
                textView.visibility = VISIBLE
                if (product.hasDeclinedStatus()) {
                    textView.setDeclinedPriceDifference()
                } else {
                    PriceDifferenceStyler.setPriceDifferenceMessage(
                        textView,
                        product.priceDifferenceState,
                        product.priceDifferenceMessage,
                    )
                }
            }
        }
    }

    /**
     * Writes the declined message in bold valvavan color, with both spans covering the whole
     * string.
     */
    private fun TextView.setDeclinedPriceDifference() {
        val builder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = builder.length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.valvavan))
        val colorStart = builder.length
        builder.append(context.getString(R.string.report_price_difference_declined))
        builder.setSpan(colorSpan, colorStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldSpan, boldStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

    /**
     * Uses the same priority as setProductImage, but a replacement is skipped when preferredByUser
     * is true rather than when the view is in review. When no branch matches, the text is left
     * unchanged.
     */
    @MethodMarker
    @JvmStatic
    fun setProductNameFromView(
        textView: TextView,
        view: ProductModelView?,
        preferredByUser: Boolean,
    ) {
        val product = view?.orderProduct ?: return
        when {
            product.replacedProduct != null && !preferredByUser ->
                setOnHoldProductNameWithUnits(textView, product.replacedProduct!!)

            product.hasPreferredProduct() -> setOnHoldProductNameWithUnits(textView, product)
            product.hasRemovedProduct() ->
                product.removedProduct?.let { setOnHoldProductNameWithUnits(textView, it) }

            else -> Unit
        }
    }

    /**
     * Shows the layout when the product has a removed product, has a replacement, or the caller
     * flags it as removed; otherwise hides it.
     */
    @MethodMarker
    @JvmStatic
    fun setLayoutVisibility(
        layout: ConstraintLayout,
        view: ProductModelView?,
        isRemovedProduct: Boolean,
    ) {
        view ?: return
        val loadInLayoutSubstitution =
            view.orderProduct.hasRemovedProduct() ||
                view.orderProduct.replacedProduct != null ||
                isRemovedProduct
        layout.visibility = if (loadInLayoutSubstitution) VISIBLE else GONE
    }

    /**
     * Builds only the name line, with no line break or pricing, using the default preferredByUser
     * false.
     */
    @MethodMarker
    @JvmStatic
    fun setProductNameOnly(
        textView: TextView,
        product: ProductModel?,
    ) {
        product ?: return
        val spannable =
            SpannableStringBuilder().apply {
                appendNameLine(textView.context, product)
            }
        textView.text = spannable
    }

    /**
     * Uses the smaller subtitle and h3 sizes. For weighted sale types, a status line is added
     * whose spans start before the newline, so the newline is also bold, medium-colored and
     * subtitle-sized.
     */
    fun setProductNameWithStatus(
        textView: TextView,
        product: ProductModel,
    ) {
        val spannable = buildNameSpan(product, textView.context, R.dimen.font_subtitle, R.dimen.font_h3)
        val builder = SpannableStringBuilder(spannable)
        if (SaleTypeRules.isWeightedSaleType(product.saleType)) {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.medium))
            val colorStart = builder.length
            val sizeSpan = AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
            val sizeStart = builder.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = builder.length
            builder.append('\n')
            builder.append(product.displayStatus)
            builder.setSpan(boldSpan, boldStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(sizeSpan, sizeStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, colorStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    fun setProductNameSpan(
        textView: TextView,
        product: ProductModel,
    ) {
        // Uses the larger h3 and h2 sizes with no status line.
        textView.text = buildNameSpan(product, textView.context, R.dimen.font_h3, R.dimen.font_h2)
    }

    /**
     * Branches are tried in order: the isWithoutQuantity flag empties the subtitle, then weighted
     * products show displayStatus, then any non-empty approximateQuantity is shown.
     */
    fun setProductSubtitle(
        textView: TextView,
        product: ProductModel,
        isWithoutQuantity: Boolean,
    ) {
        val subtitle: CharSequence =
            when {
                isWithoutQuantity -> {
                    String.empty()
                }

                SaleTypeRules.isWeightedSaleType(product.saleType) -> {
                    product.displayStatus
                }

                product.approximateQuantity.isNotEmpty() -> {
                    product.approximateQuantity
                }

                else -> {
                    String.empty()
                }
            }

        textView.apply {
            // Whims are always hidden, even with a non-empty subtitle, yet the text is still set.
            isVisible = subtitle.isNotEmpty() && !product.isWhim
            text = subtitle
        }
    }

    fun setProductPrice(
        textView: TextView,
        product: ProductModel,
    ) {
        // Whims show a plain formatted total. Discounted products get buildDiscountPrice, which
        // has a strike but no bold. Others get the plain string from buildPriceString.
        textView.text =
            when {
                product.isWhim -> formatPrice(product.totalPriceValue)
                product.hasDiscount() -> buildDiscountPrice(textView.context, product)
                else -> buildPriceString(textView.context, product)
            }
    }

    // Quantity in bold, then the name in a smaller size
    private fun buildNameWithQuantity(
        context: Context,
        name: String,
        quantitySuffix: String,
    ): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val quantitySize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))
            val quantityStart = length
            append(quantitySuffix)
            setSpan(quantitySize, quantityStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            // The separating space carries no span, so it uses the view's default size.
            append(" ")
            val nameSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
            val nameStart = length
            append(name.fromHtml())
            setSpan(nameSize, nameStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    // Whims get one line break, other products an extra blank line
    private fun SpannableStringBuilder.appendLineBreak(
        context: Context,
        product: ProductModel,
        sizeRes: Int = R.dimen.font_subtitle,
    ) {
        // The size span covers the newlines, so sizeRes sets the height of the break and of the
        // blank line.
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeRes))
        val start = length
        if (!product.isWhim) append('\n')
        append('\n')
        setSpan(sizeSpan, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Highlights quantities like 1x or 250gr in bold at quantitySizeRes
    private fun buildHighlightedText(
        context: Context,
        text: String,
        nameSizeRes: Int,
        quantitySizeRes: Int,
        defaultColorRes: Int,
    ): Spannable =
        SpannableStringBuilder()
            .apply {
                val nameSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(nameSizeRes))
                val startName = length
                val color = ForegroundColorSpan(ContextCompat.getColor(context, defaultColorRes))
                val startColor = length
                append(text)
                setSpan(color, startColor, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(nameSize, startName, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                // The pattern needs digits directly followed by x or gr: "2x" and "250gr" match,
                // while "2 x" or "250g" do not.
                highlightRegex(
                    "([0-9]+(x|gr))",
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(quantitySizeRes)),
                )
            }

    /**
     * A null product leaves the view as it was. Otherwise the background, icon and white tint are
     * set even when the view is then hidden, so visibility depends only on isSubstitutable.
     */
    @MethodMarker
    @JvmStatic
    fun setProductIcon(
        imageView: ImageView,
        product: ProductModel?,
    ) {
        product ?: return

        // The circle drawable is recolored with the order's color; if it can't be loaded, the
        // background is cleared to null.
        val circleBackground =
            imageView.context
                .getDrawableOrNull(R.drawable.circle_bluewood_white_border)
                ?.setSolidColorHex(product.orderColor)

        imageView.background = circleBackground

        imageView.context
            .getDrawableOrNull(product.getStatusIcon())
            .let { imageView.setImageDrawable(it) }

        // Every status icon is tinted white regardless of which drawable was chosen.
        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(
                Color.WHITE,
            ),
        )

        imageView.isVisible = product.isSubstitutable()
    }

    /**
     * The first matching condition wins, so the order decides between states that overlap.
     * Example: a removed sub-product that also needs attention shows ic_product_removed, and an
     * unavailable product never reaches the attention check.
     */
    private fun ProductModel.getStatusIcon(): Int =
        when {
            isRemovedSubProduct() -> R.drawable.ic_product_removed
            isUnavailable() -> R.drawable.ic_general_delete_picking
            needsAttention() -> R.drawable.ic_product_difference_status_prohibition
            isAddable() -> {
                R.drawable.ic_plus_white
            }

            shouldShowConfirmed() -> {
                R.drawable.ic_product_difference_status_confirmed
            }

            isSubstitutionPending() -> {
                R.drawable.ic_replacement
            }
            else -> R.drawable.ic_market_cart
        }

    /**
     * && binds tighter than ||, so this reads as (not single order, or neither product nor limited
     * stock) and not a sub-product, or else a sub-product that is found or removed. Example: a
     * non-sub item in a single order with isProduct true gives false and hides the icon.
     */
    private fun ProductModel.isSubstitutable(): Boolean =
        (!this.orderIsSingle || !this.isProduct() && !this.isLimitedStock()) && !this.isSubProduct ||
            this.isSubProduct && (this.isFound() || this.isRemoved())

    private fun ProductModel.isAddable(): Boolean {
        // True only when picking is still to do and the product originates from the user.
        return isPickingToDo() && isOriginUser()
    }

    /**
     * The second group also requires isSubstitutionApproved, which already satisfies the first
     * group, so the result is true exactly when the category label is FOUND or the substitution is
     * approved.
     */
    private fun ProductModel.shouldShowConfirmed(): Boolean =
        (
            this.categoryType == ProductModel.PickingCategoryType.FOUND.label ||
                this.isSubstitutionApproved()
        ) ||
            (
                !this.priceDifferenceState.isNullOrEmpty() &&
                    this.priceDifferenceState == "confirmed" &&
                    this.isSubstitutionApproved()
            )

    /**
     * Only sub-products count; a removed top-level product falls through to the later checks.
     */
    private fun ProductModel.isRemovedSubProduct() = this.isSubProduct && this.isRemoved()

    /**
     * Any rejected product already satisfies the second clause, so this is true for rejected,
     * deleted, or whims whose whimState is "canceled".
     */
    private fun ProductModel.isUnavailable() =
        (this.isRejected() && this.isPending()) ||
            (this.isRejected()) ||
            (this.isDeleted) ||
            (this.isWhim && this.whimState == "canceled")

    /**
     * Any non-empty priceDifferenceState other than "confirmed" is enough. Temporary products need
     * attention until picking is done, as do pending whims and pending or declined substitutions.
     */
    private fun ProductModel.needsAttention() =
        (this.isSubstitutionPending() && (this.isPending() || this.hasDeclinedStatus())) ||
            (!this.priceDifferenceState.isNullOrEmpty() && this.priceDifferenceState != "confirmed") ||
            (this.isTemporary && !this.isPickingDone()) ||
            (this.isWhim && this.whimState == "pending")

    /**
     * Whims are checked first. Deleted products awaiting approval get the removal-pending tag, and
     * every other case gets the generic deleted-product tag.
     */
    @MethodMarker
    @JvmStatic
    fun setSubstitutionTag(
        textView: TextView,
        product: ProductModel?,
    ) {
        product ?: return
        textView.setText(
            when {
                product.isWhim -> R.string.whim_deleted
                product.isDeleted && product.approvalStatus == "pending" ->
                    R.string.substitutions_removal_pending
                else -> R.string.product_substitution_tag_deleted_product
            },
        )
    }

    /**
     * Builds only the pricing part, without a name line or break. A null priceSizeRes falls back
     * to font_subtitle, the same default appendPricing uses.
     */
    @MethodMarker
    @JvmStatic
    fun setShowPickingProductPrice(
        textView: TextView,
        product: ProductModel?,
        isReviewAndOpaque: Boolean?,
        candidateSpan: (() -> Unit)?,
        priceSizeRes: Int?,
    ) {
        product ?: return
        val builder =
            SpannableStringBuilder().apply {
                appendPricing(
                    view = textView,
                    product = product,
                    candidateSpan = candidateSpan ?: {},
                    isReviewAndOpaque = isReviewAndOpaque ?: false,
                    priceSizeRes = priceSizeRes ?: R.dimen.font_subtitle,
                )
            }
        textView.text = builder
    }

    /**
     * Temporary products get the gray bordered box with medium text; all others get the primary
     * selector with white text.
     */
    @MethodMarker
    @JvmStatic
    fun setCopyButtonStyle(
        button: Button,
        product: ProductModel?,
    ) {
        product ?: return
        if (product.isTemporary) {
            button.background =
                button.context.getDrawableOrNull(
                    R.drawable.box_borders_gray_fill_with_white,
                )
            button.setTextColor(ContextCompat.getColor(button.context, R.color.medium))
        } else {
            button.background =
                button.context.getDrawableOrNull(
                    R.drawable.selector_background_button,
                )
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        }
    }

    @MethodMarker
    @JvmStatic
    fun setActionButtonStyle(
        button: Button,
        product: ProductModel?,
    ) {
        product ?: return
        // Primary styling applies to products in review that are not pending, to found products
        // (except sub-products with a declined status), and to pending sub-products; every other
        // case gets the gray style.
        if ((product.isPickingInReview() && !product.isPending()) ||
            (product.isFound() && (!product.isSubProduct || !product.hasDeclinedStatus())) ||
            (product.isSubProduct && product.isPending())
        ) {
            button.background =
                button.context.getDrawableOrNull(
                    R.drawable.selector_background_button,
                )
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        } else {
            button.background =
                button.context.getDrawableOrNull(
                    R.drawable.box_borders_gray_fill_with_white,
                )
            button.setTextColor(ContextCompat.getColor(button.context, R.color.medium))
        }
    }

    /**
     * Multi-EAN titles keep their case and sit at the top; single-EAN titles are upper-cased and
     * centered vertically.
     */
    @MethodMarker
    @JvmStatic
    fun setEanTitle(
        textView: TextView,
        isMultiEan: Boolean,
    ) {
        if (isMultiEan) {
            textView.text = textView.context.getString(R.string.copy_multi_ean)
            textView.isAllCaps = false
            textView.gravity = Gravity.TOP
        } else {
            textView.text = textView.context.getString(R.string.copy_ean)
            textView.isAllCaps = true
            textView.gravity = Gravity.CENTER_VERTICAL
        }
    }

    @MethodMarker
    @JvmStatic
    fun setPriceValue(
        textView: TextView,
        price: String,
    ) {
        textView.text =
            if (price.toDouble() > 0.0) {
                SpannableStringBuilder().apply {
                    val context = textView.context
                    val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
                    val sizeStart = length
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.black))
                    val colorStart = length
                    append(formatPrice(price.toDouble()))
                    setSpan(colorSpan, colorStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(sizeSpan, sizeStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                ""
            }
    }

    @MethodMarker
    @JvmStatic
    fun setVisibilityIfBoth(
        textView: TextView,
        listEan: Boolean,
        isEanAndOpaque: Boolean,
    ) {
        // Visible only when both flags are true.
        textView.isVisible = listEan && isEanAndOpaque
    }

    @MethodMarker
    @JvmStatic
    fun setConfirmButtonStyle(
        button: Button,
        product: ProductModel?,
    ) {
        product ?: return
        // Despite the local name, temporary products and whims also count, and all three get the
        // primary style with white text. This is the opposite of setCopyButtonStyle for temporary
        // products.
        val isRejected = product.isRejected() || product.isTemporary || product.isWhim
        button.background =
            button.context.getDrawableOrNull(
                if (isRejected) R.drawable.selector_background_button else R.drawable.box_borders_gray_fill_with_white,
            )
        button.setTextColor(ContextCompat.getColor(button.context, if (isRejected) R.color.white else R.color.medium))
    }

    /**
     * Any non-zero difference counts, positive or negative, unless the product is declined or
     * rejected.
     */
    private fun ProductModel.hasDiscount(): Boolean =
        totalPriceDifferenceValue != 0.0 &&
            !hasDeclinedStatus() &&
            !isRejected()

    /**
     * Weight sale types get nothing. Others get a space and then a dash-joined pair: the
     * each-product label, and the formatted quantity with the lowercased unit.
     */
    private fun SpannableStringBuilder.appendPastedPhrases(
        context: Context,
        product: ProductModel,
    ) {
        if (!SaleTypeRules.isWeightSaleType(product.saleType)) {
            append(" ")
            append(
                context.getString(
                    R.string.format_dash,
                    context.getString(
                        R.string.copy_each_product,
                    ),
                    context.getString(
                        R.string.format_pasted_phrases,
                        product.getFormatQuantity(),
                        product.unitType.lowercase(),
                    ),
                ),
            )
        }
    }

    /**
     * Weight products show the bold total label with priceWithDifference. Others show the struck
     * unit price from buildStruckPrice, which carries its own strike, color and bold spans.
     */
    private fun SpannableStringBuilder.appendPriceLine(
        product: ProductModel,
        context: Context,
    ) {
        if (SaleTypeRules.isWeightSaleType(product.saleType)) {
            val boldStart = length
            append(
                context.getString(
                    R.string.format_colon,
                    context.getString(R.string.scan_total_price),
                    formatPrice(product.priceWithDifference),
                ),
            )
            setSpan(StyleSpan(Typeface.BOLD), boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            append(
                buildStruckPrice(
                    context = context,
                    unitPrice = product.unitPriceValue,
                    difference = product.totalPriceDifferenceValue,
                    quantity = product.quantity,
                ),
            )
        }
    }

    /**
     * Follows appendPriceLine, but with only a strike and no medium color or bold, and returns its
     * own builder. Example: unit 5.0, difference 3.0, quantity 3 shows struck 5.0 then 6.0,
     * followed by the pasted phrases for non-weight products.
     */
    private fun buildDiscountPrice(
        context: Context,
        product: ProductModel,
    ): Spannable {
        val builder = SpannableStringBuilder()
        if (SaleTypeRules.isWeightSaleType(product.saleType)) {
            builder.append(
                context.getString(
                    R.string.format_colon,
                    context.getString(R.string.scan_total_price),
                    formatPrice(product.priceWithDifference),
                ),
            )
        } else {
            val unitPrice = formatPrice(product.unitPriceValue)
            // Divides the whole-line difference by quantity to get the adjusted unit price.
            val totalPrice = formatPrice(product.unitPriceValue + product.totalPriceDifferenceValue / product.quantity)
            val strikeStart = builder.length
            builder.append(unitPrice)
            builder.setSpan(StrikethroughSpan(), strikeStart, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" $totalPrice")
        }
        builder.appendPastedPhrases(context, product)
        return builder
    }

    /**
     * The color and size spans are recorded at the start and set last, so they cover everything
     * appended here, including the edit icon. Whims show only a bold total, and no edit icon or
     * link handling is added for them.
     */
    private fun SpannableStringBuilder.appendPricing(
        view: TextView,
        product: ProductModel,
        candidateSpan: () -> Unit,
        isReviewAndOpaque: Boolean,
        priceSizeRes: Int = R.dimen.font_subtitle,
    ) {
        val context = view.context
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(priceSizeRes))
        val sizeStart = length
        val colorSpan = ForegroundColorSpan(context.getColorCompat(R.color.blue_ship_cove))
        val colorStart = length
        if (product.isWhim) {
            val boldStart = length
            append(formatPrice(product.totalPriceValue))
            setSpan(StyleSpan(Typeface.BOLD), boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            if (product.hasDiscount()) {
                appendPriceLine(product, context)
                val boldStart = length
                // In the discount branch, the bold span covers only the pasted phrases; the price
                // line brings its own styling.
                appendPastedPhrases(context, product)
                setSpan(StyleSpan(Typeface.BOLD), boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val boldStart = length
                append(buildPriceString(context, product))
                setSpan(StyleSpan(Typeface.BOLD), boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            appendEditIcon(context, this, isReviewAndOpaque, candidateSpan, product)
            // This changes the TextView itself, not the builder, so it takes effect before the
            // caller assigns the text.
            view.enableLinks()
        }
        setSpan(colorSpan, colorStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(sizeSpan, sizeStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Lets the edit icon span receive clicks without making the whole text clickable
    private fun TextView.enableLinks() {
        movementMethod = LinkMovementMethod.getInstance()
        isClickable = false
        isLongClickable = false
    }

    /**
     * Whims use the raw name without capitalizing it, unlike buildNameSpan, which capitalizes
     * displayName. Other products go through buildQuantityText, using preferredByUser.
     */
    private fun SpannableStringBuilder.appendNameLine(
        context: Context,
        product: ProductModel,
        preferredByUser: Boolean = false,
    ) {
        append(
            if (product.isWhim) {
                buildHighlightedText(
                    context = context,
                    text = product.name,
                    nameSizeRes = R.dimen.font_subtitle,
                    quantitySizeRes = R.dimen.font_h3,
                    defaultColorRes = R.color.black,
                )
            } else {
                buildQuantityText(context, preferredByUser, product)
            },
        )
    }

    /**
     * Returns a plain String, so callers add bold or other spans themselves. Weight products show
     * the total price label with totalPriceValue. Others show the unit price with the each-product
     * label, dash-joined to displayStatus.
     */
    fun buildPriceString(
        context: Context,
        product: ProductModel,
    ): String =
        if (SaleTypeRules.isWeightSaleType(product.saleType)) {
            context.getString(
                R.string.format_colon,
                context.getString(R.string.scan_total_price),
                formatPrice(product.totalPriceValue),
            )
        } else {
            context.getString(
                R.string.format_dash,
                context.getString(
                    R.string.format_two_words,
                    formatPrice(product.unitPriceValue),
                    context.getString(R.string.copy_each_product),
                ),
                product.displayStatus,
            )
        }

    @MethodMarker
    @JvmStatic
    fun setAlphaForProduct(
        view: View,
        product: ProductModel?,
    ) {
        product ?: return
        // Removed sub-products stay fully opaque; only removed top-level products are dimmed to
        // half alpha.
        val alpha =
            when {
                (product.isSubProduct && product.isRemoved()) -> 1.0f
                product.isRemoved() -> 0.5f
                else -> 1.0f
            }
        view.alpha = alpha
    }

    @MethodMarker
    @JvmStatic
    fun setCashlessPreferenceText(
        textView: TextView,
        product: ProductModel?,
    ) {
        // A null product or any action not listed falls through to the cancel description.
        val description =
            when (product?.userPreferenceAction) {
                "refund" -> R.string.order_no_cashless_preference_refund_description
                "merchants_recommendation" -> {
                    R.string.order_no_cashless_preference_merchants_recommendation_description
                }
                "contact_me" -> R.string.order_no_cashless_preference_contact_me_description
                else -> R.string.order_no_cashless_preference_cancel_description
            }
        textView.text =
            textView.context.getString(
                description,
            )
    }

    @MethodMarker
    @JvmStatic
    fun setCashlessPreferenceIcon(
        imageView: ImageView,
        product: ProductModel?,
    ) {
        // Uses the same action keys as the text adapters, with the chat-support icon as the
        // fallback.
        val iconRes =
            when (product?.userPreferenceAction) {
                "refund" -> R.drawable.ic_general_delete_picking
                "merchants_recommendation" -> {
                    R.drawable.ic_gorrito_bigotes
                }
                "contact_me" -> R.drawable.ic_change_to_user
                else -> R.drawable.ic_chat_support
            }
        imageView.setImageDrawable(
            imageView.context.getDrawableOrNull(
                iconRes,
            ),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setCashlessPreferenceTitle(
        textView: TextView,
        product: ProductModel?,
    ) {
        // userFirstName is passed as a format argument to whichever title resource is chosen.
        val titleRes =
            when (product?.userPreferenceAction) {
                "refund" -> R.string.order_no_cashless_preference_refund_title
                "merchants_recommendation" -> {
                    R.string.order_no_cashless_preference_merchants_recommendation_title
                }
                "contact_me" -> R.string.order_no_cashless_preference_contact_me_title
                else -> R.string.order_no_cashless_preference_cancel_title
            }
        textView.text =
            textView.context.getString(
                titleRes,
                product?.userFirstName,
            )
    }

    @MethodMarker
    @JvmStatic
    fun setCashlessPreferenceButton(
        button: Button,
        product: ProductModel?,
    ) {
        // The merchants_recommendation case reuses copy_change, and unknown actions get the
        // contact-support label.
        val labelRes =
            when (product?.userPreferenceAction) {
                "refund" -> R.string.order_no_cashless_preference_refund_button
                "merchants_recommendation" -> {
                    R.string.copy_change
                }
                "contact_me" -> R.string.order_no_cashless_preference_contact_me_button
                else -> R.string.order_no_cashless_preference_contact_support_button
            }
        button.text = button.context.getString(labelRes)
    }

    @MethodMarker
    @JvmStatic
    fun setChangeButtonText(
        button: Button,
        product: ProductModel?,
    ) {
        product ?: return
        button.text =
            button.context.getString(
                when {
                    // Rejected products offer copy_change; all others get copy_not_found.
                    product.isRejected() -> R.string.copy_change
                    else -> R.string.copy_not_found
                },
            )
    }

    @MethodMarker
    @JvmStatic
    fun setFindButtonText(
        button: Button,
        product: ProductModel?,
    ) {
        product ?: return
        val stringRes =
            when {
                // Only non-declined products with a replacement offer to find the original;
                // everything else reads scan_found.
                !product.hasDeclinedStatus() && product.replacedProduct != null -> R.string.copy_find_original
                else -> R.string.scan_found
            }
        button.text = button.context.getString(stringRes)
    }

    @MethodMarker
    @JvmStatic
    fun setContainerVisibility(
        container: View,
        product: ProductModel?,
    ) {
        // By precedence, this reads as: not a removed sub-product, and either (declined with a
        // pending, approved or missing substitution state) or (pending and not rejected). A null
        // product leaves isValid null.
        val isValid =
            product?.let {
                (!it.isSubProduct || !it.isRemoved()) &&
                    (
                        it.hasDeclinedStatus() &&
                            (
                                it.isSubstitutionPending() ||
                                    it.isSubstitutionApproved() ||
                                    !it.hasSubstitutionState()
                            ) ||
                            (it.isPending() && !it.isRejected())
                    )
            }
        container.visibility = if (isValid.booleanOrFalse()) VISIBLE else GONE
    }

    @MethodMarker
    @JvmStatic
    fun setCodesText(
        textView: TextView,
        name: String?,
        attributes: List<String>?,
    ) {
        // Without attributes, only the name is shown, with its trailing four digits highlighted,
        // and the text sits centered vertically.
        if (attributes?.isEmpty().booleanOrTrue()) {
            textView.text =
                name.orEmpty().highlightRegex(
                    "([0-9]){4}$",
                    StyleSpan(Typeface.BOLD),
                )
            textView.gravity = Gravity.CENTER_VERTICAL
        } else {
            val list =
                attributes?.toMutableList() ?: mutableListOf()
            val builder = SpannableStringBuilder()
            // The name is put first when it isn't blank, so it joins the attribute list.
            if (name.orEmpty().shouldAddName(list)) {
                list.add(0, name.orEmpty())
            }
            // Last is decided by position, so only the final entry gets no trailing comma.
            list.forEachIndexed { index, text ->
                val isLast = index == list.lastIndex
                // Middle entries use a pattern that also takes the ", " suffix. Example: name "Box
                // 1234" with attribute "A 5678" gives "Box 1234, A 5678", where "1234, " and
                // "5678" are highlighted bold.
                builder.append(
                    (if (isLast) text else "$text, ").highlightRegex(
                        if (isLast) {
                            "([0-9]){4}$"
                        } else {
                            "([0-9]){4},\\s$"
                        },
                        StyleSpan(Typeface.BOLD),
                    ),
                )
            }
            textView.text = builder
            textView.gravity = Gravity.TOP
        }
    }

    @MethodMarker
    @JvmStatic
    fun setSubstitutionLayoutVisibility(
        layout: ConstraintLayout,
        view: ProductModelView?,
        isRemovedProduct: Boolean,
    ) {
        // Delegates to setLayoutVisibility with the same visibility rule.
        setLayoutVisibility(layout, view, isRemovedProduct)
    }

    /**
     * True only for a non-blank name and a non-empty attribute list.
     */
    private fun String.shouldAddName(attributes: List<String>) =
        this
            .isNotBlank() &&
            attributes.isNotEmpty()

    @MethodMarker
    @JvmStatic
    fun setDeleteTitle(
        textView: TextView,
        nameProduct: String?,
        replaceProduct: Boolean,
        isReplacedByUser: Boolean,
    ) {
        val context = textView.context
        // With replaceProduct, a fixed bold h4 title is shown. Otherwise the name goes into the
        // not-replace or refund template, and the pattern styles the first line, newline included,
        // in bold h4; a template without a newline gets no styling.
        textView.text =
            if (replaceProduct) {
                SpannableStringBuilder().apply {
                    val titleSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))
                    val sizeStart = length
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val boldStart = length
                    append(context.getString(R.string.picking_title_delete_product))
                    setSpan(boldSpan, boldStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(titleSize, sizeStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                context
                    .getString(
                        if (isReplacedByUser) {
                            R.string.picking_title_not_replace
                        } else {
                            R.string.picking_refund_title_delete
                        },
                        nameProduct,
                    ).highlightRegex(
                        "^(.*?)\\n",
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(R.dimen.font_h4),
                        ),
                        StyleSpan(Typeface.BOLD),
                    )
            }
    }

    // Adapters of the product detail layout (ActivityProductDetailBindingImpl).

    @JvmStatic
    fun bindRemoveButtonText(button: Button, product: ProductModel?) {
        product ?: return
        // Whims read "remove" and other products read "delete".
        button.setText(if (product.isWhim) R.string.remove_product else R.string.delete_product)
    }

    // A product already deleted can't be deleted again.
    @JvmStatic
    fun bindRemoveButtonState(button: Button, product: ProductModel?) {
        product ?: return
        button.isEnabled = !product.isDeleted
    }

    // Bolds each highlighted word found in the text.
    @JvmStatic
    fun setHighlightedText(textView: TextView, text: String?, words: List<String>?) {
        text ?: return
        val builder = SpannableStringBuilder(text)
        words.orEmpty().forEach { word ->
            val start = text.indexOf(word, ignoreCase = true)
            if (start >= 0) builder.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    // Inactive text is dimmed; collapsed text keeps to one line.
    @JvmStatic
    fun applyTextStyle(textView: TextView, isActive: Boolean, isExpanded: Boolean) {
        textView.alpha = if (isActive) 1.0f else 0.5f
        // Int.MAX_VALUE lifts the line limit when the text is expanded.
        textView.maxLines = if (isExpanded) Int.MAX_VALUE else 1
    }

    @JvmStatic
    fun bindInstructions(textView: TextView, hasInstructions: Boolean) {
        // The view is visible only when hasInstructions is true.
        textView.isVisible = hasInstructions
    }

    @JvmStatic
    fun bindUnit(textView: TextView, product: ProductModel?) {
        product ?: return
        // formatUnits is shown when present, and unitType otherwise.
        textView.text = product.formatUnits ?: product.unitType
    }

    // A product the user prefers has no known quantity yet and shows "?".
    @JvmStatic
    fun bindQuantity(textView: TextView, product: ProductModel?) {
        product ?: return
        // Non-composite products show quantityValue rather than getFormatQuantity, because
        // getQuantity checks composition first.
        textView.text = getQuantity(product.isPreferredByUser, product, product.getFormatQuantity()) ?: "?"
    }

    @JvmStatic
    fun bindBrand(textView: TextView, product: ProductModel?) {
        product ?: return
        // The description is always set; a blank one just hides the view.
        textView.text = product.description
        textView.isVisible = product.description.isNotBlank()
    }
}
