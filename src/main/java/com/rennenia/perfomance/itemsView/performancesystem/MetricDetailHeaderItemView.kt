/*
 * Shows one MetricModelView as a header row in a bindable list and offers a tooltip for it. bind
 * pushes the metric into the data-binding layout. It shows the info icon only when the metric has
 * tooltip text, and wires that icon to showBalloon. showBalloon builds a fresh Balloon on each tap
 * and ties it to viewLifecycleOwner. It fills the tooltip text and close button, then shows the
 * balloon below the viewMetricDetail view. The balloon stays open until its close icon is tapped
 * or the lifecycle owner ends, because every other dismiss trigger is switched off.
 */
package com.rennenia.perfomance.itemsView.performancesystem

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.perfomance.R
import com.rennenia.perfomance.genericModels.MetricModelView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import unnamed.BindableItem
import unnamed.MetricDetailHeaderBinding

internal class MetricDetailHeaderItemView(
    val context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    private val metric: MetricModelView
) : BindableItem<MetricDetailHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_metric_detail_header

    override fun bind(viewBinding: MetricDetailHeaderBinding, position: Int) {
        viewBinding.apply {
            // The left side is the binding's layout variable. The right side is qualified to take
            // this item's metric field.
            this.metric = this@MetricDetailHeaderItemView.metric
            // Null, empty or whitespace-only tooltip text hides the icon. A hidden icon takes no
            // taps, so no empty balloon opens from it.
            imageViewInfo.visibility =
                if (this@MetricDetailHeaderItemView.metric.tooltipText.isNullOrBlank()) View.GONE else View.VISIBLE

            // The listener is attached on every bind, whatever the icon's visibility, and replaces
            // the earlier listener.
            imageViewInfo.setSingleClickListener {
                showBalloon(viewMetricDetail)
            }
        }
    }

    private fun showBalloon(view: View) {
        // A new Balloon is built for each tap, so no tooltip state is kept between taps.
        val balloon = Balloon.Builder(context).apply {
            setLayout(R.layout.balloon_tooltip_info)
            setIconGravity(IconGravity.START)
            setIsVisibleArrow(true)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            // The tooltip takes 80% of the screen width.
            setWidthRatio(0.8f)
            setPaddingRight(context.resources.getDimensionPixelSize(R.dimen.tooltip_padding))
            setPaddingLeft(context.resources.getDimensionPixelSize(R.dimen.tooltip_padding))
            setPaddingTop(context.resources.getDimensionPixelSize(R.dimen.tooltip_inset))
            setPaddingBottom(context.resources.getDimensionPixelSize(R.dimen.tooltip_padding))
            // All three automatic dismissals are off. The balloon closes only through the close
            // icon wired below or through the lifecycle owner.
            setDismissWhenShowAgain(false)
            setDismissWhenClicked(false)
            setDismissWhenTouchOutside(false)
            // The overlay dims the screen around the anchor, leaving a rounded 8f cutout with 8f
            // padding.
            setIsVisibleOverlay(true)
            setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
            setOverlayColorResource(R.color.tooltip_overlay)
            setOverlayPadding(8f)
            setCornerRadiusResource(R.dimen.tooltip_inset)
            setIconSpaceResource(R.dimen.tooltip_inset)
            setArrowSizeResource(R.dimen.tooltip_arrow_size)
            setArrowDrawableResource(R.drawable.tooltip_arrow)
            setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_background))
            // Binding to viewLifecycleOwner lets the balloon dismiss itself when that lifecycle is
            // destroyed, so it doesn't outlive the view.
            setLifecycleOwner(viewLifecycleOwner)
        }.build()

        // orEmpty() gives the TextView a non-null string even if the tooltip text is null.
        balloon.getContentView().findViewById<TextView>(R.id.textViewTooltip).text = metric.tooltipText.orEmpty()
        // The close icon in balloon_tooltip_info is the only in-balloon way to dismiss it, given
        // the settings above.
        balloon.getContentView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener { balloon.dismiss() }
        // The balloon appears below the anchor, and the TOP arrow aligned to the anchor points up
        // at it.
        balloon.showAlignBottom(view)
    }
}
