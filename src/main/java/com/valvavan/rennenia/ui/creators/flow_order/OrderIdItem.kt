package com.valvavan.rennenia.ui.creators.flow_order

import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

/**
 * The order id label, its last four characters in bold (shown for age-restricted orders).
 */
fun createOrderIdItem(orderId: String): GenericItem<*> =
    WidgetSections.buildStyledText(
        WidgetSections.context.getString(R.string.order_label_order_id, orderId),
        highlightPattern = ".{4}\$"
    ).toGenericItem()
