/*
 * Sends an add-product request for an order and hands the updated Order to the caller. The request
 * body is built from the use-case model and its product. The Single is wrapped in the view model's
 * loading handling, and its subscription is kept in the view model's disposables. An error whose
 * code is INVALID_DIFFERENCE shows a price-difference dialog whose action refreshes orders in the
 * background and closes the view; any other error goes to the generic service error.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.CourierAddProductBody
import com.valvavan.rennenia.resolver.getDifferencePriceErrorDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.AddProductUseCaseModel
import unnamed.ErrorMessageResolver
import unnamed.ProductOriginMapper
import unnamed.intOrZero
import unnamed.roundTo2Decimals

class AddProductUseCase(
    private val orderManager: OrderManager,
) : ProductOriginMapper() {
    fun addProduct(
        viewModel: AndroidViewModel,
        useCaseModel: AddProductUseCaseModel,
        onSuccess: (Order) -> Unit,
    ) {
        // onSuccess runs only after the request succeeds, and errors never reach it.
        viewModel.disposables.add(
            viewModel
                .applyLoadingToSingle(
                    orderManager.addProduct(
                        orderId = useCaseModel.productModel.orderId,
                        addProductBody = buildAddProductBody(useCaseModel),
                    ),
                ).subscribe(
                    { onSuccess(it) },
                    { handleAddProductError(viewModel, it) },
                ),
        )
    }

    private fun handleAddProductError(
        viewModel: AndroidViewModel,
        error: Throwable,
    ) {
        val errorMessage = ErrorMessageResolver.getDefaultError(error)
        // When no error message is resolved, the safe call gives null and toString yields "null",
        // so it falls to the generic branch; the match ignores case.
        if (errorMessage?.errorCode.toString().equals("INVALID_DIFFERENCE", true)) {
            viewModel
                .dialogFragmentsSource
                .setValue(
                    getDifferencePriceErrorDialog {
                        orderManager.updateOrdersTypeOnBackground(0)
                        viewModel.closeView()
                    },
                )
        } else {
            viewModel.showServiceError(error)
        }
    }

    private fun buildAddProductBody(useCaseModel: AddProductUseCaseModel): CourierAddProductBody {
        val productModel = useCaseModel.productModel
        // Both prices fall back to the product's unit price. With currentPrice and totalPrice null
        // and unitPriceValue 12.5, currentPrice is 12.5 and realPrice is also based on 12.5, not
        // on unit price times quantity.
        val finalPrice = useCaseModel.currentPrice ?: productModel.unitPriceValue
        // Only realPrice, the total, is rounded to two decimals; currentPrice is sent as is.
        return CourierAddProductBody(
            currentPrice = finalPrice,
            productId = productModel.productId,
            units = useCaseModel.quantity.intOrZero(),
            saleType = productModel.saleType,
            unitType = productModel.unitType,
            storeId = useCaseModel.storeId.intOrZero(),
            realPrice = (useCaseModel.totalPrice ?: productModel.unitPriceValue).roundTo2Decimals(),
            photoUrl = useCaseModel.priceDifferencePhotoUrl,
            eanFromScan = useCaseModel.eanScanned,
            productEan = productModel.eanCode,
            isTrustworthy = useCaseModel.isTrustworthy,
            isBlockListed = useCaseModel.isBlockListed,
            weightUnits = useCaseModel.weightUnits,
            stepQuantity = useCaseModel.stepQuantity,
            pricePerKilogram = useCaseModel.pricePerKilogram,
            weightLabel = useCaseModel.weightLabel,
            unitLabel = useCaseModel.unitLabel,
            priceLabel = useCaseModel.priceLabel,
            flow = productModel.originLabel(),
            hasExecuteReviewChanges = useCaseModel.hasExecuteReviewChanges,
            name = useCaseModel.name.orEmpty(),
        )
    }
}
