/*
 * Ignores the clicked View and passes the held group to the view model's changeOrderState.
 */
package com.valvavan.rennenia.viewModels.order

import android.view.View
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup

// Button click handlers
private class ChangeOrderStateClick(
    private val model: ChangeOrderStateViewModel,
    private val group: ActiveOrderGroup
) : (View) -> Unit {
    override fun invoke(view: View) = model.changeOrderState(group)
}
