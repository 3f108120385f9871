/*
 * A header view that inflates its own data-bound layout and forwards a completion flag and an
 * order model into the binding's variables.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import unnamed.LayoutHeaderNotifyTurboBinding
import unnamed.OrderBundleViewModel
import unnamed.booleanOrFalse

class HeaderNotifyTurbo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding : LayoutHeaderNotifyTurboBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate<LayoutHeaderNotifyTurboBinding>(
            LayoutInflater.from(context),
            R.layout.layout_header_notify_turbo,
            this,
            true)
    }

    fun setCompleted(v: Boolean) {
        binding.setCompleted(v.booleanOrFalse())
    }


    fun setModel(orderBundleViewModel: OrderBundleViewModel?) {
        // A null model is ignored, so the binding keeps the last model it was given.
        orderBundleViewModel?.let {
            binding.setModel(it)
        }
    }

}
