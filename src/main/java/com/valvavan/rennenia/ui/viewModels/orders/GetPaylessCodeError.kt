/*
 * Error callback that forwards each Throwable to the bound view model's showServiceError; nothing
 * is filtered or rethrown.
 */
package com.valvavan.rennenia.ui.viewModels.orders

class GetPaylessCodeError(private val receiver: OrderInProgressViewModelV2) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        forwardServiceError(p1)
    }

    fun forwardServiceError(error: Throwable) {
        receiver.showServiceError(error)
    }
}
