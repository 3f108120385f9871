package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.BaseReplaceWhimUseCase
import unnamed.ReplaceWhimUseCaseModel
import unnamed.booleanOrFalse

class ReplaceWhimUseCase(
    private val orderManager: OrderManager
) : BaseReplaceWhimUseCase() {

    /**
     * Null trust and blocklist flags are sent as false.
     */
    private fun buildReplaceProductBody(
        model: ReplaceWhimUseCaseModel,
        requirePriceDifference: Boolean,
    ): ReplaceProductBody =
        model.run {
            ReplaceProductBody(
                replaceProductId = originalProductId,
                substitutionProductId = product.productId,
                quantity = quantity,
                currentPrice = currentPrice,
                realPrice = newPrice,
                priceDifferenceImage = if (requirePriceDifference && !isTrustworthy.booleanOrFalse()) {
                    priceDifferenceImageUrl
                } else {
                    null
                },
                storeId = storeId,
                saleType = product.saleType,
                unitType = product.unitType,
                productEanCode = product.eanCode,
                action = action,
                weightUnits = weightUnits,
                sellByKgPricePerUnit = pricePerKilogram,
                isTrustworthy = isTrustworthy.booleanOrFalse(),
                isBlocklisted = isBlockListed.booleanOrFalse(),
                weightUnitLabel = weightLabel,
                priceUnitLabel = unitLabel,
                priceLabel = priceLabel,
                weightUnitStepValue = stepQuantity,
                priceDifferenceImageUrl = priceDifferenceImageUrl.takeIf {
                    !requirePriceDifference && !it.isNullOrBlank()
                },
                originalProductDetail = detailProductOriginal,
                name = product.name
            )
        }

    /**
     * On success the resulting order is not used and the order flow closes. On failure a service
     * error is shown and the flow stays open.
     */
    override fun replaceWhim(
        viewModel: AndroidViewModel,
        requirePriceDifference: Boolean,
        replaceWhimUseCaseModel: ReplaceWhimUseCaseModel,
    ) {
        viewModel.disposables.add(
            orderManager.replaceWhimForProduct(
                orderId = replaceWhimUseCaseModel.orderId,
                replaceProductBody = buildReplaceProductBody(
                    replaceWhimUseCaseModel, requirePriceDifference
                )
            )
                .doOnSubscribe { viewModel.showLoading() }
                .subscribe(
                    { viewModel.closeOrderFlow() },
                    { viewModel.showServiceError(it) }
                )
        )
    }
}
