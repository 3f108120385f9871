/*
 * Forwards a sale line item to the order manager as a whim and reports plain success, with no
 * value, once the request completes; failures go to the view model's service error.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.base.viewmodels.GeneralViewModel
import com.rennenia.baseorders.models.AdditionalParams
import unnamed.SaleLineItem
import unnamed.WhimUseCaseBase

/**
 * Adds a free-text item to an order; it is sent as a plain whim (hasCabin false) with the image
 * url the request carries.
 */
class AddWhimUseCase(
    private val orderManager: OrderManager,
) : WhimUseCaseBase() {
    /**
     * Type is always null, and a missing barcode is sent as an empty string. Quantity goes both as
     * its own argument and inside AdditionalParams with the sale and unit types.
     */
    override fun addWhim(
        viewModel: GeneralViewModel,
        addWhimModelCase: SaleLineItem,
        onSuccess: () -> Unit,
    ) {
        // The subscription is held in the view model's disposables under its loading handling.
        viewModel.disposables.add(
            viewModel
                .applyLoadingToSingle(
                    orderManager.addWhim(
                        orderId = addWhimModelCase.orderId,
                        price = addWhimModelCase.price,
                        name = addWhimModelCase.name,
                        hasCabin = false,
                        imageUrl = addWhimModelCase.imageUrl,
                        type = null,
                        eanScanned = addWhimModelCase.barcode.orEmpty(),
                        quantity = addWhimModelCase.quantity,
                        additionalOrder = AdditionalParams(
                            saleType = addWhimModelCase.saleType,
                            unitType = addWhimModelCase.unitType,
                            quantity = addWhimModelCase.quantity,
                        ),
                    ),
                ).subscribe(
                    { onSuccess() },
                    { viewModel.showServiceError(it) },
                ),
        )
    }
}
