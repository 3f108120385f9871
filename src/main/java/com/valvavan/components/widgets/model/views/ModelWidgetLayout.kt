package com.valvavan.components.widgets.model.views

import android.view.ViewGroup
import com.valvavan.components.dao.WidgetOrientation

/**
 * Layout helpers for widget models. The size helpers change the widget and return it, so calls
 * chain; the concat helpers return a new layout holding the widgets in the order given.
 */
fun <T : BaseModelWidget> T.wrapContent(): T = apply {
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
}

/**
 * With one value the widget is square.
 */
fun <T : BaseModelWidget> T.size(width: Int, height: Int = width): T = apply {
    this.width = width
    this.height = height
}

/**
 * Wraps the widget alone in a vertical layout, so container styling goes on the layout.
 */
fun BaseModelWidget.intoContainer(): LinearLayoutModelWidget =
    LinearLayoutModelWidget(WidgetOrientation.VERTICAL.key, listOf(toPairItem()))

fun horizontalConcat(vararg widgets: BaseModelWidget): LinearLayoutModelWidget =
    LinearLayoutModelWidget(WidgetOrientation.HORIZONTAL.key, widgets.map { it.toPairItem() })

/**
 * This widget on top, then the others below it.
 */
fun BaseModelWidget.verticalConcat(vararg widgets: BaseModelWidget): LinearLayoutModelWidget =
    LinearLayoutModelWidget(WidgetOrientation.VERTICAL.key, (listOf(this) + widgets).map { it.toPairItem() })

/**
 * This widget first, then the others to its right.
 */
fun BaseModelWidget.addHorizontalWidget(vararg widgets: BaseModelWidget): LinearLayoutModelWidget =
    horizontalConcat(this, *widgets)
