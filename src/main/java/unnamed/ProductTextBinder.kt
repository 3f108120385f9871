/*
 * Turns ProductModel state and plain values into text, colors, spans, backgrounds and visibility
 * on Android views. It does this through static binder methods that @JvmStatic exposes to Java.
 * Public binders read the model and pick string, color and dimension resources, then hand off to
 * private builders that assemble SpannableStringBuilder text from bold, size and color spans.
 * Quantity text flows from buildTotalText into buildPriceText or buildQuantityText, depending on
 * the sale type, and both end in buildTwoWordSpan or buildQuantityWithLabelSpan. Several binders
 * leave the view untouched when their product or value argument is null, and the object keeps no
 * state of its own.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.valvavan.rennenia.extensions.appendDrawable
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel.PickingCategoryType
import com.valvavan.storekeeper.R

object ProductTextBinder {

    /**
     * Branches are checked top to bottom and the first match wins, so order decides the tag: a
     * product that is both pending and deleted skips the fourth branch and gets the
     * removal-pending text. yellow_typo_dark on yellow_light marks approvals and pending states,
     * and color_red_dark on red_light marks rejections, canceled whims and removed combo items. If
     * nothing matches, the view is hidden.
     */
    private fun bindStatusTag(view: TextView, product: ProductModel) {
        when {
            // Picker-approved products split by outcome: deleted ones get the refund tag and
            // replaced ones get the replacement tag. Approved products that are neither fall
            // through to the later checks.
            product.isPickerApproved() && product.isDeleted -> {
                val text = view.context.getString(R.string.copy_tag_picker_approved_refund)
                PriceDifferenceStyler.setStyledText(view, text, R.color.yellow_typo_dark, R.color.yellow_light)
            }
            product.isPickerApproved() && product.isReplacedProduct -> {
                val text = view.context.getString(R.string.copy_tag_picker_approved_replacement)
                PriceDifferenceStyler.setStyledText(view, text, R.color.yellow_typo_dark, R.color.yellow_light)
            }
            product.isRejected() -> {
                val text = with(view) {
                    // Temporary products get their own rejection wording; every other rejection
                    // uses the generic not-approved text.
                    if (product.isTemporary) {
                        context.getString(R.string.product_rejected_tag_temporal)
                    } else {
                        context.getString(R.string.substitutions_not_approved_by_user)
                    }
                }
                PriceDifferenceStyler.setStyledText(view, text, R.color.color_red_dark, R.color.red_light)
            }
            !product.isDeleted && product.isPending() -> {
                // isTemporary is checked before hasProductSuggestion, so a temporary product with
                // a suggestion still shows the client-approval text.
                val text = view.context.getString(when {
                    product.isTemporary -> R.string.product_pending_approval_client
                    product.hasProductSuggestion() -> R.string.substitutions_custumer_sugest_product
                    else -> R.string.substitutions_substitution_pending
                })
                PriceDifferenceStyler.setStyledText(view, text, R.color.yellow_typo_dark, R.color.yellow_light)
            }
            // Only deleted pending products reach this branch, since non-deleted pending ones
            // matched the branch above.
            product.isPending() -> {
                val text = view.context.getString(R.string.substitutions_removal_pending)
                PriceDifferenceStyler.setStyledText(view, text, R.color.yellow_typo_dark, R.color.yellow_light)
            }
            // Whim states are compared as raw strings, so only the exact values "pending" and
            // "canceled" match in these two branches.
            product.isWhim && product.whimState == "pending" -> {
                val text = view.context.getString(R.string.whim_pending_approval_client)
                PriceDifferenceStyler.setStyledText(view, text, R.color.yellow_typo_dark, R.color.yellow_light)
            }
            // The !isRemoved() check keeps a removed canceled whim from showing the rejection
            // text; such a whim falls to the combo check or to the hidden default.
            !product.isRemoved() && product.isWhim && product.whimState == "canceled" -> {
                val text = view.context.getString(R.string.whim_rejected_client)
                PriceDifferenceStyler.setStyledText(view, text, R.color.color_red_dark, R.color.red_light)
            }
            product.isRemoved() && product.isSubProduct -> {
                val text = view.context.getString(R.string.copy_refund_product_combo)
                PriceDifferenceStyler.setStyledText(view, text, R.color.color_red_dark, R.color.red_light)
            }
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun bindProductTag(textView: TextView, product: ProductModel?) {
        product?.let {
            // Rejected products, approved products and removed sub-products hide the
            // price-difference tag; everything else shows the title for its priceDifferenceState.
            // A null product leaves the view as it is.
            if (product.isRejected() || product.isApprovedStatus() || (product.isSubProduct && product.isRemoved())) {
                textView.visibility = View.GONE
                return@let
            }
            PriceDifferenceStyler.setPriceDifferenceTitle(textView, product.priceDifferenceState,
                    product.priceDifferenceTitle)
        }
    }

    @JvmStatic
    fun bindSubstitutionTag(textView: TextView, product: ProductModel?) {
        // A null product leaves the view unchanged; all tag selection lives in bindStatusTag.
        product?.let {
            bindStatusTag(textView, product)
        }
    }

    @JvmStatic
    fun bindInsertValueHint(textView: TextView, value: String?) {
        // A null value keeps the current text; otherwise the value fills the
        // copy_insert_a_value_close_to format.
        value?.let {
            textView.text = textView.context.getString(R.string.copy_insert_a_value_close_to, value)
        }
    }

    @JvmStatic
    fun bindProductQuantityText(textView: TextView, product: ProductModel?,
                                hideUnit: Boolean,
                                priceWhim: String?, isEditPrice: Boolean) {
        product?.let {
            // Whim products show only their name. All others get the styled quantity or price text
            // chosen by sale type, with hideUnit, priceWhim and isEditPrice passed through.
            val totalCopy = when {
                product.isWhim -> product.name
                else -> buildTotalText(textView.context, product, hideUnit, priceWhim, isEditPrice)
            }
            textView.text = totalCopy
        }
    }

    @JvmStatic
    fun bindIconLabel(textView: TextView, iconLabel: IconLabel?) {
        // A null or disabled label hides the view. An enabled label sets VISIBLE explicitly, since
        // an earlier bind may have hidden the view.
        if (iconLabel == null || !iconLabel.isEnabled) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = iconLabel.content.text
            val iconSize = textView.resources.getDimensionPixelSize(R.dimen.icon_normal)
            // The drawable gets square icon_normal bounds by hand because setCompoundDrawables,
            // unlike its WithIntrinsicBounds variant, uses whatever bounds the drawable already
            // has. A drawable that fails to resolve leaves no start icon.
            val icon = ResourcesCompat.getDrawable(textView.resources, iconLabel.content.iconRes, null)
            icon?.setBounds(0, 0, iconSize, iconSize)
            textView.setCompoundDrawables(icon, null, null, null)
            // Posted so it runs after layout, when lineCount reflects the wrapped text; before the
            // first layout lineCount is 0, which would always select the single-line padding.
            textView.post { textView.adjustVerticalPadding() }
        }
    }

    private fun TextView.adjustVerticalPadding() {
        // Keeps the horizontal padding and sets equal top and bottom padding from the current line
        // count.
        val verticalPadding = paddingForLines(context, lineCount)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
    }

    private fun paddingForLines(context: Context, lines: Int): Int {
        // Zero or one line gives spacing_medium, and two or more give spacing_standard, so a
        // wrapped label gets the standard spacing above and below.
        val paddingId = when {
            lines > 1 -> R.dimen.spacing_standard
            else -> R.dimen.spacing_medium
        }
        return context.resources.getDimensionPixelSize(paddingId)
    }

    @JvmStatic
    fun bindPriceTextColor(editText: EditText, isEditing: Boolean, priceWhim: Double?) {
        // The valvavan color appears only while editing with priceWhim.orZero() above zero; every
        // other combination gives black.
        val colorId = when {
            isEditing && priceWhim.orZero() > 0 -> R.color.valvavan
            else -> R.color.black
        }
        val color = ContextCompat.getColor(editText.context, colorId)
        editText.setTextColor(color)
    }

    @JvmStatic
    fun bindDeletedTag(textView: TextView, product: ProductModel?) {
        product?.let {
            // hasRemovedProduct picks the deleted-product text over the removal text. The view
            // shows when either hasRemovedProduct or hasProductSuggestion holds, so a
            // suggestion-only product shows the removal text.
            val text = when {
                product.hasRemovedProduct() -> R.string.picking_tag_deleted_product
                else -> R.string.substitutions_removal_product
            }
            with(PriceDifferenceStyler) { textView.setStringResourceStyled(text, R.color.color_red_dark, R.color.red_light) }
            val visibility = when {
                product.hasRemovedProduct() || product.hasProductSuggestion() -> View.VISIBLE
                else -> View.GONE
            }
            textView.visibility = visibility
        }
    }

    private fun buildTwoWordSpan(context: Context, firstWord: String, secondWord: String,
                                 @DimenRes firstWordWidth: Int): Spannable {
        // format_two_words receives secondWord before firstWord, so callers pass the product name
        // as firstWord and the quantity as secondWord. A bold span and a size span read from
        // firstWordWidth go to highlightRegex, keyed on secondWord.
        val productName = context.getString(R.string.format_two_words, secondWord, firstWord)
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(firstWordWidth))
        val styleSpan = StyleSpan(Typeface.BOLD)
        return productName.highlightRegex(secondWord, styleSpan, sizeSpan)
    }

    private fun buildQuantityWithLabelSpan(context: Context, text: String,
                                           suffix: String = String.empty(),
                                           @DimenRes
                                           size: Int = R.dimen.font_h3,
                                           @DimenRes
                                           defaultTextSize: Int = R.dimen.font_subtitle): Spannable {
        // Layout is the suffix, then the text: the suffix is bold at size, then comes an unstyled
        // space, then the text at defaultTextSize. Example: suffix "2kg" and text "Rice" give "2kg
        // Rice", with 0..3 bold and large and 4..8 in the smaller size. The text part is never
        // bold.
        val spannable = SpannableStringBuilder()

        // This is always 0 because the builder is new; the size span runs from here to the end of
        // the suffix.
        val quantityStart = spannable.length
        spannable.apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val quantityText = suffix
            append(quantityText)
            setSpan(boldSpan, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size))
        spannable.setSpan(sizeSpan, quantityStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The space is appended after both suffix spans are set, and their exclusive ends keep it
        // outside them. append returns the same builder, so t and spannable are one object.
        val t = spannable.append(String.space())

        val s = context.resources.getDimensionPixelSize(defaultTextSize)
        val quantityWidthSpan = AbsoluteSizeSpan(s)

        val start = t.length
        t.apply {
            append(text)
        }
        t.setSpan(quantityWidthSpan, start, t.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return t
    }

    @JvmStatic
    fun enforceMaxInput(editText: EditText, status: Boolean, weightLimit: String?, value: String?) {
        // Runs only when status is false and value is non-null; empty input counts as "0". If the
        // number exceeds weightLimit, the last character is dropped and written back, so limit
        // "50" and value "503" become "50".
        if (!status && value != null) {
            val weightLimitText = value.ifEmpty { "0" }
            if (weightLimit != null && weightLimitText.toInt() > weightLimit.toInt()) {
                val text = weightLimitText.substring(0, weightLimitText.length - 1)
                editText.setText(text)
                // setText on an EditText resets the cursor, so it is moved back to the end.
                editText.setSelection(text.length) //cursor after last element
            }
        }
    }

    @JvmStatic
    fun bindProductStatusLabel(textView: TextView, product: ProductModel?) {
        product?.let {
            // Text and icon come from tagTextRes and tagIconRes, both keyed on isUserChoose, so
            // the two always match. Here the icon uses intrinsic bounds, unlike bindIconLabel,
            // which sizes its drawable by hand.
            textView.text = textView.context.getString(product.tagTextRes)
            textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
            textView.setCompoundDrawablesWithIntrinsicBounds(product.tagIconRes, 0, 0, 0)
        }
    }

    @JvmStatic
    fun bindPickingAction(textView: TextView, product: ProductModel?, action: String?, hideUnit: Boolean) {
        product?.let {
            action?.let {
                // First match wins. Weight products being checked show quantity plus unitType in
                // bold, with unitType as stored rather than lowercased. Weight replacements use
                // quantityLabel, which may show "?". Products accepted by isCheckerType with a
                // check or add action show only the name. Every other case shows the total text
                // plus a price line.
                val productName = when {
                    SaleTypeRules.isWeightSaleType(product.saleType) && action == "check_product" ->
                        buildQuantityWithLabelSpan(textView.context,
                                text = product.name, suffix = "${product.quantity}" + product.unitType)
                    SaleTypeRules.isWeightSaleType(product.saleType) &&
                            action in listOf("replace_product", "replace_whim") ->
                        buildQuantityWithLabelSpan(textView.context, text = product.name,
                                suffix = quantityLabel(hideUnit, product))
                    isCheckOrAddAction(product.saleType, action) -> product.name
                    else -> {
                        // The total price, formatted by formatPrice, fills the
                        // add_whim_total_price template.
                        val finalPrice = String.format(textView.context.getString(R.string.add_whim_total_price),
                                formatPrice(product.totalPriceValue))
                        val finalPriceSize = textView.context.resources.getDimensionPixelSize(R.dimen.font_caption1)
                        val builder = SpannableStringBuilder()
                        // buildTotalText is called with hideUnit false and the default priceWhim
                        // and isEditPrice, so weight products here always show quantity and unit,
                        // never "?".
                        builder.append(buildTotalText(textView.context, product, false))
                        val startFinalPrice = builder.length
                        val next = '\n'
                        builder.append(next)
                        builder.append(finalPrice)
                        // The range starts at the newline, so the caption size covers the line
                        // break and the whole price line; last equals builder.length, the
                        // exclusive end that setSpan expects.
                        val priceFinalRange = startFinalPrice..builder.length
                        builder.setSpan(AbsoluteSizeSpan(finalPriceSize), priceFinalRange.first,
                                priceFinalRange.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder
                    }
                }
                textView.text = productName
            }
        }
    }


    @JvmStatic
    fun setBorderBackground(linearLayout: LinearLayout, isShowing: Boolean) {
        // The orange bordered background shows while isShowing is true; otherwise the plain
        // rounded background is used.
        linearLayout.background = when {
            isShowing.orFalse() -> linearLayout.context.getDrawableOrNull(R.drawable.background_border_orange_radius_fivedp)
            else -> linearLayout.context.getDrawableOrNull(R.drawable.background_radius_fivedp)
        }
    }

    @JvmStatic
    fun selectSpinnerItem(spinner: Spinner, selection: String?) {
        selection?.let {
            // The spinner is left alone when its current item already matches. Otherwise the
            // position is looked up in the adapter, which must be an ArrayAdapter of strings for
            // the cast to succeed.
            if (spinner.selectedItem.toString() != selection) {
                val adapter = spinner.adapter as ArrayAdapter<String>
                val position: Int = adapter.getPosition(selection)
                spinner.setSelection(position)
            }
        }
    }

    @JvmStatic
    fun setBorderBackgroundByPrice(constraintLayout: ConstraintLayout, isShowing: Boolean, priceWhim: Double?) {
        constraintLayout.background = when {
            // The red border appears only when showing and priceWhim.orZero() is above zero; every
            // other case gets the plain rounded background.
            isShowing.orFalse() && priceWhim.orZero() > 0 -> constraintLayout.context.getDrawableOrNull(R.drawable.background_border_red_radius_fivedp)
            else -> constraintLayout.context.getDrawableOrNull((R.drawable.background_radius_fivedp))
        }
    }

    @JvmStatic
    fun setCircleStyle(textView: TextView, isActive: Boolean) {
        // Text color and circle background both switch on isActive: the blue_gray pair when
        // active, the medium pair otherwise.
        val textColor = if (isActive) R.color.blue_gray else R.color.medium
        view@ textView.setTextColor(ContextCompat.getColor(textView.context, textColor))

        val background = if (isActive.orFalse()) R.drawable.circle_background_blue_gray else R.drawable.circle_background_medium
        textView.setBackgroundResource(background)
    }

    @JvmStatic
    fun setTextColorByState(textView: TextView, isActive: Boolean) {
        // Same color choice as setCircleStyle, without touching the background.
        val textColor = if (isActive) R.color.blue_gray else R.color.medium
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }

    @JvmStatic
    fun formatPriceInput(editText: EditText, value: Double?) {
        value?.let {
            // The field's text, after formatForCountry, is compared as a number with value, and
            // setText runs only on a mismatch, so typed text that already equals the value stays
            // in place. Replacement text comes from PriceFormatter using the stored
            // secondaryRegistryKey preference.
            val viewText = editText.text.toString().formatForCountry()
            val newValue = PriceFormatter.format(PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey), value, false)
            if (viewText.toDouble() != value) editText.setText(newValue.formatForCountry())
        }
    }

    @JvmStatic
    fun formatIntegerInput(editText: EditText, value: Double?) {
        value?.let {
            // Empty text counts as 0.0. The field is rewritten with the truncated integer only on
            // a mismatch; value 3.0 with text "3" leaves it as is.
            val viewValue = editText.text.toString().ifEmpty { null }?: "0.0"
            if (viewValue.toDouble() != value) editText.setText(value.toInt().toString())
        }
    }

    @JvmStatic
    fun setSlashPrefixedText(textView: TextView, text: String?) {
        text?.let {
            // Example: "kg" shows as " / kg"; a null text leaves the view unchanged.
            val newText = " / $text"
            textView.text = newText
        }
    }

    private fun buildQuantityText(context: Context, productName: String, quantity: Int): CharSequence {
        // For non-weight products the count goes through quantity_with_suffix and is emphasized
        // beside the name at font_h3.
        val quantityText = context.getString(R.string.quantity_with_suffix, "$quantity")
        return buildTwoWordSpan(context, productName, quantityText, R.dimen.font_h3)
    }

    private fun buildPriceText(context: Context, productName: String, quantity: Int,
                               unit: String, hideUnit: Boolean, priceWhim: String?,
                               isEditPrice: Boolean): CharSequence {
        // With hideUnit set and the price not being edited, the bold prefix is priceWhim, or "?"
        // when it is null. Otherwise quantity and unit are joined with no space, so 2 and "kg"
        // give "2kg".
        return if (hideUnit && !isEditPrice) {
            val questionMark = priceWhim ?: "?"
            buildQuantityWithLabelSpan(context, text = productName, suffix = questionMark,
                    size = R.dimen.font_h3, defaultTextSize = R.dimen.font_subtitle)
        } else {
            buildTwoWordSpan(context, productName, "$quantity$unit", R.dimen.font_h3)
        }
    }

    private fun quantityLabel(hideUnit: Boolean, product: ProductModel): String {
        // Returns "?" when hideUnit is set, the user preferred the product, or it came from a
        // suggestion; otherwise quantity then unit, such as "3kg".
        val showUnknownQuantity = hideUnit || product.isPreferredByUser || product.isFromSuggested()
        return if (showUnknownQuantity) {
            "?"
        } else {
            "${product.quantity}${product.unitType}"
        }
    }

    private fun buildTotalText(context: Context, model: ProductModel,
                               hideUnit: Boolean, priceWhim: String? = null,
                               isEditPrice: Boolean = false): CharSequence {
        // Weight sale types get the price-style text with the unit lowercased, and all others get
        // the count text. The defaults let bindPickingAction pass only hideUnit.
        return when {
            SaleTypeRules.isWeightSaleType(model.saleType) -> buildPriceText(context, model.name, model.quantity,
                    model.unitType.lowercase(),
                    hideUnit, priceWhim, isEditPrice)
            else -> buildQuantityText(context, model.name, model.quantity)
        }
    }

    private fun isCheckOrAddAction(productType: String, action: String): Boolean =
            SaleTypeRules.isCheckerType(productType) && action in listOf("check_product", "add_product")

    /**
     * Both tag properties switch on isUserChoose: the replacement icon when the user chooses, the
     * refund icon otherwise.
     */
    @get:DrawableRes
    private val ProductModel.tagIconRes
        get() = when {
            isUserChoose() -> R.drawable.ic_tag_replacement
            else -> R.drawable.ic_tag_refund
        }

    /**
     * Text counterpart of tagIconRes; both must keep the same condition so text and icon stay
     * paired.
     */
    @get:StringRes
    private val ProductModel.tagTextRes
        get() = when {
            isUserChoose() -> R.string.copy_tag_user_preferences_user_chooses
            else -> R.string.copy_tag_user_preferences_refund
        }

    @JvmStatic
    fun focusIfRequested(editText: EditText, shouldFocus: Boolean) {
        // A false flag does nothing; it never clears focus.
        if (shouldFocus) {
            editText.requestFocus()
        }
    }

    fun getPickingCategoryText(context: Context, type: String): CharSequence {
        // type is matched against PickingCategoryType labels, and an unknown label yields an empty
        // string. Only USER_NOTIFIED gets the two-line styled text.
        return when (type) {
            PickingCategoryType.REMOVED.label -> context.getString(R.string.picking_corridor_refunded)
            PickingCategoryType.FOUND.label -> context.getString(R.string.picking_corridor_found)
            PickingCategoryType.USER_NOTIFIED.label -> buildNotifiedCustomerText(context)
            else -> ""
        }
    }

    fun getReviewCategoryText(context: Context, type: String): CharSequence {
        // Both review labels share the two-line layout of buildReviewText and differ only in the
        // first line; other labels give an empty string.
        return when (type) {
            PickingCategoryType.VALVAVAN_REVIEW.label -> {
                val message = context.getString(R.string.picking_corridor_review_valvavan)
                buildReviewText(message)
            }
            PickingCategoryType.USER_REVIEW.label -> {
                val message = context.getString(R.string.picking_corridor_review_customer)
                buildReviewText(message)
            }
            else -> ""
        }
    }

    fun getChangeCategoryText(context: Context, productModel: ProductModel): CharSequence {
        // Switches on categoryType but falls back to the model's category field itself.
        return when (productModel.categoryType) {
            PickingCategoryType.CHANGE.label -> {
                val message = context.getString(R.string.product_category_type_changes)
                buildReviewText(message)
            }
            PickingCategoryType.LIMITED_STOCK.label -> buildLimitedStockText(context)
            else -> productModel.category
        }
    }

    private fun buildLimitedStockText(context: Context): CharSequence {
        val text = context.getString(R.string.copy_limited_stock)
        // All three spans start at 0 and end after the spaces and icon, so text, spaces and icon
        // share black, bold and font_body. If ic_info fails to resolve, only the text and three
        // spaces remain. The color comes from ValvavanApplication.instance, not from the passed
        // context.
        val spannableString = SpannableStringBuilder()
        val limitedSize = context.resources.getDimensionPixelSize(R.dimen.font_body)
        val textColor = ContextCompat.getColor(ValvavanApplication.instance, R.color.black)
        spannableString.apply {
            val limitedStart = length
            val boldStart = length
            val colorStart = length
            append(text)
            repeat(3){
                append(String.space())
            }
            context.getDrawableOrNull(R.drawable.ic_info)?.let { drawable ->
                appendDrawable(drawable)
            }
            setSpan(ForegroundColorSpan(textColor), colorStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(limitedSize), limitedStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Resources come from ValvavanApplication.instance, since no Context is passed in.
     */
    private fun buildReviewText(message: String): SpannableStringBuilder {
        // Line one is the message plus a newline in black at font_body; line two is the
        // picking_corridor_review_subtitle string in medium at font_caption1. The newline carries
        // the first line's spans.
        val spannableString = SpannableStringBuilder()
        val textContent = message
        val sizeMedium = ValvavanApplication.instance.resources.getDimensionPixelSize(R.dimen.font_body)
        val sizeSmall = ValvavanApplication.instance.resources.getDimensionPixelSize(R.dimen.font_caption1)
        val textColor = ContextCompat.getColor(ValvavanApplication.instance, R.color.black)
        val textColorSec = ContextCompat.getColor(ValvavanApplication.instance, R.color.medium)

        // Record initial position
        val initStringMedium = spannableString.length

        // First line with medium size and black color.
        spannableString.apply {
            val initStringColor = length
            append(textContent)
            append('\n')
            // Apply color to the first line.
            setSpan(ForegroundColorSpan(textColor), initStringColor, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannableString.setSpan(AbsoluteSizeSpan(sizeMedium), initStringMedium, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Record initial position
        val initStringSmall = spannableString.length

        // Second line with smaller size and medium color.
        spannableString.apply {
            val initStringSmallColor = length
            val secondcontent = ValvavanApplication.instance.getString(R.string.picking_corridor_review_subtitle)
            append(secondcontent)
            // Apply color to the second line.
            setSpan(ForegroundColorSpan(textColorSec), initStringSmallColor, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannableString.setSpan(AbsoluteSizeSpan(sizeSmall), initStringSmall, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    private fun buildNotifiedCustomerText(context: Context): SpannableStringBuilder {
        // Same two-line layout as buildReviewText, but every resource comes from the passed
        // context, with the notified-customer title and subtitle.
        val spannableString = SpannableStringBuilder()
        val textContent = context.getString(R.string.picking_corridor_notified_customer)
        val sizeMedium = context.resources.getDimensionPixelSize(R.dimen.font_body)
        val sizeSmall = context.resources.getDimensionPixelSize(R.dimen.font_caption1)
        val textColor = ContextCompat.getColor(context, R.color.black)
        val textColorSec = ContextCompat.getColor(context, R.color.medium)

        // Record initial position
        val initStringMedium = spannableString.length

        // First line with medium size and black color.
        spannableString.apply {
            val initStringColor = length
            append(textContent)
            append('\n')
            // Apply color to the first line.
            setSpan(ForegroundColorSpan(textColor), initStringColor, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannableString.setSpan(AbsoluteSizeSpan(sizeMedium), initStringMedium, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Record initial position
        val initStringSmall = spannableString.length

        // Second line with smaller size and medium color.
        spannableString.apply {
            val initStringSmallColor = length
            val secondcontent = context.getString(R.string.picking_corridor_notified_customer_subtitle)
            append(secondcontent)
            // Apply color to the second line.
            setSpan(ForegroundColorSpan(textColorSec), initStringSmallColor, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannableString.setSpan(AbsoluteSizeSpan(sizeSmall), initStringSmall, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }
}
