/*
 * Builds the handshake verification-code section for an order, or nothing when the order needs no
 * handshake.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep

import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import unnamed.CheckoutListener

internal fun handshakeProcessItems(
    order: Order,
    listener: CheckoutListener?,
): Pair<BaseModelWidget, Int>? {
    // Null means no section at all for this order.
    if (!order.isHandshakeRequired) return null

    // This one flag drives the title, the isDelivered state passed to the section, and whether a
    // tap does anything.
    val isValidate = order.stateHandShakeCode
    return WidgetSections.sectionVerificationCode(
        titleRes = if (isValidate) {
            R.string.delivery_step_code_successfully_validated
        } else {
            R.string.delivery_step_handshake_title
        },
        order = order,
        isDelivered = isValidate
    ) {
        // Once the code is validated the tap is a no-op, so no new code is requested.
        if (!isValidate) {
            listener?.requestHandshakeCode(order.id)
        }
    }.toPairItem()
}
