/*
 * No-argument completion callback that, when invoked, calls the companion's notifyShopperCalled
 * with the bound view model.
 */
package com.valvavan.rennenia.ui.viewModels.orders

class CallShopperCompletion(private val viewModel: OrderInProgressViewModelV2) : () -> Unit {
    override fun invoke() {
        onCallShopperCompleted()
    }

    fun onCallShopperCompleted() {
        OrderInProgressViewModelV2.notifyShopperCalled(viewModel)
    }
}
