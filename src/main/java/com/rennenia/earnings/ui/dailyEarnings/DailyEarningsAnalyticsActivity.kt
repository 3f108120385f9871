/*
 * Shows one day's earnings as a styled header and an hourly line chart, with tooltips on several
 * labels. onCreate inflates the data-bound layout. It then calls setupViewModel, which binds the
 * view model, wires the tooltips and starts observing, and setupChart, which styles the chart.
 * Each value emitted by dailyEarningsLiveData goes through bindData. bindData formats the view
 * model's current date for the header and hands the hourly list to setChartData, which either
 * builds the first data set or refills the existing one.
 */
package com.rennenia.earnings.ui.dailyEarnings

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import unnamed.AnalyticsDailyView
import unnamed.ColorResourceIds
import unnamed.DailyEarningsAnalyticsBinding
import unnamed.DateTimeUtils
import unnamed.DimensionResourceIds
import unnamed.BundleEarningPerHourView
import unnamed.LayoutIdentifiers
import unnamed.StringResourceIds

class DailyEarningsAnalyticsActivity : BaseEarningsActivity() {

    private lateinit var binding: DailyEarningsAnalyticsBinding
    private lateinit var viewModel: DailyEarningsAnalyticsViewModel

    /**
     * Builds a new tooltip on every call. The balloon closes itself when the activity pauses or
     * when the user touches outside it, so callers never dismiss it.
     */
    private fun createBalloon(message: String, aOrientation: ArrowOrientation): Balloon {
        return Balloon.Builder(this).apply {
            setCornerRadius(4f)
            setTextSize(14f)
            setTextGravity(Gravity.CENTER)
            setText(message)
            setBackgroundColor(ContextCompat.getColor(baseContext, ColorResourceIds.tooltipBackground))
            setPadding(12)
            setArrowOrientation(aOrientation)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowPosition(0.9f)
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
        }.build()
    }

