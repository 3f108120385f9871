/*
 * Configures MPAndroidChart bar charts and Balloon tooltips for a finance screen, choosing
 * behaviour by TypeActionInfoBar. A caller styles the BarChart, sets up a Y axis with either money
 * labels or blank labels, each with three dashed limit lines, and sets up the X axis with weekday
 * labels from the same day list that buildBarEntries turns into bars; getBarColors supplies
 * matching colors. The object keeps no state except two shared formatters, and the money formatter
 * reads the country code from preferences each time it formats a label. Other helpers format
 * amounts and date ranges, tint drawables, map level codes to titles and locate today in a day
 * list.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.FinanceDailyResumeModel
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import kotlin.math.abs

object FinanceChartHelper {

    private val moneyFormatter = object : ValueFormatter() {
        // Zero and negative values print as "0"; positive values are formatted with the country
        // code read from PrefsManager on every call.
        override fun getFormattedValue(value: Float): String = if (value > 0) {
            val countryCode = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
            PriceFormatter.format(countryCode, value.toDouble(), false)
        } else "0"
    }

    private val blankFormatter = object : ValueFormatter() {
        // Every value maps to the same run of spaces, so labels take up room but show no visible
        // text.
        override fun getFormattedValue(value: Float): String = "        "
    }

    private fun formatDayLabels(days: List<FinanceDailyResumeModel>): List<String> {
        // Each label is the day's ISO date formatted as short weekday plus day number, with commas
        // and periods stripped and the first letter capitalized; for example "lun., 3" becomes
        // "Lun 3".
        return days.map { day ->
            val date = DateTimeUtils.parseIsoDate(day.date)
            val formatted = DateTimeUtils.formatDate(date, "EE d")
            formatted.replace(",", "").replaceFirstChar { it.uppercase() }.replace(".", "")
        }
    }

    private fun createLimitLines(yAxisRight: Float, context: Context): Triple<LimitLine, LimitLine, LimitLine> {
        // The zero line uses a dash of length 1 with a gap of 0, so it draws as a solid line at
        // default width.
        val totalLimitLine = LimitLine(0f, null).apply {
            enableDashedLine(1f, 0f, 0f)
            setLineColor(context.getColorCompat(R.color.grid_color))
        }

        // Half of the axis maximum; for example, with axisMaximum 800 the three lines fall at 0,
        // 400 and 800.
        val parcialLimitLine = LimitLine(yAxisRight / 2, null).apply {
            setLineWidth(2f)
            enableDashedLine(10f, 10f, 0f)
            setLineColor(context.getColorCompat(R.color.grid_color))
        }

        val superiorLimitLine = LimitLine(yAxisRight, null).apply {
            setLineWidth(2f)
            enableDashedLine(10f, 10f, 0f)
            setLineColor(context.getColorCompat(R.color.grid_color))
        }

        // Returned top line first, so callers add the maximum line, then the half line, then the
        // zero line.
        return Triple(superiorLimitLine, parcialLimitLine, totalLimitLine)
    }

    fun formatAmountSpan(number: Double, resourceId: Int, context: Context): Spannable {
        // The formatted amount, the pattern "." and a text appearance built from resourceId are
        // passed to TextSpanUtils.highlightRegex, which produces the styled Spannable.
        return TextSpanUtils.highlightRegex(
            PriceFormatter.format(number),
            ".",
            TextAppearanceSpan(context, resourceId)
        )
    }

    fun tintDrawable(colorRT: String, drawableId: Int, context: Context): Drawable? {
        // Returns null when the drawable can't be loaded; otherwise colorRT goes through
        // Color.parseColor, which throws IllegalArgumentException for a color string it does not
        // recognize.
        val drawable = ResourceCompat.getDrawable(context, drawableId)
        return if (drawable == null) {
            null
        } else {
            val colorObject = Color.parseColor(colorRT)
            drawable.tintDrawableWithColor(colorObject)
        }
    }

    fun styleBarChart(barChart: BarChart, typeActionInfoBar: TypeActionInfoBar) {
        // Among these types, only BALANCE hides the right axis; EARNINGS, DEBT and DEBT_COURT show
        // it.
        when (typeActionInfoBar) {
            TypeActionInfoBar.EARNINGS -> {
                barChart.axisRight.setEnabled(true)
            }
            TypeActionInfoBar.DEBT -> {
                barChart.axisRight.setEnabled(true)
            }
            TypeActionInfoBar.DEBT_COURT -> {
                barChart.axisRight.setEnabled(true)
            }
            TypeActionInfoBar.BALANCE -> {
                barChart.axisRight.setEnabled(false)
            }
        }

        // Applied to every type: a 1500 ms vertical grow animation, no description or legend, no
        // pinch or double-tap zoom, and a hidden X axis. Call configureXAxis after this method,
        // since it re-enables the X axis and this call would hide it again.
        barChart.animateY(1500)
        barChart.setDrawBarShadow(false)
        barChart.description.setEnabled(false)
        barChart.legend.setEnabled(false)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        barChart.setHighlightFullBarEnabled(false)
        barChart.setFitBars(true)
        barChart.setTouchEnabled(true)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.xAxis.setEnabled(false)
    }

    fun configureMoneyYAxis(context: Context, yAxis: YAxis) {
        // Money axis: starts at zero, exactly three evenly spaced labels (the true flag forces the
        // count), a label step of at least 1, and limit lines drawn behind the bars.
        yAxis.setDrawGridLines(false)
        yAxis.setDrawAxisLine(true)
        yAxis.setValueFormatter(moneyFormatter)
        yAxis.setLabelCount(3, true)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.setAxisMinimum(0f)
        yAxis.setTextColor(context.getColorCompat(R.color.label_color))
        yAxis.setAxisLineColor(context.getColorCompat(R.color.axis_text_color))
        yAxis.setZeroLineColor(context.getColorCompat(R.color.axis_text_color))
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.setGranularity(1f)
        yAxis.setDrawLimitLinesBehindData(true)

        // yAxis.axisMaximum is read once, after the setup above. Changing it later does not move the lines
        // already added.
        val limitLines = createLimitLines(yAxis.axisMaximum, context)
        yAxis.addLimitLine(limitLines.first)
        yAxis.addLimitLine(limitLines.second)
        yAxis.addLimitLine(limitLines.third)
    }

    fun configureBlankYAxis(context: Context, yAxis: YAxis) {
        // Same setup as configureMoneyYAxis except that labels come from blankFormatter, so the
        // axis line and its three limit lines appear without readable values.
        yAxis.setDrawGridLines(false)
        yAxis.setDrawAxisLine(true)
        yAxis.setValueFormatter(blankFormatter)
        yAxis.setLabelCount(3, true)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.setAxisMinimum(0f)
        yAxis.setTextColor(context.getColorCompat(R.color.label_color))
        yAxis.setAxisLineColor(context.getColorCompat(R.color.axis_text_color))
        yAxis.setZeroLineColor(context.getColorCompat(R.color.axis_text_color))
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.setGranularity(1f)
        yAxis.setDrawLimitLinesBehindData(true)

        val limitLines = createLimitLines(yAxis.axisMaximum, context)
        yAxis.addLimitLine(limitLines.first)
        yAxis.addLimitLine(limitLines.second)
        yAxis.addLimitLine(limitLines.third)
    }

    fun configureXAxis(context: Context, labels: List<FinanceDailyResumeModel>, xAxis: XAxis) {
        // IndexAxisValueFormatter maps an X value to the label at that index, matching the
        // positions 0, 1, 2… that buildBarEntries assigns to day-based bars; a bar at x = 2 shows
        // formattedLabels[2].
        val formattedLabels = formatDayLabels(labels)

        xAxis.setEnabled(true)
        // One label per day; a padding of 0.3 axis units at each end keeps the first and last bars
        // away from the chart edges.
        xAxis.setLabelCount(formattedLabels.size)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setValueFormatter(IndexAxisValueFormatter(formattedLabels))
        xAxis.setTextColor(context.getColorCompat(R.color.label_color))
        xAxis.setTextSize(9f)
        xAxis.setSpaceMin(0.3f)
        xAxis.setSpaceMax(0.3f)
        xAxis.setAxisLineColor(context.getColorCompat(R.color.axis_text_color))
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLimitLinesBehindData(false)
    }

    fun getBarColors(typeActionInfoBar: TypeActionInfoBar, context: Context): List<Int> {
        // EARNINGS, DEBT and DEBT_COURT each yield a single color. BALANCE yields one color per
        // item in the color_balance array, and getResourceId falls back to axis_text_color for any
        // item that is not a resource reference.
        val colors = mutableListOf<Int>()
        when (typeActionInfoBar) {
            TypeActionInfoBar.EARNINGS -> colors.add(context.getColorCompat(R.color.earnings_color))
            TypeActionInfoBar.DEBT -> colors.add(context.getColorCompat(R.color.debt_color))
            TypeActionInfoBar.BALANCE -> {
                val resValorantColors = context.resources.obtainTypedArray(R.array.color_balance)
                val count = resValorantColors.length()
                val valorantColors = IntArray(count) { i ->
                    ContextCompat.getColor(context, resValorantColors.getResourceId(i, R.color.axis_text_color))
                }
                // The TypedArray is recycled only after every resource id has been resolved into a
                // color.
                resValorantColors.recycle()
                colors.addAll(valorantColors.toList())
            }
            TypeActionInfoBar.DEBT_COURT -> colors.add(context.getColorCompat(R.color.debt_court_color))
        }
        return colors
    }

    fun buildBarEntries(
        typeActionInfoBar: TypeActionInfoBar,
        totalEarnings: Double = 0.0,
        debt: Double = 0.0,
        days: List<FinanceDailyResumeModel> = emptyList()
    ): ArrayList<BarEntry> {
        // Day-based types add one bar per day at x = 0, 1, 2… in list order; DEBT and DEBT_COURT
        // take the absolute value, so a debtPay of -120.5 becomes a bar of height 120.5. BALANCE
        // ignores days and makes two bars, total earnings at x = 1 and debt at x = 2. The defaults
        // let each caller pass only the arguments its type uses.
        val entries = ArrayList<BarEntry>()
        when (typeActionInfoBar) {
            TypeActionInfoBar.EARNINGS -> {
                days.forEachIndexed { index, day ->
                    entries.add(BarEntry(index.toFloat(), day.earning.toFloat()))
                }
            }
            TypeActionInfoBar.DEBT -> {
                days.forEachIndexed { index, day ->
                    entries.add(BarEntry(index.toFloat(), abs(day.debtPay.doubleOrZero().toFloat())))
                }
            }
            TypeActionInfoBar.BALANCE -> {
                entries.add(BarEntry(1f, totalEarnings.toFloat()))
                entries.add(BarEntry(2f, debt.toFloat()))
            }
            TypeActionInfoBar.DEBT_COURT -> {
                days.forEachIndexed{ index, day ->
                    entries.add(BarEntry(index.toFloat(), abs(day.debt.doubleOrZero().toFloat())))
                }
            }
        }
        return entries
    }

    fun findTodayIndex(days: List<FinanceDailyResumeModel>): Int {
        // Each day's date string is compared with today's date formatted as yyyy-MM-dd, so only
        // dates stored in exactly that format can match. The first matching index is returned;
        // when nothing matches, firstOrNull yields null, which is passed to intOrZero.
        return days.indices.firstOrNull { days[it].date == DateTimeUtils.formatNow("yyyy-MM-dd") }.intOrZero()
    }

    fun getLevelTitle(level: String, context: Context): String {
        // Matching is exact and case-sensitive, so any other code, including "Bronze", falls back
        // to the rookie title.
        return when (level) {
            "bronze" -> context.getString(R.string.copy_rt_level_bronze)
            "danger" -> context.getString(R.string.copy_rt_level_danger)
            "silver" -> context.getString(R.string.copy_rt_level_silver)
            "diamond" -> context.getString(R.string.copy_rt_level_diamond)
            else -> context.getString(R.string.copy_title_level_rookie)
        }
    }

    fun createBalloon(
        context: Context,
        message: CharSequence? = null,
        arrowConstraint: ArrowPositionRules? = null,
        imageResId: Int? = null,
        layout: Int? = null
    ): Balloon {
        // Only the layout, the text and an end-aligned icon depend on the arguments. Every other
        // setting is fixed: a show count of 1, a bottom arrow, 95% width ratio, and dismissal on
        // click, on a touch outside or when shown again.
        val builder = Balloon.Builder(context).apply {
            if (layout != null) setLayout(layout)
            if (message != null) setText(message)
            if (imageResId != null) {
                setIconDrawableResource(imageResId)
                setIconGravity(IconGravity.END)
            }

            setShowCounts(1)
            setArrowDrawableResource(R.drawable.balloon_arrow)
            setArrowSize(Gravity.CENTER_VERTICAL)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setIsVisibleArrow(true)
            setWidthRatio(0.95f)
            setCornerRadius(4f)
            setPaddingTop(8)
            setPaddingBottom(8)
            setPaddingLeft(16)
            setPaddingRight(8)
            // The arrow position rule is set only when one is given; otherwise the Balloon default
            // applies.
            arrowConstraint?.let { setArrowPositionRules(it) }
            setMarginRight(7)
            setMarginLeft(7)
            setBackgroundColor(ContextCompat.getColor(context, R.color.balloon_background))
            setTextSize(14f)
            setTextGravity(Gravity.CENTER_VERTICAL)
            setDismissWhenClicked(true)
            setDismissWhenTouchMargin(true)
            setDismissWhenShowAgain(true)
        }

        val balloon = builder.build()
        // The message is also written straight into the balloon_text view of the built content.
        // Any layout passed in must therefore contain a TextView with that id.
        balloon.getContentView().findViewById<TextView>(R.id.balloon_text).text = message
        return balloon
    }

    fun formatDateRange(firstDate: String, lastDate: String): String {
        // If both strings are empty, the result is empty. Otherwise the year comes only from the
        // last date. Days 5 and 20 of one month give "5 - 20 <Month>, <year>", while a range
        // across months keeps the first month: "28 <Month1> - 3 <Month2>, <year>". The last month
        // is capitalized before comparing because firstMonth already is.
        return if (firstDate.isEmpty() && lastDate.isEmpty()) {
            ""
        } else {
            var firstDateFormated = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(firstDate), "d MMMM").replaceFirstChar { it.uppercase() }
            val lastMonthYear = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(lastDate), "MMMM, yyyy").replaceFirstChar { it.uppercase() }
            val lastDay = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(lastDate), "d")
            val firstMonth = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(firstDate), "MMMM").replaceFirstChar { it.uppercase() }
            val lastMonth = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(lastDate), "MMMM")
            // Within a single month only the day of the first date is shown.
            if (firstMonth == lastMonth.replaceFirstChar { it.uppercase() }) {
                firstDateFormated = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(firstDate), "d").replaceFirstChar { it.uppercase() }
            }
            "$firstDateFormated - $lastDay $lastMonthYear"
        }
    }
}
