/*
 * Confirms a product change on an order through the order manager, showing loading while the
 * request runs and sending any failure to the view model's service-error display.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.viewModels.AndroidViewModel

class ConfirmProductChangeUseCase (private val orderManager: OrderManager) {

    fun execute(viewModel: AndroidViewModel, orderId: String, productId: String, textChangeToCameraService: String) {
        // The subscription is kept in the view model's disposables, and success does nothing.
        viewModel.disposables.add(
            viewModel.applyLoadingToSingle(orderManager.confirmChange(orderId, ConfirmChangeRequest(textChangeToCameraService, productId)))
                .subscribe({}, viewModel::showServiceError)
        )
    }
}
