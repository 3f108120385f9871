/*
 * Builds the order's product-detail section as a list item, forwarding taps to the checkout
 * listener and optionally adding bottom spacing.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import unnamed.CheckoutListener
import unnamed.setMarginBottom
import unnamed.toGenericItem

internal fun deliveryOrderSummary(
    order: Order,
    listener: CheckoutListener?,
    withSpacing: Boolean = false,
): GenericItemAbstract =
    WidgetSections.createProductsDetail(order) {
        listener?.onOrderDetailClicked(order)
    }.also { widget ->
        if (withSpacing) {
            // Applied before toGenericItem wraps the widget; with the default false the widget's
            // bottom margin is left as created.
            widget.setMarginBottom(R.dimen.spacing_large)
        }
    }.toGenericItem()
