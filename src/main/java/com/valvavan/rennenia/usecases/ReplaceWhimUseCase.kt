/*
 * Sends the replacement of an order product with a chosen product to the order manager's
 * whim-for-product endpoint, built from a ReplaceWhimUseCaseModel. replaceWhim shows loading when
 * the request is subscribed and keeps the subscription in the view model's disposables. It
 * finishes the activity on success and shows a service error on failure. The body follows the same
 * photo rules as the regular path in ReplaceProductForWhimUseCase, but it differs in some fields,
 * described below.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.base.viewmodels.GeneralViewModel
import unnamed.BaseReplaceWhimUseCase
import unnamed.ReplaceWhimUseCaseModel
import unnamed.booleanOrFalse

class ReplaceWhimUseCase(
    private val orderManager: OrderManager
) : BaseReplaceWhimUseCase() {

    /**
     * Unlike the regular replace path, newPrice is sent without rounding, the model's action is
     * passed as given, and productEan comes from the product's EAN code. The sale and unit types
     * come from the chosen product.
     */
    private fun buildReplaceProductBody(
        model: ReplaceWhimUseCaseModel,
        requirePriceDifference: Boolean,
    ): ReplaceProductBody =
        model.run {
            ReplaceProductBody(
                orderProductIdToReplace = originalProductId,
                addedProductId = product.productId,
                quantity = quantity,
                currentPrice = currentPrice,
                realPrice = newPrice,
                photoUrl = if (requirePriceDifference && !isTrustworthy.booleanOrFalse()) {
                    // The price difference image goes as photoUrl only when a difference is
                    // required and isTrustworthy is not true after booleanOrFalse.
                    priceDifferenceImageUrl
                } else {
                    null
                },
                storeId = storeId,
                sale_type = product.saleType,
                unit_type = product.unitType,
                eanFromScan = eanScanned,
                productEan = product.eanCode,
                action = action,
                weightUnits = weightUnits,
                pricePerKilogram = pricePerKilogram,
                isTrustworthy = isTrustworthy.booleanOrFalse(),
                isBlockListed = isBlockListed.booleanOrFalse(),
                weightLabel = weightLabel,
                unitLabel = unitLabel,
                priceLabel = priceLabel,
                stepQuantity = stepQuantity,
                addedProductManually = priceDifferenceImageUrl.takeIf {
                    // Otherwise a non-blank image is sent as addedProductManually, so the image
                    // never fills both fields.
                    !requirePriceDifference && !it.isNullOrBlank()
                },
                infoProductOriginal = detailProductOriginal,
                name = product.name
            )
        }

    override fun replaceWhim(
        viewModel: GeneralViewModel,
        requirePriceDifference: Boolean,
        replaceWhimUseCaseModel: ReplaceWhimUseCaseModel,
    ) {
        // The orderId comes from the model itself, not from a separate argument.
        viewModel.disposables.add(
            orderManager.replaceWhimForProduct(
                orderId = replaceWhimUseCaseModel.orderId,
                replaceProductBody = buildReplaceProductBody(
                    replaceWhimUseCaseModel, requirePriceDifference
                )
            )
                .doOnSubscribe { viewModel.showLoading() }
                .subscribe(
                    { viewModel.finishActivity() },
                    { viewModel.showServiceError(it) }
                )
        )
    }
}
