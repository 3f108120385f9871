/*
 * Shows how much cash to charge for an order and how much change the user expects, and opens a
 * warning tooltip when the charge text is tapped. setCashToGo writes both texts and attaches the
 * tap handler, so the tooltip can appear only after it has run. showWarningTooltip builds a new
 * Balloon on each tap and anchors it below the charge text.
 */
package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import unnamed.ViewCashInfoBinding
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.formatPrice

class CashInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCashInfoBinding = ViewCashInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setCashToGo(order: Order?) {
        // The charge is totalProducts when isValvavanCash is true and totalWithTip otherwise; a
        // null order or amount goes through doubleOrZero before formatting.
        binding.textDescription.text = resources.getString(
            R.string.info_cash_charge,
            (if (order?.isValvavanCash.booleanOrFalse()) {
                order?.totalProducts.doubleOrZero().formatPrice()
            } else order?.totalWithTip.doubleOrZero().formatPrice())
        )
        // Change is always cash minus totalWithTip, whichever amount was charged above. For
        // example, cash 50 against 42.5 shows 7.5 through info_cash_charge_have, cash 40 or
        // exactly 42.5 gives info_cash_no_cash, and no cash value gives info_cash_user_not_notify.
        binding.textUserCash.text = order?.orderInformation?.cash?.let { cashByUser ->
            if (cashByUser - order?.totalWithTip.doubleOrZero() <= 0) {
                resources.getString(R.string.info_cash_no_cash)
            } else {
                resources.getString(
                    R.string.info_cash_charge_have,
                    (cashByUser - order?.totalWithTip.doubleOrZero()).formatPrice()
                )
            }
        } ?: run {
            resources.getString(R.string.info_cash_user_not_notify)
        }

        binding.textDescription.setSingleClickListener {
            showWarningTooltip()
        }
    }

    private fun showWarningTooltip() {
        val factory = Balloon.Builder(context).apply {
            setText(resources.getText(R.string.info_cash_warning_tooltip))
            setHeight(Int.MIN_VALUE)
            setWidth(Int.MIN_VALUE)
            setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
            setArrowSizeResource(R.dimen.spacing_large)
            setTextGravity(Gravity.START)
            setPadding(12)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowPosition(1f)
            setShowCounts(1)
            setArrowOrientation(ArrowOrientation.TOP)
            setIsVisibleArrow(true)
            setCornerRadius(4f)
            setMarginLeft(12)
            setMarginRight(12)
            setBackgroundColor(ContextCompat.getColor(context, R.color.content_E))
            setIsVisibleOverlay(true)
            setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
            // Tying the balloon to a lifecycle owner lets the Balloon library dismiss it when that
            // owner is destroyed.
            setLifecycleOwner(lifecycleOwner)
        }
        val tooltip: Balloon = factory.build()

        tooltip.showAlignBottom(binding.textDescription)
    }
}
