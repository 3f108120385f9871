/*
 * Binds a row for a new incentive whose lock icon opens a tooltip stating the required acceptance
 * rate and whose detail button passes the incentive to the caller. bind runs bindData, which keeps
 * the binding and hands the model to the layout, before initListeners, because both click handlers
 * read that stored binding. Each lock tap builds a new Balloon through createBalloon and shows it
 * below the icon.
 */
package com.rennenia.earnings.ui.incentive.items

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.earnings.modelsViews.IncentiveModelView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlin.math.roundToInt
import unnamed.BindableItem
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.ItemNewIncentiveBinding
import unnamed.LayoutIdentifiers
import unnamed.StringResourceIds

class ItemNewIncentiveView(
    private val incentiveItem: IncentiveModelView,
    private val clickListener: (incentiveItem: IncentiveModelView) -> Unit
) : BindableItem<ItemNewIncentiveBinding>() {

    private lateinit var binding: ItemNewIncentiveBinding

    /**
     * Builds a fading balloon with a top arrow aligned to its anchor, margins and padding taken
     * from dimension resources, and dismissal on a touch outside it.
     */
    private fun createBalloon(context: Context, text: String): Balloon {
        return Balloon.Builder(context).also {
            it.setArrowSize(10)
            it.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            it.setArrowOrientation(ArrowOrientation.TOP)
            it.setIsVisibleArrow(true)
            it.setWidthRatio(1f)
            it.setHeight(65)
            it.setTextSize(14f)
            it.setWidthRatio(0.7f)
            it.marginRight = (context.resources.getDimensionPixelSize(DimenIds.balloonPaddingHorizontal))
            it.marginTop = (context.resources.getDimensionPixelSize(DimenIds.balloonPaddingVertical))
            it.setCornerRadius(4f)
            it.paddingRight = (context.resources.getDimensionPixelSize(DimenIds.balloonMargin))
            it.paddingLeft = (context.resources.getDimensionPixelSize(DimenIds.balloonMargin))
            it.setText(text)
            it.setTextColorResource(ColorIds.balloonTextColor)
            it.setBackgroundColor(ContextCompat.getColor(context, ColorIds.balloonBackgroundColor))
            // A lifecycle owner is set only when the context implements LifecycleOwner, as an
            // activity does; otherwise none is set, and dismissal on pause has no lifecycle to
            // follow.
            if (context is LifecycleOwner) {
                it.setLifecycleOwner(context)
            }
            it.setDismissWhenLifecycleOnPause(true)
            it.setDismissWhenTouchOutside(true)
            it.setBalloonAnimation(BalloonAnimation.FADE)
        }.build()
    }

    private fun initListeners() {
        binding.imageViewLockIcon.setSingleClickListener {
            showLockBalloon()
        }

        binding.buttonShowDetail.setSingleClickListener {
            clickListener(incentiveItem)
        }
    }

    private fun bindData(binding: ItemNewIncentiveBinding) {
        this.binding = binding
        binding.setIncentive(incentiveItem)
    }

    /**
     * The required acceptance rate is rounded to the nearest integer before formatting, so 84.6 is
     * shown as 85; the top arrow then points back up at the lock icon.
     */
    private fun showLockBalloon() {
        val tooltip = createBalloon(
            binding.root.context,
            binding.root.context.getString(
                StringResourceIds.incentiveAcceptanceRateFormat,
                incentiveItem.acceptanceRateNeeded.roundToInt()
            )
        )
        tooltip.showAlignBottom(binding.imageViewLockIcon)
    }

    override fun getLayout(): Int = LayoutIdentifiers.itemNewIncentive

    override fun bind(itemIncentiveBinding: ItemNewIncentiveBinding, position: Int) {
        bindData(itemIncentiveBinding)
        initListeners()
    }
}
