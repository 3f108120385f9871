/*
 * A header view that inflates its own data-bound layout and passes flags and an order model
 * directly into the binding's variables, leaving display to the layout.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import unnamed.LayoutHeaderNotifyOrdersBinding
import unnamed.NotifyFlags
import unnamed.OrderBundleViewModel
import unnamed.booleanOrFalse

class HeaderNotifyOrders @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

private val binding : LayoutHeaderNotifyOrdersBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate<LayoutHeaderNotifyOrdersBinding>(
            LayoutInflater.from(context),
            R.layout.layout_header_notify_orders,
            this,
            true)
    }

    fun setComponentsHeader(showComponentsHeader: NotifyFlags) {
        // The flags object is passed on unchanged; the layout decides which header parts it shows.
        binding.setShowComponentsHeader(showComponentsHeader)
    }

    fun setCompleted(v: Boolean) {
        binding.setCompleted(v.booleanOrFalse())
    }

    fun setFifo(v: Boolean) {
        binding.setFifo(v.booleanOrFalse())
    }


    fun setModel(orderBundleViewModel: OrderBundleViewModel?) {
        // A null model is ignored, so the binding keeps the last model it was given.
        orderBundleViewModel?.let {
            binding.setModel(it)
        }
    }
}
