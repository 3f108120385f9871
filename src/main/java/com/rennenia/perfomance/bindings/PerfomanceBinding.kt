/*
 * Turns performance models into what the views show: each public method takes a view plus model
 * values and sets its text, spans, visibility, tint, progress or layout weight, and the object
 * keeps no state between calls. Rate texts follow a fallback chain: an explicit rateValueText,
 * then the rounded rateValue as a percentage, then a no-score string. Metrics without orders get
 * an empty-rate icon or disabled colours instead. Dates and times are reformatted with fixed
 * patterns through convertDate and convertDateOptionalUtc, and private helpers split minute totals
 * into hour and minute phrases. Colour strings from the models go straight into Color.parseColor
 * for tints and spans.
 */
package com.rennenia.perfomance.bindings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.widget.ImageViewCompat

import com.rennenia.perfomance.genericModels.BookingModelView
import com.rennenia.perfomance.genericModels.HighDemandRangeModelView
import com.rennenia.perfomance.genericModels.MetricCounterModelView
import com.rennenia.perfomance.genericModels.MetricModelView
import com.rennenia.perfomance.genericModels.MetricOrderModelView
import com.rennenia.perfomance.genericModels.PeakHoursModelView
import com.rennenia.perfomance.genericModels.RateRangeModelView
import com.rennenia.perfomance.network.models.PerformanceLevel
import com.rennenia.perfomance.network.models.PerformanceMetric
import com.rennenia.perfomance.network.models.WarningDanger
import com.rennenia.perfomance.views.HexagonPartView
import com.rennenia.perfomance.views.MetricScoreView

import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.BindingAdapters
import unnamed.MethodMarker
import unnamed.MetricScoreModel
import unnamed.NotifyResIds
import unnamed.StringIds
import unnamed.TextSpanUtils
import unnamed.convertDate
import unnamed.convertDateOptionalUtc
import unnamed.empty
import com.valvavan.components.widgets.fromHtml
import unnamed.getDrawableCompat
import unnamed.DateTimeUtils.getWeekdayName
import unnamed.orFalse
import unnamed.orTrue
import unnamed.orZero
import kotlin.math.roundToInt
import unnamed.setSourceText
import unnamed.tintDrawableWithColorString
import unnamed.tintDrawableWithRes

object PerfomanceBinding {

