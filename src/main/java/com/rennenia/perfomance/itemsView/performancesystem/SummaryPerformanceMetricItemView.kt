/*
 * Shows a SummaryMetricsResponse as a list item view and offers two date-range tooltips plus a
 * button callback. The binding is inflated once, at construction, and its click listeners are
 * attached then. Those listeners read the lateinit metric, which only bind sets. bind must
 * therefore run before any tap, and before data is read, or Kotlin throws
 * UninitializedPropertyAccessException. Each info tap takes the current or next level from the
 * metric. It converts that level's start and end dates from the API pattern to the short pattern
 * and puts them into a string resource. The result is shown in a Balloon anchored on the matching
 * view.
 */
package com.rennenia.perfomance.itemsView.performancesystem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.perfomance.R
import com.rennenia.perfomance.network.models.SummaryMetricsResponse
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import unnamed.DateTimeUtils
import unnamed.SummaryMetricsBinding

internal class SummaryPerformanceMetricItemView(
    private val context: Context,
) : GenericItemView<SummaryMetricsResponse> {

    /**
     * Inflated without a parent, so layout params are set here: full width, height wrapping the
     * content.
     */
    private val binding: SummaryMetricsBinding = SummaryMetricsBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These lambdas are created before metric is assigned, but they read it only when tapped.
        imageViewInfoCurrentLevel.setSingleClickListener {
            showCurrentLevelInfo(viewCurrentLevel)
        }
        imageViewInfoNextLevel.setSingleClickListener {
            showNextLevelInfo(viewEvaluationProgress)
        }
        // onClickAction is read at tap time, so it can be assigned after construction. While it is
        // null, the button does nothing.
        buttonHowDoStatusesWork.setSingleClickListener {
            onClickAction?.invoke()
        }
    }

    /**
     * Set only in bind. The data getter and both tooltip handlers throw until then.
     */
    private lateinit var metric: SummaryMetricsResponse
    var onClickAction: (() -> Unit)? = null

    override val view: View
        get() = binding.root

    override val data: SummaryMetricsResponse
        get() = metric

    /**
     * Differs from the header tooltip: the text is treated as HTML and the width ratio is 0.9. A
     * lifecycle owner is attached only when the context is one.
     */
    private fun showInfoBalloon(context: Context, view: View, text: String) {
        val balloon = Balloon.Builder(context).apply {
            setLayout(R.layout.balloon_tooltip_info)
            setTextIsHtml(true)
            setArrowOrientation(ArrowOrientation.TOP)
            setPaddingRight(context.resources.getDimensionPixelSize(R.dimen.tooltip_padding))
            setPaddingLeft(context.resources.getDimensionPixelSize(R.dimen.tooltip_padding))
            setPaddingTop(context.resources.getDimensionPixelSize(R.dimen.tooltip_inset))
            setPaddingBottom(context.resources.getDimensionPixelSize(R.dimen.tooltip_padding))
            setWidthRatio(0.9f)
            setDismissWhenShowAgain(false)
            setDismissWhenClicked(false)
            setDismissWhenTouchOutside(false)
            setIsVisibleOverlay(true)
            setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
            setOverlayColorResource(R.color.tooltip_overlay)
            setOverlayPadding(8f)
            setCornerRadiusResource(R.dimen.tooltip_inset)
            setIconSpaceResource(R.dimen.tooltip_inset)
            setArrowSizeResource(R.dimen.tooltip_arrow_size)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowDrawableResource(R.drawable.tooltip_arrow)
            setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_background))
            // If the context isn't a LifecycleOwner, no owner is set and the balloon is not tied
            // to any lifecycle.
            when (context) {
                is LifecycleOwner -> setLifecycleOwner(context)
            }
        }.build()
        balloon.getContentView().findViewById<TextView>(R.id.textViewTooltip).text = text
        balloon.getContentView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener { balloon.dismiss() }

        balloon.showAlignBottom(view)
    }

    /**
     * Passes the API pattern and the short pattern from the companion object to
     * DateTimeUtils.convertDate.
     */
    private fun formatDate(originalDate: String): String {
        return DateTimeUtils.convertDate(originalDate, PATTERN_DATE_API, PATTERN_DATE_SHORT)
    }

    /**
     * If the metric has no current level, the tap does nothing.
     */
    private fun showCurrentLevelInfo(anchorView: View) {
        metric.currentLevel?.let {
            val text = context.getString(
                R.string.performance_current_level_info,
                formatDate(it.startDate),
                formatDate(it.endDate)
            )
            showInfoBalloon(context, anchorView, text)
        }
    }

    /**
     * Same flow as the current level, but using nextLevel and the next-level string.
     */
    private fun showNextLevelInfo(anchorView: View) {
        metric.nextLevel?.let {
            val text = context.getString(
                R.string.performance_next_level_info,
                formatDate(it.startDate),
                formatDate(it.endDate)
            )
            showInfoBalloon(context, anchorView, text)
        }
    }

    /**
     * metric is assigned first, so later taps use this item's levels. Rebinding replaces it.
     */
    override fun bind(item: SummaryMetricsResponse) {
        metric = item
        binding.summaryMetrics = metric
    }

    /**
     * Selection is shown only through the root view's selected state.
     */
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    companion object {
        /**
         * Year-month-day, the pattern the API dates are parsed with.
         */
        private const val PATTERN_DATE_API = "yyyy-MM-dd"
        /**
         * Day of month with the full month name, used in the tooltip text.
         */
        private const val PATTERN_DATE_SHORT = "d MMMM"
    }

}
