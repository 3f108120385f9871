/*
 * Shows a countdown chip whose subtitle holds the remaining time and whose title acts as the
 * reject button; callers feed each tick through setTime, which writes the number and then restyles
 * the chip at fixed values.
 */
package com.valvavan.rennenia.ui.views.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import unnamed.TitleBindingBase2

class ChipNotifierTimerReject @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val mBinding: TitleBindingBase2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chip_timer_reject, this, true)

    fun setOnClickRejectListener(onClick: View.OnClickListener) {
        mBinding.titleText.setOnClickListener(onClick)
    }

    fun setTime(time: Int) {
        mBinding.subtitleText.text = time.toString().trim()
        setChangeStyleReject(time)
    }

    /**
     * Only the exact values 10 and 0 change the look, and nothing resets it: after 10 turns the
     * container red, later values such as 9 stay red until 0 switches to the muted tint.
     */
    private fun setChangeStyleReject(time: Int) {
        when (time) {
            10 -> {
                mBinding.container.backgroundTintList = ContextCompat.getColorStateList(context, R.color.font_red)
                TextViewCompat.setTextAppearance(mBinding.subtitleText, R.style.TextHuge_White_Bold)
            }
            0 -> {
                mBinding.container.backgroundTintList = ContextCompat.getColorStateList(context, R.color.nepal)
                // At 0 the disabled title stops delivering the reject click set through
                // setOnClickRejectListener.
                mBinding.titleText.isEnabled = false
            }
        }
    }
}
