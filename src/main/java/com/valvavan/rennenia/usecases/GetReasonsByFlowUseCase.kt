/*
 * Fetches the reasons for a flow from the product manager with loading shown, then passes the list
 * to onReasons or shows a service error; the class and method are open so they can be overridden.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.viewModels.AndroidViewModel

open class GetReasonsByFlowUseCase(private val productManager: ProductManager) {
     open fun fetchReasonsByFlow(viewModel: AndroidViewModel, flow: String, onReasons: (List<ReasonResponse>) -> Unit) {
        viewModel.disposables.add(
            viewModel.applyLoadingToSingle(productManager.fetchReasons(flow))
                .subscribe(onReasons) { viewModel.showServiceError(it) }
        )
    }
}
