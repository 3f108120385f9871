/*
 * Reports a reason for one product of an order through the product manager. The callback runs only
 * when the call completes, and any error goes to showServiceError instead. The view model's
 * loading handling wraps the call.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel

open class ReportReasonByFlowUseCase(private val productManager: ProductManager) {

    open fun reportReason(
        viewModel: AndroidViewModel,
        reasonDetail: ReasonDetail,
        productModel: ProductModel,
        flow: String,
        onReasonReported: () -> Unit
    ) {
        // The request carries the flow and the product, order and order-product ids. A null note
        // is sent as an empty string. The subscription is added to the view model's disposables,
        // so it is disposed with them.
        viewModel.disposables.add(
            viewModel.applyLoadingToCompletable(
                productManager.reportReason(
                    ReasonRequest(
                        reasonDetail.note.orEmpty(),
                        flow,
                        productModel.productId,
                        productModel.orderId,
                        productModel.orderProductId,
                        reasonDetail.message
                    )
                )
            ).subscribe({ onReasonReported() }, viewModel::showServiceError)
        )
    }

}
