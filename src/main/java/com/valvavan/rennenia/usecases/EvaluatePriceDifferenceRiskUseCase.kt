/*
 * Builds a price-difference risk request from an order, a product and the entered prices. It sends
 * the request through the order manager with loading shown and passes the returned risk label to
 * the caller. isRiskOk then tells whether that label means acceptable.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.risks.EvaluatePriceDifferenceRiskBody
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.roundTo2Decimals

class EvaluatePriceDifferenceRiskUseCase (private val orderManager: OrderManager){

     /**
      * Only differenceRatio is changed, passed through roundTo2Decimals; every other field goes in
      * as given.
      */
     private fun buildRiskBody(
        differenceRatio: Double,
        order: Order,
        productToEvaluate: ProductModel,
        reportedPrice: Double?,
        lastEnteredPrice: Int?
    ) = EvaluatePriceDifferenceRiskBody(
        order.id,
        order.currentStoreId,
        productToEvaluate.productId,
        productToEvaluate.orderProductId,
        productToEvaluate.unitPriceValue,
        productToEvaluate.totalPriceValue,
        differenceRatio.roundTo2Decimals(),
        productToEvaluate.saleType,
        productToEvaluate.quantity,
        order.storeType,
        order.orderValueWithWhimsAndProduct,
        reportedPrice,
        lastEnteredPrice)

    fun evaluatePriceDifference(
        viewModel: AndroidViewModel,
        differenceRatio: Double,
        order: Order,
        productToEvaluate: ProductModel,
        reportedPrice: Double? = null,
        lastEnteredPrice: Int? = null,
        onRiskEvaluated: (String) -> Unit,
        onErrorAction: () -> Unit = {}

    ) {
        // When reportedPrice and lastEnteredPrice are omitted, they are sent as null.
        val riskBody = buildRiskBody(differenceRatio, order, productToEvaluate, reportedPrice,lastEnteredPrice)
        viewModel.disposables.add(
            viewModel.applyLoadingToSingle(orderManager.evaluatePriceDifferenceRisk(riskBody))
                .subscribe(
                    { response -> onRiskEvaluated(response.risk) },
                    { error -> onErrorAction(); viewModel.showServiceError(error) }
                )
        )
    }

    /**
     * Only the exact string LOOKS_OK counts, so any other label, even one differing only in case,
     * is not acceptable.
     */
    fun isRiskOk(risk: String) =
        risk == "LOOKS_OK"
}
