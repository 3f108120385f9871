/*
 * Adapts HomeMapActivity.updateActiveOrder into a one-argument function value, forwarding each
 * ActiveOrderGroup to the activity.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup

private class ActiveOrderGroupReference(private val receiver: HomeMapActivity) : (ActiveOrderGroup) -> Unit {
    override fun invoke(p1: ActiveOrderGroup) {
        receiver.updateActiveOrder(p1)
    }
}
