/*
 * Shows the balance widget as a vertical stack of a title, a description, two horizontal progress
 * bars and a button. bind fills each view from the model and replaces the button's click listener.
 * That listener posts the model's action with the cash debt as the event's data.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.models.BalanceWidgetModel
import unnamed.DataEvent
import unnamed.TaggedValue
import unnamed.bindProgressBarModel

/**
 * The courier's balance: title, description, the cash and no-orders limit bars and a button that
 * posts the widget's action (e.g. pay_points_view) with the debt.
 */
class BalanceViewItem(context: Context) : LinearLayout(context), GenericItemView<BalanceWidgetModel> {

    private val title = TextView(context)
    private val description = TextView(context)
    /**
     * The horizontal bar style shows progress as a filled bar rather than a spinner.
     */
    private val cashBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val noCashBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val button = TextView(context)
    private var item: BalanceWidgetModel? = null

    init {
        orientation = VERTICAL
        // Views are added in this order, which is their top-to-bottom order on screen.
        listOf(title, description, cashBar, noCashBar, button).forEach(::addView)
    }

    override fun bind(item: BalanceWidgetModel) {
        this.item = item
        title.text = item.title
        description.text = item.description
        cashBar.bindProgressBarModel(item.cashBalance)
        noCashBar.bindProgressBarModel(item.noCashBalance)
        button.text = item.buttonText
        // The button is hidden when the model gives no text, whether null or empty.
        button.visibility = if (item.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Nothing is posted when the model has no action.
        button.setOnClickListener { clicked ->
            item.action?.let { Actions.postEvent(TaggedValue(it, DataEvent(clicked, data = item.cashDebt))) }
        }
    }

    override val data: BalanceWidgetModel? get() = item

    override val view: View get() = this
}
