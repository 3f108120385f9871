package com.valvavan.rennenia.viewModels.order

import android.view.View
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup

/**
 * Only an ActiveOrderGroup.Single is accepted, so confirmSkPaymentMethod always receives a single group.
 */
private class CashConfirmationClick(
    private val model: ChangeOrderStateViewModel,
    private val single: ActiveOrderGroup.Single
) : (View) -> Unit {
    override fun invoke(view: View) = model.confirmSkPaymentMethod(single)
}
