/*
 * Turns finance model views into text, colors, visibility and backgrounds of Android views through
 * static binder functions, each called with a target view and a model or value. Styled text is
 * built in a SpannableStringBuilder: each step records the builder length before an append, then
 * spans from that start to the new length with SPAN_INCLUSIVE_EXCLUSIVE, so later appends stay
 * outside the span. Status strings map case-insensitively to color resources, and a selected tab
 * ordinal picks earnings or debt data. The object keeps no state, so binders can run in any order;
 * several delegate to setAmount or the private builders below.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.valvavan.base.extensions.appendDrawable
import com.valvavan.base.extensions.getColorCompat
import com.rennenia.earnings.modelsViews.finances.CutOffModel
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryBaseModelView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryModelView
import com.rennenia.earnings.modelsViews.finances.FinanceType
import com.rennenia.earnings.modelsViews.finances.ProductModel
import com.rennenia.earnings.modelsViews.finances.TodayFinanceSummaryModelView
import com.rennenia.earnings.ui.finances.FinanceTabType
import java.util.Locale

object FinanceViewBinder {
    
    @JvmStatic
    @MethodMarker
    fun setTodayDateTitle(
        title: TextView,
        data: TodayFinanceSummaryModelView,
        selectedTab: Int
    ) {
        // The tab is compared by ordinal, so selectedTab must be a position in FinanceTabType; any
        // value other than the earnings ordinal takes the debt branch.
        title.text = if (selectedTab == FinanceTabType.EARNINGS.ordinal) {
            title.context.getString(
                R.string.debt_title_earning
            )
        } else {
            // The debt title is filled with the headline and the time of the first debt
            // description, parsed as ISO and shown as weekday, day and short month via "EEEE d
            // MMM"; a null or empty list gives " - " instead.
            title.context.getString(
                R.string.weekly_orders_title_debt,
                title.context.getString(
                    R.string.debt_headline
                ),
                data
                    .debtDescription
                    ?.firstOrNull()
                    ?.let { date ->
                        date.time.parseIsoDate().formatDate(
                            "EEEE d MMM"
                        )
                    } ?: " - "
            )
        }
    }
    @JvmStatic
    @MethodMarker
    fun setTodayAmount(
        amountView: TextView,
        data: TodayFinanceSummaryModelView,
        selectedTab: Int
    ) {
        // The amount follows the same tab test as the title: earnings for the earnings tab, debt
        // for any other tab.
        val amount = if (selectedTab == FinanceTabType.EARNINGS.ordinal) {
            data.earnings
        } else {
            data.debt
        }
        
        setAmount(amountView, amount)
        // Only amounts below 0.0 use the error color, so zero is shown in the default color, the
        // same rule setAmount applies.
        val colorRes = if (amount < 0.0) {
            ColorResourceIds.colorError
        } else {
            ColorResourceIds.colorDefault
        }
        amountView.setTextColor(ContextCompat.getColor(amountView.context, colorRes))
    }
    
    @JvmStatic
    @MethodMarker
    fun setOrdersSummary(
        textView: TextView,
        data: FinanceDescriptionModelView?
    ) {
        // The time is reformatted from "yyyy-MM-dd HH:mm" to a 12-hour clock with "h:mm a"; null
        // data or a null time leaves it null.
        val time = data?.time?.convertDate(
            "yyyy-MM-dd HH:mm",
            "h:mm a"
        )
        
        // A summary exists only when the order list is non-null and non-empty; ids are joined with
        // the default ", " separator, so ids 7 and 9 become "7, 9" after the time, and a null time
        // becomes an empty string here.
        val summary = data?.orders.takeIf { it?.isNotEmpty() == true }?.let { orders ->
            textView.context.getString(
                R.string.commerce_order_summary_template,
                time.orEmpty(),
                orders.map {
                    it.orderId
                }.joinToString()
            )
        }
        
        // Without orders only the time is shown.
        textView.text = summary ?: time
    }
    
    @JvmStatic
    @MethodMarker
    fun setFinanceDescription(
        textView: TextView,
        data: FinanceDescriptionModelView
    ) {
        // describeFinance checks the earning type before it looks at store names.
        textView.text = describeFinance(
            textView.context,
            data
        )
    }
    @JvmStatic
    @MethodMarker
    fun setDescriptionText(
        textView: TextView,
        data: FinanceDescriptionModelView?
    ) {
        // Null data leaves the label's previous text unchanged.
        data?.let {
            // With both store and comment, the comment is shown under a type heading built by
            // buildTypedLabel; otherwise the store names are shown on their own.
            textView.text = if (it.hasStoreAndComment()) {
                buildTypedLabel(
                    textView.context,
                    it.comment.orEmpty(),
                    it.financeType
                )
            } else {
                it.storeNames
            }
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun setTipText(
        textView: TextView,
        tipText: String
    ) {
        // The text is spannable because buildTipText can append an inline drawable after the tip.
        textView.text = buildTipText(
            textView.context,
            tipText
        )
    }

    @JvmStatic
    @MethodMarker
    fun setItemStatus(
        textView: TextView,
        status: ItemStatus
    ) {
        // Counted items get two lines: the recurring count string filled with status.count, then,
        // only when highlighted, the live-period title in the error color and highlight size.
        // Uncounted items show the plain label.
        textView.text = if (status.isCounted) {
            SpannableStringBuilder().apply {
                append(
                    textView
                        .context
                        .getString(
                            R.string.metrics_number_count_title_recurring,
                            status.count
                        )
                )
                append('\n')
                if (status.isHighlighted) {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            textView.context,
                            ColorResourceIds.colorError
                        )
                    )
                    // Both span starts are taken at the same length, so the color and size spans
                    // cover exactly the live-period title appended next and not the count line or
                    // the newline.
                    val colorSpanStart = length
                    
                    val sizeSpan = AbsoluteSizeSpan(
                        textView
                            .context
                            .resources
                            .getDimensionPixelSize(
                                DimenResourceIds.highlightTextSize
                            )
                    )
                    val sizeSpanStart = length
                    append(textView.context.getString(R.string.live_period_title))
                    setSpan(
                        sizeSpan,
                        sizeSpanStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    
                    setSpan(
                        colorSpan,
                        colorSpanStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            status.label
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun setProductLabel(
        label: TextView,
        model: ProductModel?
    ) {
        // A null model leaves the label unchanged.
        if(model == null) return
        label.text = run {
            val context = label.context
            // For sale types starting with "WW" in any case, the quantity is presentationQuantity
            // followed by the lowercased unit, e.g. 500 and "G" give "500g"; any other sale type,
            // null included, shows quantity with an x, e.g. 3 gives "3x".
            val quantity = if (model.saleType.orEmpty().startsWithWw()) {
                "${model.presentationQuantity}${
                    model.unitType.lowercase()
                }"
            } else {
                "${model.quantity}x"
            }
            
            SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The bold and size spans share this start and end after the quantity, so only the
                // quantity is bold and resized.
                val boldSpanStart = length
                
                val sizeSpan = AbsoluteSizeSpan(
                    context
                        .resources
                        .getDimensionPixelSize(
                            DimenResourceIds.productQuantitySize
                        )
                )
                val sizeSpanStart = length
                append(quantity)
                setSpan(
                    sizeSpan,
                    sizeSpanStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                
                setSpan(
                    boldSpan,
                    boldSpanStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                
                // The name is appended after the spans are set, and their exclusive end keeps it
                // out of them: "3x Rice" styles only "3x".
                append(
                    " ${model.name}"
                )
            }
        }
    }

    @JvmStatic
    @MethodMarker
    fun setItemCount(
        label: TextView,
        amount: Int?
    ) {
        // A null amount counts as zero; the value both picks the plural form and fills the format
        // argument.
        val nullSafe = amount.orZero()
        label.text = label.context.resources.getQuantityString(
            PluralResourceIds.itemsCount,
            nullSafe,
            nullSafe
        )
    }
    @JvmStatic
    @MethodMarker
    fun setAmount(
        label: TextView,
        amount: Double?
    ) {
        // A null amount is shown as zero through formatPrice; only values below 0.0 use the error
        // color, so zero is default-colored.
        val nullSafe = amount.orZero()
        label.text = nullSafe.formatPrice()
        label.setTextColor(
            ContextCompat.getColor(
                label.context,
                if (nullSafe < 0.0) {
                    ColorResourceIds.colorError
                } else {
                    ColorResourceIds.colorDefault
                }
            )
        )
    }
    
    @JvmStatic
    @MethodMarker
    fun setPositiveAmount(
        label: TextView,
        amount: Double
    ) {
        // The plus sign goes in front of the formatted amount, and the text color is left as it
        // was.
        label.text = "+" + amount.formatPrice()
    }
    @JvmStatic
    @MethodMarker
    fun setZeroOrAmount(
        label: TextView,
        data: FinanceDescriptionModelView?
    ) {
        // A revised entry shows a fixed string in the default color instead of a number. Null data
        // or an entry that is not revised goes to setAmount, where a null total shows as zero.
        if (data?.revise == true) {
            label.text = label.context.getString(
                R.string.series_t
            )
            label.setTextColor(
                ContextCompat.getColor(
                    label.context,
                    ColorResourceIds.colorDefault
                )
            )
        } else {
            setAmount(
                label,
                data?.total
            )
        }
    }
    @JvmStatic
    @MethodMarker
    fun setCutOffPeriod(
        label: TextView,
        data: CutOffModel?
    ) {
        // Null data clears the text instead of leaving the previous period visible.
        if(data == null) {
            label.text = null
            return
        }
        label.text = SpannableStringBuilder().apply {
            // The first period shows only its status description. Later periods show a line with
            // start and end dates in "MMMM d" form, capitalized, then the status on a second line.
            if (data.isFirst) {
                append(data.descriptionStatus)
            } else {
                append(
                    label.context.getString(
                        R.string.cut_off_period_template,
                        data.startDate.parseIsoDate().formatDate("MMMM d").capitalize(),
                        data.endDate.parseIsoDate().formatDate("MMMM d").capitalize()
                    )
                )
                append('\n')
                
                // A statusType starting with "success" in any case, such as "SUCCESS" or
                // "Successful", colors the status line; a null statusType is treated as empty and
                // stays plain.
                if (data.statusType.orEmpty().startsWith("success", ignoreCase = true)) {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            label.context,
                            ColorResourceIds.colorSuccessText
                        )
                    )
                    
                    val colorSpanStart = length
                    append(data.descriptionStatus)
                    setSpan(
                        colorSpan,
                        colorSpanStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    append(data.descriptionStatus)
                }
            }
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun setBoldTitleAndText(
        label: TextView,
        title: Int,
        text: Int
    ) {
        // title and text are string resource ids; the bold span covers the title and its newline,
        // and its exclusive end keeps the text appended afterwards unbolded.
        label.text = SpannableStringBuilder().apply {
            val boldSpanStart = length
            append(label.context.getString(title))
            append('\n')
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldSpanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(label.context.getString(text))
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun setActiveState(
        view: View,
        selected: Boolean
    ) {
        // The background follows the selection for every view type.
        view.setBackgroundResource(
            pickBackgroundRes(
                selected
            )
        )
        // Text color and typeface change only for Button and its subclasses. ImageButton is not a
        // Button and gets the same color as a tint filter; other views keep only the background
        // change.
        when (view) {
            is Button -> {
                view.setTextColor(
                    pickTextColor(
                    view.context,
                    selected
                ))
                view.typeface = pickTypeface(
                    view.context,
                    selected
                )
            }
            is ImageButton -> {
                view.setColorFilter(
                    pickTextColor(
                        view.context,
                        selected
                    )
                )
            }
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun setSummaryIconVisibility(
        icon: ImageView,
        status: FinanceSummaryBaseModelView?
    ) {
        // Only a successful summary shows the icon; other models leave it untouched.
        when (status) {
            is FinanceSummaryModelView -> {
                // The match is exact after uppercasing, so "success" shows the icon, while
                // "SUCCESSFUL" or a null status hides it.
                icon.isVisible = status.statusType
                    ?.uppercase()
                    ?.equals("SUCCESS") == true
            }
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun bindSummaryLabel(
        label: TextView,
        status: FinanceSummaryBaseModelView?
    ) {
        // Null or any other model hides the label; a summary goes to bindSummaryText, which can
        // still hide it.
        when (status) {
            is FinanceSummaryModelView -> {
                label.bindSummaryText( status )
            }
            else -> label.isGone = true
        }
    }
    
    @JvmStatic
    @MethodMarker
    fun bindSummaryBackground(
        root: ConstraintLayout,
        status: FinanceSummaryBaseModelView?
    ) {
        // Only a summary gets a background color, and the cast cannot fail because isSummary has
        // already checked the type; for null or other models the root is hidden and keeps its old
        // background.
        val isSummary = status is FinanceSummaryModelView
        if(isSummary) {
            root.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    statusColorFor((status as FinanceSummaryModelView).statusType)
                )
            )
        }
        root.isVisible = isSummary
    }
    
    @JvmStatic
    @MethodMarker
    fun bindDetailDate(
        label: TextView,
        data: FinanceDetailModelView?
    ) {
        // Null data leaves the label untouched. Order entries show only the 12-hour time, and
        // other entries show the day as "dd-MM-yyyy"; both read timestamp in "yyyy-MM-dd HH:mm"
        // form.
        when {
            data == null -> return
            data.isFromOrder -> label.setDetailTimeText( data )
            else -> label.setDetailDate( data )
        }
    }
    
    private fun TextView.setDetailDate(
        data: FinanceDetailModelView
    ) {
        text = context.getString(
            R.string.history_breakdown_subtitle,
            data
                .timestamp
                .convertDate(
                    "yyyy-MM-dd HH:mm",
                    "dd-MM-yyyy"
                )
        )
    }
    
    private fun TextView.setDetailTimeText(
        data: FinanceDetailModelView
    ) {
        text = context.getString(
            R.string.tab_breakdown_title,
            data
                .timestamp
                .convertDate(
                    "yyyy-MM-dd HH:mm",
                    "h:mm a"
                )
        )
    }
    
    private fun TextView.bindSummaryText(
        status: FinanceSummaryModelView
    ) {
        val statusType = status.statusType
        val summaryText = status.commentStatus
    
        // A null or blank status or comment hides the label and returns before any color or text
        // change, so the old text stays but is not shown.
        if (
            statusType.isNullOrBlank()
            || summaryText.isNullOrBlank()
        ) {
            isGone = true
            return
        }
    
        // The text color comes from statusTextColorFor, e.g. "unpaid" maps to the pending text
        // color.
        setTextColor(
            ContextCompat.getColor(
                context,
                statusTextColorFor(statusType)
            )
        )
        text = summaryText
        // Visibility is set explicitly because an earlier call can have hidden this same label.
        isVisible = true
    }
    private fun describeFinance(
        context: Context,
        finances: FinanceDescriptionModelView
    ): String = when {
        // The earning type wins even when store names are present; otherwise non-empty storeNames
        // fill a template, and empty ones give the generic summary.
        finances.financeType == FinanceType.EARNING -> {
            context.getString(R.string.earning_detail_title)
        }
        finances.storeNames.isNotEmpty() -> {
            context.getString(
                R.string.tendero_extra_summary_template,
                finances.storeNames
            )
        }
        else -> context.getString(
            R.string.tendero_extra_summary
        )
    }
    
    private fun buildTipText(
        context: Context,
        tipText: String
    ): SpannableStringBuilder = SpannableStringBuilder().run {
        // Three trailing spaces separate the text from the icon; if the drawable lookup returns
        // null, the text keeps these spaces and gets no icon.
        append("$tipText   ")
        ContextCompat.getDrawable(
            context,
            DrawableResourceIds.extraTipIcon
        )?.also {
            // The icon is square, with iconSize passed as both the right and the bottom bound to
            // appendDrawable.
            val iconSizePx = context
                .resources
                .getDimensionPixelSize(
                    DimenResourceIds.iconSize
                )
        
            appendDrawable(
                it,
                right = iconSizePx,
                bottom = iconSizePx
            )
        }
        
        // run returns its last expression, so the builder itself is returned.
        this
    }
    
    /**
     * The status is uppercased with the default locale, so matching ignores case; "pending" and
     * "UNPAID" share the pending color, and null or unknown values get the default status color.
     */
    private fun statusColorFor(
        status: String?
    ) = when (status?.uppercase(Locale.getDefault())) {
        "SUCCESS" -> ColorResourceIds.colorSuccess
        "PENDING", "UNPAID" -> ColorResourceIds.colorStatusPending
        "NEGATIVE" -> ColorResourceIds.colorStatusNegative
        "ERROR" -> ColorResourceIds.colorStatusError
        else -> ColorResourceIds.colorStatusDefault
    }
    
    /**
     * Uses the same keys as statusColorFor but maps them to text colors; ERROR uses the general
     * error color here, and the fallback is the same default status color as the background map.
     */
    private fun statusTextColorFor(
        status: String?
    ) = when (status?.uppercase(Locale.getDefault())) {
        "SUCCESS" -> ColorResourceIds.colorSuccessText
        "PENDING", "UNPAID" -> ColorResourceIds.colorStatusPendingText
        "ERROR" -> ColorResourceIds.colorError
        "NEGATIVE" -> ColorResourceIds.colorStatusNegativeText
        else -> ColorResourceIds.colorStatusDefault
    }
    
    private fun pickBackgroundRes(
        selected: Boolean
    ) = if (selected) {
        DrawableResourceIds.backgroundSelected
    } else {
        DrawableResourceIds.backgroundDefault
    }
    
    private fun pickTextColor(
        context: Context,
        selected: Boolean
    ): Int {
        val colorId = if (selected){
            ColorResourceIds.colorActive
        } else {
            ColorResourceIds.colorDefault
        }
        
        return ContextCompat.getColor(
            context,
            colorId
        )
    }
    
    private fun pickTypeface(
        context: Context,
        selected: Boolean
    ): Typeface {
        // One font family is loaded per call and only its style differs: bold when selected,
        // normal otherwise.
        val family = ResourcesCompat.getFont(
            context,
            FontResourceIds.fontFamily
        )
        return if (selected) {
            Typeface.create(family, Typeface.BOLD)
        } else {
            Typeface.create(family, Typeface.NORMAL)
        }
    }
    
    private fun buildTypedLabel(
        context: Context,
        value: String,
        type: FinanceType
    ): SpannableStringBuilder {
        // Builds two lines: a type heading and newline in the default color, then the value in the
        // secondary color at labelSize.
        return SpannableStringBuilder().apply {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    ColorResourceIds.colorDefault
                )
            )
            
            val colorSpanStart = length
            append(
                context.getString(
                    if(type == FinanceType.EARNING) {
                        // Earning entries get the orders heading, and every other type gets the
                        // description heading.
                        R.string.label_type_orders
                    } else {
                        R.string.label_type_desc
                    }
                )
            )
            append('\n')
            setSpan(
                colorSpan,
                colorSpanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            
            val sizeSpan = AbsoluteSizeSpan(
                context
                    .resources
                    .getDimensionPixelSize(
                        DimenResourceIds.labelSize
                    )
            )
            // The size and value spans share one start after the newline, so both cover exactly
            // the value and the heading keeps its normal size.
            val sizeSpanStart = length
            
            val valueSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    ColorResourceIds.colorSecondary
                )
            )
            val valueSpanStart = length
            append(value)
            setSpan(
                valueSpan,
                valueSpanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            
            setSpan(
                sizeSpan,
                sizeSpanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    /**
     * A case-insensitive check for the "WW" prefix, used by setProductLabel to choose the quantity
     * format.
     */
    private fun String.startsWithWw(): Boolean {
        return startsWith(
            "WW",
            true
        )
    }
}
