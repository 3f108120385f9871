package com.valvavan.rennenia.ui.viewModels

import android.view.View

/**
 * On click, calls callServiceToDeleteProduct with the captured ids and both flags. The clicked View is ignored.
 */
class NewProductDetailViewModelConfirmDeleteProductClick(
    private val model: NewProductDetailViewModel,
    private val orderId: String,
    private val productId: String,
    private val keepOpen: Boolean,
    private val closeOnSuccess: Boolean
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        model.callServiceToDeleteProduct(orderId, productId, keepOpen, closeOnSuccess)
    }
}
