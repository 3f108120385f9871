package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.CheckProductBody
import com.valvavan.rennenia.network.models.orders.request.CurrentProductData
import com.valvavan.rennenia.network.models.orders.request.NewProductData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.CheckProductUseCaseModel
import unnamed.OrderActionViewModel
import unnamed.roundTo2Decimals

/**
 * Sends a check-product request inside the loading state. On success the optional callback runs
 * and the dialog closes; on error the dialog stays open and a service error shows.
 */
class CheckProductServiceUseCase(
    private val orderManager: OrderManager,
) : OrderActionViewModel() {
    override fun performOrderAction(
        viewModel: AndroidViewModel,
        checkProductUseCaseModel: CheckProductUseCaseModel,
        onSuccess: ((Order) -> Unit)?,
    ) {
        viewModel
            .disposables
            .add(
                viewModel
                    .applyLoadingToSingle(
                        orderManager.checkProduct(
                            checkProductBody =
                                buildCheckProductBody(
                                    order = checkProductUseCaseModel.order,
                                    productModel = checkProductUseCaseModel.productModel,
                                    quantity = checkProductUseCaseModel.quantity,
                                    newPrice = checkProductUseCaseModel.newPrice.roundTo2Decimals(),
                                    check = checkProductUseCaseModel.isCheck,
                                    reducedPhoto = checkProductUseCaseModel.photoText,
                                    difference = checkProductUseCaseModel.difference,
                                    suggestedPrice = checkProductUseCaseModel.suggestedPrice,
                                    suggestedMaxPrice = checkProductUseCaseModel.maxSuggestedPrice,
                                    balanceDifference = checkProductUseCaseModel.balancePrice,
                                    priceDifferencePhoto = checkProductUseCaseModel.priceText,
                                    weight = checkProductUseCaseModel.weightValue,
                                    requirePriceDifference = checkProductUseCaseModel.order.requirePriceDifference,
                                    isReview = checkProductUseCaseModel.isReview,
                                ),
                            product = checkProductUseCaseModel.productModel,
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
     * currentProductData mirrors the product as it stands; newProductData carries the entered
     * quantity and price. Both quantities are sent as strings.
     */
    private fun buildCheckProductBody(
        order: Order,
        productModel: ProductModel,
        quantity: Int,
        newPrice: Double,
        check: Boolean,
        reducedPhoto: String?,
        difference: Double?,
        suggestedPrice: Double?,
        suggestedMaxPrice: Double?,
        balanceDifference: Double?,
        priceDifferencePhoto: String?,
        weight: Double?,
        requirePriceDifference: Boolean,
        isReview: Boolean,
    ): CheckProductBody =
        CheckProductBody(
            orderId = order.id,
            orderProductId = productModel.orderProductId,
            productId = productModel.productId,
            storeId = productModel.storeId,
            currentProductData =
                CurrentProductData(
                    unitPrice = productModel.unitPriceValue,
                    quantity = productModel.baseQuantity.toString(),
                    saleType = productModel.saleType,
                    unitType = productModel.unitType,
                    originalPrice = productModel.priceDifferenceState.orEmpty(),
                    totalCost = productModel.totalPriceValue,
                    comment = productModel.name,
                ),
            newProductData =
                NewProductData(
                    eanCode =
                        runCatching {
                            // A non-numeric, empty or out-of-range EAN throws in toLong and is
                            // sent as 0, e.g. "750123" becomes 750123 but "AB12" becomes 0.
                            productModel.eanCode.toLong()
                        }.getOrDefault(0L),
                    unitPrice = newPrice,
                    quantity = quantity.toString(),
                    unitType = productModel.unitType,
                    filePhoto =
                        resolvePhotoText(
                            sendPhoto = TypeSendPhoto.DEFAULT,
                            requirePriceDifference = requirePriceDifference,
                            check = check,
                            photo = reducedPhoto.orEmpty(),
                        ),
                    unitDifference = difference,
                    unitSuggestedPrice = suggestedPrice,
                    unitSuggestedMaxPrice = suggestedMaxPrice,
                    difference = balanceDifference,
                    manuallyText = priceDifferencePhoto,
                    weight = weight,
                    manuallyFilePhoto =
                        resolvePhotoText(
                            sendPhoto = TypeSendPhoto.MANUALLY,
                            requirePriceDifference = requirePriceDifference,
                            photo = reducedPhoto.orEmpty(),
                        ),
                ),
            subProductLabel = productModel.subProductLabel,
            isMark = check,
            isReview = isReview,
        )

    // DEFAULT sends the photo only for an unchecked product that requires a price difference;
    // MANUALLY sends it only when no price difference is required and a photo exists.
    private fun resolvePhotoText(
        sendPhoto: TypeSendPhoto,
        requirePriceDifference: Boolean,
        check: Boolean? = null,
        photo: String,
    ): String? =
        if (sendPhoto == TypeSendPhoto.DEFAULT) {
            // An omitted check defaults to null, and null counts as checked, so DEFAULT then sends
            // no photo. DEFAULT can return an empty photo string, unlike MANUALLY.
            if (!requirePriceDifference || check != false) null else photo
        } else {
            // MANUALLY ignores check and treats an empty photo as absent.
            if (requirePriceDifference || photo.isEmpty()) null else photo
        }
}
