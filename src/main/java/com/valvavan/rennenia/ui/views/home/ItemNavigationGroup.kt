package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import unnamed.CounterMessage

/**
 * One order group in the navigation strip: a label per order of the group, the selected state of
 * the current group, bold labels for a high-value group and, when the countdown is visible, the
 * unread message count of each order.
 */
class ItemNavigationGroup(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun bindOrders(
        groupedOrders: ActiveOrderGroup,
        isCurrentSelected: Boolean,
        isHighValue: Boolean,
        remainingTimes: Map<String, Map<String, CounterMessage>>,
        isCountdownVisible: Boolean
    ) {
        removeAllViews()
        isSelected = isCurrentSelected
        groupedOrders.orders.forEach { order ->
            // Unread client and support messages of this order, summed over its counters.
            val unread = remainingTimes[order.id]?.values
                ?.sumOf { it.clientUnreadCount + it.supportUnreadCount } ?: 0
            addView(TextView(context).apply {
                text = if (isCountdownVisible && unread > 0) "#${order.id.takeLast(4)} ($unread)" else "#${order.id.takeLast(4)}"
                setTypeface(typeface, if (isHighValue) Typeface.BOLD else Typeface.NORMAL)
                isSelected = isCurrentSelected
            })
        }
    }
}
