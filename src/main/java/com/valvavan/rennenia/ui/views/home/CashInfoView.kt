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
import unnamed.PairValues
import unnamed.ViewCashInfoBinding
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.formatPrice
import unnamed.showAtAnchor

class CashInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCashInfoBinding = ViewCashInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setCashToGo(order: Order?) {
        binding.textDescription.text = resources.getString(
            R.string.info_cash_charge,
            (if (order?.isValvavanCash.booleanOrFalse()) {
                order?.totalProducts.doubleOrZero().formatPrice()
            } else order?.totalWithTip.doubleOrZero().formatPrice())
        )
        // Change is worked out against the total with tip in both cases: cash 50.0 and total 42.5
        // give 7.5.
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

    /**
     * A new balloon is built on each tap and shown anchored to the description.
     */
    private fun showWarningTooltip() {
        val factory = Balloon.Builder(context).apply {
            a2(resources.getText(R.string.info_cash_warning_tooltip))
            q1(Int.MIN_VALUE)
            k2(Int.MIN_VALUE)
            U0(R.drawable.ic_tooltip_arrow)
            a1(R.dimen.spacing_large)
            e2(Gravity.START)
            P1(12)
            Y0(ArrowPositionRules.ALIGN_ANCHOR)
            X0(1f)
            Z1(1)
            V0(ArrowOrientation.TOP)
            B1(true)
            g1(4f)
            H1(12)
            I1(12)
            c1(ContextCompat.getColor(context, R.color.content_E))
            C1(true)
            O1(PairValues(8f, 8f))
            F1(V())
        }
        val tooltip: Balloon = factory.build()

        tooltip.showAtAnchor(binding.textDescription)
    }
}
