/*
 * Shows a summary of an unchecked no-cashless order in a list row, inflating its layout through
 * data binding and filling it from an OrderNoCashlessSummaryModel. bind stores the model both in a
 * field and in the binding. The two click handlers read the stored model and forward either the
 * order id or the PLU order id to the listener given through setListener. bind has to run before
 * either click fires, because the model field is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView.orders.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.OrderNoCashlessSummaryModel
import unnamed.ViewNoCashlessUncheckedOrderInfoItemBinding

class ItemNoCashlessUncheckedOrderInfoView(
    private val context: Context
) : GenericItemView<OrderNoCashlessSummaryModel> {

    /**
     * Inflated with no parent, so the root gets no layout params from a container;
     * applyLayoutParams supplies them in init. This initializer must stay above the init block,
     * which reads binding through the view getter.
     */
    private val binding: ViewNoCashlessUncheckedOrderInfoItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_no_cashless_unchecked_order_info_item,
        null,
        false
    )

    private lateinit var summaryModel: OrderNoCashlessSummaryModel
    private var listener: DetailOrderListener? = null

    init {
        applyLayoutParams()
        binding.buttonSeeProducts.setSingleClickListener {
            // Nothing is sent when no listener has been set or when the order id is null; the PLU
            // handler below follows the same rule.
            summaryModel.orderId?.let { orderId -> listener?.onSeeProducts(orderId) }
        }

        binding.textViewWatchPluCode.setSingleClickListener {
            summaryModel.pluOrderId?.let { pluOrderId -> listener?.onWatchPluCode(pluOrderId) }
        }
    }

    private fun applyLayoutParams() {
        val topBottomPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val leftRightPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
        view.layoutParams = layoutParams
    }

    override val view: View
        get() = binding.root

    override val data: OrderNoCashlessSummaryModel
        get() = summaryModel

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    override fun bind(item: OrderNoCashlessSummaryModel) {
        summaryModel = item
        binding.summaryModel = item
    }

    override fun setSelected(value: Boolean) {
        this.view.isSelected = value
    }
}
