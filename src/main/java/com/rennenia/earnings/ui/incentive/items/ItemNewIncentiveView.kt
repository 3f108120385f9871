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
import unnamed.BaseAdapter2
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.ItemNewIncentiveBinding
import unnamed.LayoutIdentifiers
import unnamed.StringResourceIds

/**
 * Card for an incentive: the lock icon shows a tooltip with the acceptance rate needed, and the
 * detail button passes the item to clickListener.
 */
class ItemNewIncentiveView(
    private val incentiveItem: IncentiveModelView,
    private val clickListener: (incentiveItem: IncentiveModelView) -> Unit
) : BaseAdapter2<ItemNewIncentiveBinding>() {

    private lateinit var binding: ItemNewIncentiveBinding

    /**
     * A new balloon is built on every lock tap.
     */
    private fun createBalloon(context: Context, text: String): Balloon {
        return Balloon.Builder(context).also {
            it.Z0(10)
            it.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            it.setArrowOrientation(ArrowOrientation.TOP)
            it.B1(true)
            it.l2(1f)
            it.q1(65)
            it.g2(14f)
            it.m2(0.7f)
            it.J1(context.resources.getDimensionPixelSize(DimenIds.balloonPaddingHorizontal))
            it.K1(context.resources.getDimensionPixelSize(DimenIds.balloonPaddingVertical))
            it.g1(4f)
            it.W1(context.resources.getDimensionPixelSize(DimenIds.balloonMargin))
            it.T1(context.resources.getDimensionPixelSize(DimenIds.balloonMargin))
            it.b2(text)
            it.d2(ColorIds.balloonTextColor)
            it.c1(ContextCompat.getColor(context, ColorIds.balloonBackgroundColor))
            // Only a context that is itself a LifecycleOwner ties the balloon to a lifecycle;
            // other contexts get no owner.
            if (context is LifecycleOwner) {
                it.setLifecycleOwner(context)
            }
            it.j1(true)
            it.n1(true)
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
     * acceptanceRateNeeded goes through roundToInt, so 79.5 shows as 80; NaN throws
     * IllegalArgumentException.
     */
    private fun showLockBalloon() {
        val tooltip = createBalloon(
            binding.root.context,
            binding.root.context.getString(
                StringResourceIds.incentiveAcceptanceRateFormat,
                incentiveItem.acceptanceRateNeeded.roundToInt()
            )
        )
        tooltip.R0(binding.imageViewLockIcon)
    }

    override fun getLayout(): Int = LayoutIdentifiers.itemNewIncentive

    /**
     * bindData first: initListeners and the tooltip read the binding it stores.
     */
    override fun bind(itemIncentiveBinding: ItemNewIncentiveBinding, position: Int) {
        bindData(itemIncentiveBinding)
        initListeners()
    }
}