    /**
     * All three start offsets are read right after the newline, before anything else is appended.
     * So the color, size and bold spans all cover only the earnings text, and the date line stays
     * unstyled. For example, a 13-character date plus the newline puts every span from offset 14
     * to the end. A null date becomes an empty first line.
     */
    private fun createHeaderText(date: String?, earnings: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(date ?: "")
            .append('\n')
        val colorSecondary = ContextCompat.getColor(this, ColorResourceIds.secondaryText)
        val colorSpan = ForegroundColorSpan(colorSecondary)
        val startIndexDate = builder.length
        val secondarySpan =
            AbsoluteSizeSpan(resources.getDimensionPixelSize(DimensionResourceIds.headerAmountTextSize))
        val startIndexEarnings = builder.length
        val primarySpan = StyleSpan(Typeface.BOLD)
        val startIndexOfLink = builder.length
        builder.append(earnings)
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of a span takes its style,
        // but text appended after its end does not.
        builder.setSpan(primarySpan, startIndexOfLink, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(secondarySpan, startIndexEarnings, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, startIndexDate, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Each of the three labels opens its own new balloon below itself, with the arrow pointing up
     * at the label. The fourth view opens another screen instead.
     */
    private fun setupTooltips() {
        binding.textViewValvavanHour.setSingleClickListener {
            val balloonTopList =
                createBalloon(
                    getString(StringResourceIds.earningAverageAccumulatedProfit),
                    ArrowOrientation.TOP
                )
            balloonTopList.showAlignBottom(binding.textViewValvavanHour)
        }

        binding.textViewValvavanActive.setSingleClickListener {
            val balloonTopCurrentEarnings =
                createBalloon(
                    getString(StringResourceIds.earningConnectSlot),
                    ArrowOrientation.TOP
                )
            balloonTopCurrentEarnings.showAlignBottom(binding.textViewValvavanActive)
        }
        binding.textViewLabelDailyEarning.setSingleClickListener {
            val balloonTopAverage =
                createBalloon(
                    getString(StringResourceIds.earningProfitNotInclude),
                    ArrowOrientation.TOP
                )
            balloonTopAverage.showAlignBottom(binding.textViewLabelDailyEarning)
        }
        binding.textViewSkiller.setSingleClickListener {
            // The string is used as an intent action, so the screen opened is whichever activity
            // declares that action in an intent filter.
            startActivity(Intent("SkillsActivity"))
        }
    }

    /**
     * observeViewModel reads viewModel, so it must run after the assignment above. Setting
     * lifecycleOwner lets LiveData used by the layout's bindings refresh with the activity's
     * lifecycle.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DailyEarningsAnalyticsViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setupTooltips()
        observeViewModel()
    }

    /**
     * Each list item becomes one point, with the hour as x and the earning as y, in list order; an
     * empty list gives a chart with no points. Once a data set exists, only its entries are
     * replaced, which keeps the styling from createDataSet. The chart is then told to recompute
     * and redraw.
     */
    private fun setChartData(listDataEarning: List<BundleEarningPerHourView>) {
        val points = ArrayList<Entry>()
        listDataEarning.forEach { item ->
            points.add(Entry(item.hour.toFloat(), item.earning.toFloat()))
        }
        if (binding.lineChart.data != null && binding.lineChart.data.getDataSetCount() > 0) {
            updateExistingDataSet(points)
        } else {
            createDataSet(points)
        }
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.invalidate()
    }

    /**
     * Assumes index 0 holds the LineDataSet built by createDataSet. The set recomputes its own
     * bounds before the enclosing LineData recomputes the combined ones.
     */
    private fun updateExistingDataSet(points: ArrayList<Entry>) {
        val dataSet =
            binding.lineChart.data.getDataSetByIndex(0) as LineDataSet
        dataSet.setEntries(points)
        dataSet.notifyDataSetChanged()
        binding.lineChart.data.notifyDataChanged()
    }

    private fun createDataSet(points: ArrayList<Entry>) {
        // The null label never shows, because setupChart turns the legend off.
        val dataSet = LineDataSet(points, null)
        dataSet.setColor(getColorCompat(ColorResourceIds.chartLine))
        dataSet.setLineWidth(2f)
        dataSet.setCircleColor(getColorCompat(ColorResourceIds.chartLine))
        dataSet.setDrawCircleHole(false)
        dataSet.setCircleRadius(4f)
        dataSet.setDrawValues(false)
        binding.lineChart.data = LineData(dataSet)
    }

    private fun setupChart() {
        val chart = binding.lineChart
        chart.axisRight.setEnabled(false)
        chart.setDrawGridBackground(false)
        // The marker holds the chart so it can keep itself inside the chart's bounds when a point
        // is highlighted.
        chart.marker = MarkerView(this, LayoutIdentifiers.chartMarker).also {
            it.chartView = chart
        }
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setTextColor(getColorCompat(ColorResourceIds.axisLabel))
        chart.xAxis.setAxisLineColor(getColorCompat(ColorResourceIds.axisLine))
        chart.xAxis.setAxisLineWidth(2f)
        chart.axisLeft.setDrawGridLines(false)
        // The left axis keeps its line but draws no labels, so no y values are printed.
        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.setAxisLineWidth(2f)
        chart.axisLeft.setAxisLineColor(getColorCompat(ColorResourceIds.axisLine))
        chart.description.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.renderer.initBuffers()
    }

    private fun observeViewModel() {
        subscribeViewModel(
            viewModel,
            binding.root
        )
        // The observer is tied to this activity's lifecycle: values arrive only while it is
        // started, and the observer is removed on destroy.
        with(viewModel.dailyEarningsLiveData) {
            observe(this@DailyEarningsAnalyticsActivity) { model -> bindData(model) }
        }
    }

    private fun bindData(model: AnalyticsDailyView) {
        // The header date comes from viewModel.date, not from the emitted model. It is reformatted
        // from year-month-day into weekday, day and short month.
        val formattedDate = DateTimeUtils.convertDate(
            viewModel.date,
            "yyyy-MM-dd",
            "EEEE dd MMM"
        )
        binding.textViewDateEarnings.text = createHeaderText(formattedDate, model.earningsText)
        setChartData(model.earningsPerHour)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIdentifiers.activityDailyEarningsAnalytics)
        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setupViewModel()
        // This runs after observation begins, but LiveData delivers nothing before the activity is
        // started, so the chart is styled before the first bindData.
        setupChart()
    }
}
