/*
 * A row of four equal-width text cells. bind writes the model's earnings, order count, earnings
 * per hour and accumulated hours into the cells in that order. data hands back the model last
 * bound, or null before the first bind.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.models.EarningsStatusWidgetModel

/**
 * Today's earnings, completed orders, earnings per hour and time in orders, side by side; a
 * missing value shows as empty.
 */
class EarningsStatusView(context: Context) : LinearLayout(context),
        GenericItemView<EarningsStatusWidgetModel> {

    /**
     * Each cell gets zero width and weight 1, so the row's width is split evenly. Index 0 to 3
     * matches the list order in bind.
     */
    private val values = List(4) { TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } }
    private var item: EarningsStatusWidgetModel? = null

    override fun bind(item: EarningsStatusWidgetModel) {
        this.item = item
        // A null value becomes an empty string, so a cell filled by an earlier bind is cleared
        // rather than left stale.
        listOf(item.earnings, item.quantityOrders, item.earningsPerHour, item.accumulatedHours)
                .forEachIndexed { i, value -> values[i].text = value?.toString().orEmpty() }
    }

    override val data: EarningsStatusWidgetModel? get() = item

    override val view: View get() = this
}
