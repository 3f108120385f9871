/*
 * Builds a campaign progress row in code, with no layout file: a vertical container with the title
 * text above a horizontal row of status dot, weighted progress bar and count text. bind stores the
 * item, hands the status and counts to ReferralTextFormatter for text and styling, then sets the
 * bar; data and view return what was bound and the root.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * Campaign progress card: the campaign name over the remaining-orders text, then a status dot,
 * a progress bar and the finished/required count, styled by the campaign state.
 */
class CampaignProgressView(context: Context) : GenericItemView<CampaignProgress> {

    /**
     * One standard spacing serves as the padding, as the dot's width and height, and as the bar's
     * side margins.
     */
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
    private val titleText = TextView(context)
    private val statusIcon = ImageView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val countText = TextView(context)
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(spacing, spacing, spacing, spacing)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(titleText)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, spacing, 0, 0)
            addView(statusIcon, LinearLayout.LayoutParams(spacing, spacing))
            // A width of 0 with weight 1 lets the bar take whatever width the dot and the count
            // text leave.
            addView(progressBar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = spacing
                marginEnd = spacing
            })
            addView(countText)
        })
    }
    private var item: CampaignProgress? = null

    override fun bind(data: CampaignProgress) {
        item = data
        ReferralTextFormatter.setRemainingOrdersText(titleText, data.campaignName, data.status, data.remainingOrders)
        ReferralTextFormatter.setStatusBackground(statusIcon, data.status)
        ReferralTextFormatter.setProgressBarStyle(progressBar, data.status)
        progressBar.max = data.requiredOrders
        // Clamped so an over-finished campaign shows a full bar: 7 of 5 gives progress 5, while
        // the count text still receives 7.
        progressBar.progress = data.finishedOrders.coerceAtMost(data.requiredOrders)
        ReferralTextFormatter.setOrdersProgress(countText, data.status, data.finishedOrders, data.requiredOrders)
    }

    override val data: CampaignProgress? get() = item

    override val view: View get() = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
