/*
 * Submits a product check for an order, and success ends by closing the calling view.
 * buildCheckProductBody pairs the product's current values with the new values held in the model.
 * resolvePhotoText decides which of two photo fields carries the evidence photo. The request runs
 * under the view model's loading handling, with its subscription kept in the view model's
 * disposables; failure shows the service error and leaves the view open.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.CheckProductBody
import com.valvavan.rennenia.network.models.orders.request.CurrentProductData
import com.valvavan.rennenia.network.models.orders.request.NewProductData
import com.valvavan.base.viewmodels.GeneralViewModel
import unnamed.CheckProductModel

class CheckProductServiceUseCase(
    private val orderManager: OrderManager,
) {
    /**
     * onSuccess defaults to null, so callers that only need the check sent can omit it.
     */
    fun checkProduct(
        viewModel: GeneralViewModel,
        model: CheckProductModel,
        onSuccess: ((Order) -> Unit)? = null,
    ) {
        viewModel
            .disposables
            .add(
                viewModel
                    .applyLoadingToSingle(
                        orderManager.checkProduct(
                            checkProductBody = buildCheckProductBody(model),
                            product = model.product,
                        ),
                    ).subscribe(
                        {
                            // Runs before closeView; with a null callback the dialog still
                            // closes.
                            onSuccess?.invoke(it)
                            viewModel.closeView()
                        },
                        {
                            viewModel.showServiceError(it)
                        },
                    ),
            )
    }

    /**
     * Inside run, the bare names (order, product, quantity, photo and the rest) are members of the
     * model. The new price is balancePrice, else the unit price; quantities go as strings; and
     * isBlockListed takes mustCheckProduct.
     */
    private fun buildCheckProductBody(model: CheckProductModel): CheckProductBody =
        model.run {
            CheckProductBody(
                orderId = order.id,
                orderProductId = product.orderProductId,
                productId = product.productId,
                storeId = product.storeId,
                currentProductData =
                    CurrentProductData(
                        price = product.unitPriceValue,
                        quantity = product.quantity.toString(),
                        saleType = product.saleType,
                        unitType = product.unitType,
                        priceDifferenceStatus = product.priceDifferenceState.orEmpty(),
                        totalPrice = product.totalPriceValue,
                        name = product.name,
                    ),
                newProductData =
                    NewProductData(
                        ean =
                            runCatching {
                                // The scanned EAN, else the product's. A non-numeric, empty or
                                // out-of-range EAN throws in toLong and is sent as 0, e.g.
                                // "750123" becomes 750123 but "AB12" becomes 0.
                                (eanScanned ?: product.eanCode).toLong()
                            }.getOrDefault(0L),
                        price = balancePrice ?: product.unitPriceValue,
                        quantity = quantity.toString(),
                        unitType = product.unitType,
                        priceDifferenceEvidencePhoto =
                            resolvePhotoText(
                                sendPhoto = TypeSendPhoto.DEFAULT,
                                requirePriceDifference = order.requirePriceDifference,
                                check = isTrustworthy,
                                photo = photo.orEmpty(),
                            ),
                        weightUnits = weightPerUnit,
                        stepQuantity = weightInGrams,
                        pricePerKilogram = unitPriceValueGrams,
                        weightLabel = quantityLabel,
                        unitLabel = unitMeasureLabel,
                        priceLabel = priceLabel,
                        addedPhotoManuallyPath =
                            resolvePhotoText(
                                sendPhoto = TypeSendPhoto.MANUALLY,
                                requirePriceDifference = order.requirePriceDifference,
                                photo = photo.orEmpty(),
                            ),
                    ),
                isTrustworthy = isTrustworthy,
                isBlockListed = mustCheckProduct,
            )
        }

    // DEFAULT sends the photo only for an unchecked product that requires a price difference;
    // MANUALLY sends it only when no price difference is required and a photo exists.
    private fun resolvePhotoText(
        sendPhoto: TypeSendPhoto,
        requirePriceDifference: Boolean,
        check: Boolean? = null,
        photo: String,
    ): String? =
        if (sendPhoto == TypeSendPhoto.DEFAULT) {
            // With requirePriceDifference true and check false, the photo is sent, but check null
            // or true sends null. An empty photo that passes this test is sent as an empty string.
            if (!requirePriceDifference || check != false) null else photo
        } else {
            // DEFAULT needs requirePriceDifference true and MANUALLY needs it false, so at most
            // one of the two photo fields is ever non-null for one check.
            if (requirePriceDifference || photo.isEmpty()) null else photo
        }
}