    /**
     * Builds "<label> accepted/orders". Only the numbers are bold and resized: "accepted" gets the
     * positive colour and "/orders" the secondary colour. For example, accepted 3 and orders 5
     * give "<label> 3/5", with bold and size spans covering "3/5".
     */
    @MethodMarker
    @JvmStatic
    fun bindOrdersProgress(counterTextView: TextView, accepted: Int, orders: Int) {
        // Crear el texto inicial
        val spannableBuilder = SpannableStringBuilder().append("${counterTextView.context.getString(StringIds.ordersComplete)} ")

        // Estilo en negritas
        val boldSpan = StyleSpan(Typeface.BOLD)
        // This is recorded before any number is appended, so the bold span later starts after the
        // label and its trailing space.
        val startBold = spannableBuilder.length
        // The size span is only created here. It is attached after both numbers are appended, so
        // its end index covers the whole "accepted/orders" part.
        val boldSize = AbsoluteSizeSpan(counterTextView.context.resources.getDimensionPixelSize(DimenIds.textSizeSmall))

        // This equals startBold, so the size span and the bold span cover exactly the same range.
        val boldSpanId = spannableBuilder.length
        val colorUp = ContextCompat.getColor(counterTextView.context, ColorIds.colorPositive)
        val colorSpan = ForegroundColorSpan(colorUp)
        val start = spannableBuilder.length
        spannableBuilder.append("$accepted")
        // The end index is taken right after appending "accepted", so the positive colour stops
        // before the slash.
        spannableBuilder.setSpan(colorSpan, start, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Agregar `orders` con color secundario
        val textColor = ContextCompat.getColor(counterTextView.context, ColorIds.colorSecondaryText)
        val grayColorSpan = ForegroundColorSpan(textColor)
        val startText = spannableBuilder.length
        spannableBuilder.append("/${orders}")
        // The gray span starts where the positive one ends, so the two colour ranges meet without
        // overlapping.
        spannableBuilder.setSpan(grayColorSpan, startText, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Aplicar el tamaño y el estilo en negritas al texto
        spannableBuilder.setSpan(boldSize, boldSpanId, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(boldSpan, startBold, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Establecer el texto en el TextView
        counterTextView.text = spannableBuilder
    }

    /**
     * Picks the upper line: noOrders when there are no orders, else a non-blank rateValueText,
     * else the rate value, else copyWithoutScore. With isRating, 87.6 is rounded to "88" and
     * passed into ratePercentage; without it, the raw double prints as "87.6".
     */
    @MethodMarker
    @JvmStatic
    fun bindHexagonMetric(
        metricView: HexagonPartView,
        item: PerformanceMetric,
        isRating: Boolean,
        disabled: Boolean
    ) {
        val context = metricView.context
        val countText = if (item.hasOrders.not()) {
            context.getString(StringIds.noOrders)
        } else {
            // A blank rateValueText counts as missing here and falls through to rateValue.
            // bindMetricRate only skips a null rateValueText.
            if (item.rateValueText.isNullOrBlank().not()) {
                item.rateValueText
            } else {
                if (isRating) {
                    item.rateValue?.let { context.getString(StringIds.ratePercentage, it.roundToInt().toString()) }
                        ?: context.getString(StringIds.copyWithoutScore)
                } else {
                    item.rateValue?.toString() ?: context.getString(StringIds.copyWithoutScore)
                }
            }
        }
        val header = context.getString(StringIds.twoLineFormat, countText, item.secondaryRateName)
        // The pattern matches from the start of the text through the first line break, and it is
        // passed with a bold and a size span to highlightRegex.
        val metricText = TextSpanUtils.highlightRegex(header, "^(.*?)\n", StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenIds.hexagonTextSize)))
        metricView.setText(metricText)
        // Colours are applied after the text, following the three cases in applyMetricColors.
        applyMetricColors(metricView, item, disabled)
    }

    /** The metric's name as the row title, in bold while the metric is highlighted. */
    @JvmStatic
    fun setMetricTitle(titleView: TextView, item: PerformanceMetric?, highlighted: Boolean) {
        // A null item sets null text, which leaves the TextView empty.
        titleView.text = item?.rateName
        // Passing a null typeface with a style makes TextView use the default family in that
        // style.
        titleView.setTypeface(null, if (highlighted) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * With orders, shows rateValueText if it is non-null, even when blank; otherwise the rounded
     * value goes through ratePercentage, or copyWithoutScore when there is no value. Without
     * orders, the text is cleared and the empty-rate icon is placed at the start.
     */
    @MethodMarker
    @JvmStatic
    fun bindMetricRate(counterTextView: TextView, item: PerformanceMetric, isRating: Boolean) {

        if (item.hasOrders) {
            val context = counterTextView.context
            val value = item.rateValue?.roundToInt()?.toString()
            val text = item.rateValueText ?: if (value != null) {
                context.getString(StringIds.ratePercentage, value)
            } else {
                context.getString(StringIds.copyWithoutScore)
            }
            // Removes any empty-rate icon left by an earlier no-orders call on the same view, so
            // text and icon do not show together.
            counterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            counterTextView.setTextWithSource(text, item.primaryColor)
        } else {
            counterTextView.text = ""
            val drawable = ContextCompat.getDrawable(counterTextView.context, DrawableIds.emptyRateIcon)?.apply {
                // The disabled tint is applied only for rating metrics. Other metrics show the
                // icon as loaded.
                if (isRating) {
                    tintDrawableWithRes(counterTextView.context, ColorIds.colorDisabled)
                }
            }
            counterTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

    }

    @MethodMarker
    @JvmStatic
    fun bindQuantityText(counterTextView: TextView, number: Int?) {
        // A null number becomes 0, both for choosing the plural form and for the value formatted
        // into it.
        counterTextView.text = counterTextView.context.resources.getQuantityString(
            NotifyResIds.idFirst, number.orZero(), number.orZero()
        )
    }

    @MethodMarker
    @JvmStatic
    fun bindPeakHourNumber(counterTextView: TextView, item: PeakHoursModelView?) {
        // A null item sets null text. Otherwise dayOfWeek is raised by one before the lookup, so
        // dayOfWeek 0 asks getWeekdayName for weekday 1.
        counterTextView.text = item?.run {
            getWeekdayName(dayOfWeek + 1)
        }
    }

    @MethodMarker
    @JvmStatic
    fun bindPeakHourRanges(counterTextView: TextView, item: PeakHoursModelView?) {
        counterTextView.text = item?.run {
            // Each peak becomes one "start–end" line, and the lines are joined with the platform
            // line separator. An empty peaks list gives an empty string.
            peaks.joinToString(System.lineSeparator()) { model ->
                counterTextView.context.getString(StringIds.peakHourRange, model.startAt.formatIsoTime(), model.endAt.formatIsoTime())
            }
        }
    }

    @MethodMarker
    @JvmStatic
    fun bindDateLabel(counterTextView: TextView, value: String?) {
        // INVISIBLE keeps the label's space in the layout. The text is still set below, even when
        // the value is missing.
        counterTextView.visibility = if (value.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // The date goes from yyyy-MM-dd to "dd MMM". Dots are stripped because some locales
        // abbreviate month names with a trailing period.
        counterTextView.text = counterTextView.context.getString(
            StringIds.dateLabel, value.convertDate("yyyy-MM-dd", "dd MMM")?.replace(".", ""))
    }

    @MethodMarker
    @JvmStatic
    fun bindHighDemandRange(counterTextView: TextView, item: HighDemandRangeModelView?) {
        // A null item leaves the current text untouched instead of clearing it.
        item?.run {
            counterTextView.text =
                counterTextView.context.getString(StringIds.highDemandRange, startAt.formatIsoTime(), endAt.formatIsoTime(), formatDuration(counterTextView.context, total))
        }
    }

    @MethodMarker
    @JvmStatic
    fun bindTrendIcon(counterTextView: ImageView, up: Boolean) {
        // The icon is loaded only as a placeholder resource, since both image sources are null.
        BindingAdapters.loadImageOrResource(
            counterTextView,
            null,
            null,
            placeholderRes = if (up) DrawableIds.trendUpIcon else DrawableIds.trendDownIcon
        )
        // The tint is set on both branches, so a view that flips between up and down never keeps
        // the other state's colour.
        if (!up) {
            ImageViewCompat.setImageTintList(counterTextView, ColorStateList.valueOf(counterTextView.resources.getColor(ColorIds.colorNegative)))
        }else{
            ImageViewCompat.setImageTintList(counterTextView, ColorStateList.valueOf(counterTextView.resources.getColor(ColorIds.colorPositive)))
        }
    }

    @MethodMarker
    @JvmStatic
    fun bindCounterValue(counterTextView: TextView, item: MetricCounterModelView?) {
        // A null item leaves the view unchanged. A blank hours value hides the view completely.
        item?.run {
            counterTextView.text = hours
            counterTextView.visibility = if (hours.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    }

    @MethodMarker
    @JvmStatic
    fun bindCounterProgress(counterTextView: ProgressBar, item: MetricCounterModelView?) {
        if (item == null) return
        // The progress is treated as a fraction and truncated, so 0.456 becomes 45. A null
        // progress gives 0.
        counterTextView.progress = (item.progress.orZero() * 100).toInt()
        // A null progressPrimaryColor sets the tint list to null and drops any earlier tint.
        counterTextView.progressTintList =
            item.progressPrimaryColor?.let { value -> ColorStateList.valueOf(Color.parseColor(value)) }
    }

    @MethodMarker
    @JvmStatic
    fun bindCounterLabel(counterTextView: TextView, item: MetricCounterModelView?) {
        if (item == null) return
        // The "time" type shows minutes at counterTimeTextSize. Any other type shows value at
        // textSizeSmall.
        if (item.type == "time")
            counterTextView.text = item.minutes
        else
            counterTextView.text = item.value

        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        counterTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, counterTextView.context.resources.getDimension(
                if (item.type == "time") DimenIds.counterTimeTextSize else DimenIds.textSizeSmall
            )
        )
    }

    @MethodMarker
    @JvmStatic
    fun bindWarningLevel(counterTextView: TextView, levelName: String, warning: WarningDanger?) {
        // The disabled label shows only when a warning exists and its isDisabled is true. A null
        // warning shows the current level name.
        counterTextView.text = if (warning?.isDisabled.orFalse())
            counterTextView.context.getString(StringIds.levelDisabled)
        else counterTextView.context.getString(
            StringIds.currentLevelLabel, levelName
        )
    }

    @MethodMarker
    @JvmStatic
    fun bindLevelEndDate(counterTextView: TextView, currentLevel: PerformanceLevel) {
        // endDate is converted from yyyy-MM-dd to "d MMMM", with the full month name.
        counterTextView.text = counterTextView.context.getString(
            StringIds.levelEndDate,
            currentLevel.endDate.convertDate("yyyy-MM-dd", "d MMMM")
        )
    }

    /**
     * Rebuilds the bar from scratch on every call. If enableMaxREview is true, segments 1 to
     * currentSegments get primaryColor. For example, max 5 and current 3 give three tinted and two
     * plain segments. With maxSegments 0 the range 1..0 is empty, so no segments are added.
     */
    @MethodMarker
    @JvmStatic
    fun bindProgressSegments(progressContainer: LinearLayout,enableMaxREview: Boolean,maxSegments: Int, currentSegments: Int, primaryColor: String) {
        // Without clearing first, repeated binds would stack new segments after the old ones.
        progressContainer.removeAllViews()
        // Each segment has weight 1, so a weight sum equal to the count gives each segment the
        // same share.
        progressContainer.weightSum = maxSegments.toFloat()
        for (i in 1..maxSegments) {
            // Drawable del segmento, teñido con primaryColor si está activo
            val drawable = if(i <= currentSegments && enableMaxREview) {
                progressContainer.context.getDrawableCompat(DrawableIds.progressSegmentDrawable)
                    ?.tintDrawableWithColorString(primaryColor)
            } else {
                progressContainer.context.getDrawableCompat(DrawableIds.progressSegmentDrawable)
            }

            // Crear vista horizontal separada
            val segmentView = LinearLayout(progressContainer.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(DimenIds.progressSegmentHeight),
                    1f // peso para que se distribuyan equitativamente
                )
                background = drawable
            }
            // This cast works because LinearLayout.LayoutParams extends MarginLayoutParams.
            val params = segmentView.layoutParams as ViewGroup.MarginLayoutParams
            // Every segment gets the right margin, including the last one.
            params.rightMargin = progressContainer.context.resources.getDimensionPixelSize(DimenIds.progressSegmentSpacing)

            // Añadir segmento al contenedor
            progressContainer.addView(segmentView, params)
        }
    }

    /**
     * A warning takes priority. Its HTML message is shown on the large background when it spans
     * more than one period, or on the standard background tinted with the negative colour
     * otherwise. Without a warning, the badge shows the next-level text followed by the level name
     * in bold and in the level's colour, on a background tinted with that colour.
     */
    @MethodMarker
    @JvmStatic
    fun bindNextLevelBadge(
        txtNextLevelBadge: TextView,
        nextLevelMinimal: PerformanceLevel,
        warning: WarningDanger?
    )
    {
        if (warning!=null){
            txtNextLevelBadge.text = warning.message.fromHtml()
            if (warning.periods > 1)
                // This branch sets no backgroundTintList, so a tint set by an earlier call on this
                // view stays as it was.
                txtNextLevelBadge.background = ResourcesCompat.getDrawable(txtNextLevelBadge.resources, DrawableIds.levelBadgeBackgroundLarge, null)
            else{
                txtNextLevelBadge.background = ResourcesCompat.getDrawable(txtNextLevelBadge.resources, DrawableIds.levelBadgeBackground, null)
                txtNextLevelBadge.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(txtNextLevelBadge.context, ColorIds.colorNegative))
            }
        }else{
            // --- Texto base y nombre del nivel en negritas con el color del nivel ---
            val spannable = SpannableStringBuilder()
                .append(txtNextLevelBadge.context.getString(StringIds.perfomanceNextLevel))
                .bold {
                    color(Color.parseColor(nextLevelMinimal.primaryColor)) {
                        append(nextLevelMinimal.levelName)
                    }
                }

            // --- Aplicar al TextView ---
            txtNextLevelBadge.text = spannable
            txtNextLevelBadge.background = ResourcesCompat.getDrawable(txtNextLevelBadge.resources, DrawableIds.levelBadgeBackground, null)
            txtNextLevelBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor(nextLevelMinimal.primaryColor))
        }
    }

    @MethodMarker
    @JvmStatic
    fun bindMetricScores(view: MetricScoreView, scores: List<RateRangeModelView>?, currentScoreValue: Double?, isDisabled: Boolean?) {
        // Maps each range to a MetricScoreModel, with a missing width becoming 25f. A null list,
        // value or flag becomes an empty list, -1.0 or false before setScores is called.
        view.setScores(scores?.map { MetricScoreModel(it.colorName, it.lowValue, it.highValue, it.width ?: 25f, it.icon) } ?: emptyList(), currentScoreValue ?: -1.0, isDisabled.orFalse())
    }

    @MethodMarker
    @JvmStatic
    fun bindTextOrPlaceholder(textView: TextView, value: String?) {
        // getText returns the resource as a CharSequence, so any styling in the placeholder string
        // is kept.
        textView.text = if (value.isNullOrBlank().not()) value else textView.context.getText(StringIds.emptyPlaceholder)
    }

    @MethodMarker
    @JvmStatic
    fun bindMetricOrderDate(textView: TextView, item: MetricOrderModelView) {
        // An order without a name shows metricOrderEmpty. Otherwise the name goes on the first
        // line and the date on the second, converted from the UTC timestamp pattern to "d MMM,
        // hh:mm a" with dots removed.
        textView.text =  item.name?.let { name ->
            val date = item.date.convertDate("yyyy-MM-dd'T'HH:mm:ss'Z'", "d MMM, hh:mm a")?.replace(".", "")
            textView.context.getString(StringIds.twoLineFormat, name, date)
        } ?: textView.context.getString(StringIds.metricOrderEmpty)
    }

    @MethodMarker
    @JvmStatic
    fun bindBookingTimeRange(textView: TextView, item: BookingModelView) {
        // The zone name goes on the first line. The second line is "HH:mm - HH:mm", built from the
        // start and end timestamps.
        textView.text = textView.context.getString(StringIds.twoLineFormat, item.zoneName, item.startAt.convertDateOptionalUtc("yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm", true) + " - " + item.endAt.convertDateOptionalUtc("yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm", true))
    }

    @MethodMarker
    @JvmStatic
    fun bindRateRangeText(textView: TextView, item: RateRangeModelView) {
        // A lowValueLabel, when present, is shown in place of lowValue.
        val text = item.lowValueLabel ?: item.lowValue
        // For percent ranges the value is truncated by toInt, so 79.9 shows as 79.
        textView.text = if (item.isPercent) textView.context.getString(StringIds.rangePercent, text.toInt()) else text.toString()
        // The view is hidden only when the width and lowValue are both zero.
        textView.visibility = if (item.width == 0f && item.lowValue == 0f) View.GONE else View.VISIBLE
    }

    @MethodMarker
    @JvmStatic
    fun bindMetricOrderVisibility(textView: TextView, item: MetricOrderModelView) {
        // The view is hidden when there is no name, or the orderId is empty or "0".
        textView.visibility = if (item.name == null || item.orderId.isEmpty() || item.orderId == "0") View.GONE else View.VISIBLE
    }

    @MethodMarker
    @JvmStatic
    fun bindRateRangeProgress(progressBar: ProgressBar, threshold: RateRangeModelView, metric: MetricModelView) {
        val value = metric.rateValue.orZero()
        val width = threshold.width.orZero()
        progressBar.visibility = if (width > 0f) View.VISIBLE else View.GONE
        progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor(threshold.colorName))

        val lowValue = (threshold.lowValueLabel ?: threshold.lowValue)
        val highValue = threshold.highValue
        // If the bounds are equal, every value meets one of the first two cases, so the division
        // below never runs with a zero span.
        val progress = when {
            value <= lowValue -> 0
            value >= highValue -> progressBar.max
            else -> ((value - lowValue) * progressBar.max / (highValue - lowValue)).toInt()
        }
        progressBar.progress = progress
    }

    @MethodMarker
    @JvmStatic
    fun bindRateRangeWeight(view: View, range: RateRangeModelView) {
        // New WRAP_CONTENT params replace whatever the view had, margins included. A null width
        // gives weight 0.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = range.width ?: 0f
        }
        view.layoutParams = layoutParams
    }

    /**
     * Sets the text first, then passes the colour string from the caller on to setSourceText.
     */
    @MethodMarker
    @JvmStatic
    fun TextView.setTextWithSource(title: CharSequence?, resource: String?){
        text = title
        setSourceText(resource)
    }

    @MethodMarker
    @JvmStatic
    fun bindMetricRateValue(textView: TextView, metric: MetricModelView?, color: String?, metricType: String?) {
        // A null metric counts as having orders. Its text then falls back to copyWithoutScore, or
        // to null for customer_rating.
        if (metric?.hasOrders.orTrue()) {
            val context = textView.context
            val rateValue = metric?.rateValue?.roundToInt()?.toString()
            val rateValueText = metric?.rateValueText
            // La calificación de clientes se muestra con su valor sin redondear
            val text = if ((metricType ?: "") == "customer_rating") {
                metric?.rateValue?.toString()
            } else {
                rateValueText ?: if (rateValue != null) {
                    context.getString(StringIds.ratePercentage, rateValue)
                } else {
                    context.getString(StringIds.copyWithoutScore)
                }
            }
            textView.setTextWithSource(text, color)
        } else {
            showEmptyRate(textView)
        }
    }

    /**
     * Shows only the empty-rate icon at the start of the text, untinted. This differs from
     * bindMetricRate, which tints it for ratings.
     */
    private fun showEmptyRate(textView: TextView) {
        val drawable = ContextCompat.getDrawable(textView.context, DrawableIds.emptyRateIcon)
        textView.text = ""
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Three cases: with orders, the image is tinted with the resolved colour pair; with no orders
     * and disabled, the disabled text and shape colours are used; otherwise the default colours
     * are used.
     */
    private fun applyMetricColors(metric: HexagonPartView, item: PerformanceMetric, disabled: Boolean) {
        if (item.hasOrders) {
            val colors = resolveColorPair(item.primaryColor, item.secondaryColor)
            metric.tintImage(colors.first, colors.second, true)
        } else if(!item.hasOrders && disabled){
            metric.setTextColor(ColorIds.textColorDisabled)
            metric.setColor(ColorIds.colorDisabled)
        } else{
            metric.setTextColor(ColorIds.textColorDefault)
            metric.setColor(ColorIds.colorDefault)
        }
    }

    /**
     * Any colour string that does not start with "#", such as "red" or "", is replaced by the
     * fixed fallback, so only "#"-prefixed values reach tintImage.
     */
    private fun resolveColorPair(primary: String, secondary: String): Pair<String, String> {
        val fallbackColor = "#7E9EBC"
        val primaryColor = if (primary.startsWith("#")) primary else fallbackColor
        val secondaryColor = if (secondary.startsWith("#")) secondary else fallbackColor
        return Pair(primaryColor, secondaryColor)
    }

    /**
     * Splits a minute total into parts. For example, 125 becomes "2 hours" plus "5 minutes", and
     * durationHoursMinutes is used because both parts are non-blank. 60 leaves the minutes blank
     * and uses durationSingleUnit instead. 0 passes two empty strings to durationSingleUnit.
     */
    private fun formatDuration(context: Context, totalMinutes: Int): String {
        val hours = formatHours(context, totalMinutes / 60)
        val minutes = formatMinutes(context, totalMinutes % 60)
        return if (hours.isBlank() || minutes.isBlank()) {
            context.getString(StringIds.durationSingleUnit, hours, minutes)
        } else {
            context.getString(StringIds.durationHoursMinutes, hours, minutes)
        }
    }

    /**
     * Converts a UTC timestamp in the pattern below to "HH:mm". Both the peak-hour and high-demand
     * ranges use it.
     */
    private fun String?.formatIsoTime(): String? = convertDateOptionalUtc("yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm", true)

    /**
     * A zero or negative count gives an empty string, which formatDuration treats as a missing
     * unit.
     */
    private fun formatHours(context: Context, hours: Int): String = if (hours > 0) {
        context.resources.getQuantityString(NotifyResIds.idSecond, hours, hours)
    } else {
        String.empty()
    }

    /**
     * Like formatHours, but it uses the minutes plural resource. Zero minutes gives an empty
     * string.
     */
    private fun formatMinutes(context: Context, minutes: Int): String = if (minutes > 0) {
        context.resources.getQuantityString(NotifyResIds.idThird, minutes, minutes)
    } else {
        String.empty()
    }
}
