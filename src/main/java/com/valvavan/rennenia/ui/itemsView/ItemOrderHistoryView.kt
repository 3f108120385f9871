/*
 * Shows one order-history row with a formatted order id and date. Whether the user is a personal
 * shopper is decided once, during `init`. That decision controls both whether the notification
 * badge is visible and whether tapping the row reports the order to the listener. `bind` must
 * precede any tap, since `order` is uninitialised until then.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.storekeeper.R
import unnamed.DateTimeUtils
import unnamed.OrderHistoryItemBinding
import unnamed.UserProfileStore
import unnamed.highlightRegex

class ItemOrderHistoryView(private val context: Context, val listener: OrderActionListener?) : GenericItemView<Order> {

    private val binding: OrderHistoryItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_order_history,
        null,
        false
    )
    /**
     * Although this is lazy, `initView` reads it during construction. A later change to the stored
     * profile therefore does not affect an existing view.
     */
    private val isShopper by lazy { UserProfileStore.isPersonalShopper() }
    private lateinit var order: Order

    init {
        initView()
    }

    private fun initView() {
        binding.orderNotificationBadge.visibility = if (isShopper) View.VISIBLE else View.GONE

        if (isShopper) {
            binding.root.setSingleClickListener {
                listener?.onOrderAction(order)
            }
        }
    }

    override fun bind(item: Order) {
        order = item
        binding.item = item

        // The label is lowercased with only its first letter capitalised, the id is inserted, and
        // the result is bolded again wherever the id text appears.
        binding.orderId.text =
            String.format(context.getString(R.string.order_label_id).toLowerCase().capitalize(),
                order.id.highlightRegex(".*", StyleSpan(BOLD))
            ).highlightRegex(order.id, StyleSpan(BOLD))

        // Converts the stored 24-hour timestamp to day-first 12-hour form with an AM/PM marker.
        binding.orderDate.text = DateTimeUtils.reformatDate(item.createdAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a")
    }

    override val data: Order get() = order

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    interface OrderActionListener {
        fun onOrderAction(order: Order)
    }
}
