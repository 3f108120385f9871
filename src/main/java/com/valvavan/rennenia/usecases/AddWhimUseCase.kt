package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.base.viewmodels.GeneralViewModel
import com.rennenia.baseorders.models.AdditionalParams
import unnamed.SaleLineItem
import unnamed.WhimUseCaseBase

/**
 * Adds a free-text item to an order without an image: isWhimWithImage is false and both
 * imageWhimUrl and file are null.
 */
class AddWhimUseCase(
    private val orderManager: OrderManager,
) : WhimUseCaseBase() {
    override fun addWhim(
        viewModel: GeneralViewModel,
        addWhimModelCase: SaleLineItem,
        onSuccess: () -> Unit,
    ) {
        viewModel.disposables.add(
            viewModel
                .applyLoadingToSingle(
                    orderManager.addWhim2(
                        orderIdString = addWhimModelCase.orderId,
                        quantity = addWhimModelCase.quantity,
                        itemName = addWhimModelCase.name,
                        isWhimWithImage = false,
                        whimComments = addWhimModelCase.comment.orEmpty(),
                        imageWhimUrl = null,
                        itemBarcode = addWhimModelCase.barcode.orEmpty(),
                        file = null,
                        additionalParams = AdditionalParams(
                            saleType = addWhimModelCase.saleType,
                            unitType = addWhimModelCase.unitType,
                            storeId = addWhimModelCase.storeId,
                        ),
                    ),
                ).subscribe(
                    { onSuccess() },
                    { viewModel.showServiceError(it) },
                ),
        )
    }
}
