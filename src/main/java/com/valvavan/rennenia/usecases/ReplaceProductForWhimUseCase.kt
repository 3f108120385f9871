/*
 * Sends a product replacement for an order to one of two order manager endpoints, chosen by the
 * model's productForWhim flag. executeReplace picks the call and shows loading when it is
 * subscribed. It also keeps the subscription in the view model's disposables and passes the
 * returned Order to onSuccess. Failures go to handleReplaceProductError. That method turns an
 * INVALID_DIFFERENCE error code into a price difference dialog and any other failure into a
 * service error. Both request builders read the same ReplaceProductModel but map it into different
 * body types.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceWhimBody
import com.rennenia.baseorders.models.AdditionalParams
import com.valvavan.rennenia.resolver.getDifferencePriceErrorDialog
import com.valvavan.base.viewmodels.GeneralViewModel
import io.reactivex.Single
import unnamed.BaseReplaceProductForWhimModel
import unnamed.BaseReplaceProductUseCase
import unnamed.ErrorMessageResolver
import unnamed.ReplaceProductModel
import unnamed.booleanOrFalse
import unnamed.intOrZero
import unnamed.roundTo2Decimals

class ReplaceProductForWhimUseCase(
    private val orderManager: OrderManager
) : BaseReplaceProductUseCase() {

    /**
     * Regular replace path: realPrice is rounded to two decimals. The photo evidence is sent in
     * one of two fields, chosen by requirePriceDifference.
     */
    private fun replaceProductCall(
        orderId: String,
        isFromLiveChanges: Boolean,
        requirePriceDifference: Boolean,
        model: ReplaceProductModel
    ): Single<Order> =
        with(model) {
            orderManager.replaceProduct(
                orderId = orderId,
                replaceProductBody = ReplaceProductBody(
                    orderProductIdToReplace = orderProductIdToReplace,
                    addedProductId = substitutionProduct?.productId,
                    quantity = quantity,
                    currentPrice = currentPrice,
                    realPrice = realPrice?.roundTo2Decimals(),
                    photoUrl = if (requirePriceDifference && !isTrustworthy == true) {
                        // The photo goes as photoUrl only when a price difference is required and
                        // the item is not trustworthy. For example, requirePriceDifference true
                        // with isTrustworthy false sends the photo, while isTrustworthy true sends
                        // null.
                        photoEvidence
                    } else {
                        null
                    },
                    storeId = storeId,
                    sale_type = saleType,
                    unit_type = unitType,
                    eanFromScan = eanScanned,
                    action = if (originalProduct?.isDeleted.booleanOrFalse()) {
                        "replace_elimination"
                    } else {
                        // A null original product or a null isDeleted counts as not deleted, so
                        // "replace_elimination" is sent only for an original product marked
                        // deleted.
                        null
                    },
                    weightUnits = weightUnits,
                    pricePerKilogram = pricePerKilogram,
                    isTrustworthy = isTrustworthy,
                    isBlockListed = isBlockListed,
                    weightLabel = weightLabel,
                    unitLabel = unitLabel,
                    priceLabel = priceLabel,
                    stepQuantity = stepQuantity,
                    flow = buildReplaceReason(
                        isFromLiveChanges = isFromLiveChanges,
                        forWhim = false,
                        substitutionProduct = substitutionProduct
                    ),
                    addedProductManually = photoEvidence.takeIf {
                        // Only when no price difference is required does a non-blank photo go
                        // here. Together with photoUrl, which needs requirePriceDifference true,
                        // this means at most one of the two fields ever carries the photo.
                        !requirePriceDifference && !it.isNullOrBlank()
                    },
                    infoProductOriginal = detailProductOriginal,
                    name = name
                )
            )
        }

    /**
     * Whim path: realPrice is sent unrounded, and the photo is always sent as URL with no trust
     * check. The additional quantity is the quantity as Int, or 0 when quantity is null.
     */
    private fun replaceWhimCall(
        orderId: String,
        isFromLiveChanges: Boolean,
        model: ReplaceProductModel
    ): Single<Order> =
        with(model) {
            // Null saleType and unitType become empty strings in the additional params. A
            // fractional quantity loses its fraction in the additional quantity, so 2.7 gives 2.
            orderManager.replaceWhim(
                orderId = orderId,
                replaceWhimBody = ReplaceWhimBody(
                    orderProductIdToReplace = orderProductIdToReplace,
                    reasonId = reasonId,
                    quantity = quantity,
                    name = name,
                    price = realPrice,
                    photoUrl = photoEvidence,
                    origin = origin,
                    additionalParams = AdditionalParams(
                        saleType = saleType.orEmpty(),
                        unitType = unitType.orEmpty(),
                        quantity = quantity?.toInt().intOrZero(),
                    ),
                    flow = buildReplaceReason(isFromLiveChanges = isFromLiveChanges, forWhim = true),
                    infoProductOriginal = detailProductOriginal
                )
            )
        }

    /**
     * requirePriceDifference only affects the regular path; the whim path ignores it.
     */
    private fun chooseReplaceCall(
        productForWhim: Boolean,
        orderId: String,
        isFromLiveChanges: Boolean,
        requirePriceDifference: Boolean,
        model: ReplaceProductModel
    ) = if (productForWhim) {
        replaceWhimCall(orderId, isFromLiveChanges, model)
    } else {
        replaceProductCall(orderId, isFromLiveChanges, requirePriceDifference, model)
    }

    /**
     * A null default error or a null code turns into the text "null" here, which never matches, so
     * such failures fall through to the generic service error.
     */
    private fun handleReplaceProductError(viewModel: GeneralViewModel, e: Throwable) {
        val defaultError = ErrorMessageResolver.getDefaultError(e)
        if (defaultError?.errorCode.toString().equals("INVALID_DIFFERENCE", true)) {
            viewModel.dialogFragmentsSource.value = getDifferencePriceErrorDialog {
                // The dialog's callback starts a background orders update with 0 before it
                // finishes the screen.
                orderManager.updateOrdersTypeOnBackground(0)
                viewModel.finishActivity()
            }
        } else {
            viewModel.showServiceError(e)
        }
    }

    /**
     * Loading is shown on subscription, and onSuccess receives the Order from whichever endpoint
     * was chosen.
     */
    override fun executeReplace(
        viewModel: GeneralViewModel,
        orderId: String,
        baseReplaceProduct: BaseReplaceProductForWhimModel,
        onSuccess: (Order) -> Unit
    ) {
        viewModel.disposables.add(
            chooseReplaceCall(
                productForWhim = baseReplaceProduct.productForWhim,
                orderId = orderId,
                isFromLiveChanges = baseReplaceProduct.isFromLiveChanges,
                requirePriceDifference = baseReplaceProduct.requirePriceDifference,
                model = baseReplaceProduct.replaceProductModel
            )
                .doOnSubscribe { viewModel.showLoading() }
                .subscribe(onSuccess) { handleReplaceProductError(viewModel, it) }
        )
    }
}
