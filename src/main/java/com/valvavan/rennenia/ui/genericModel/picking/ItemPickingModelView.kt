/*
 * Works out what a picking row displays and picks from one order product, plus flags for price
 * editing and a preference-tag beta and a click action. Because action is a constructor property,
 * it takes part in equals, where lambdas compare by reference.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ItemPickingModelView(
    val orderProduct: ProductModel,
    val showEditPrice: Boolean = false,
    val isUserPreferenceTagBetaOn: Boolean = false,
    val action: () -> Unit = {}
) {

    // With a suggestion, builds a new ProductModel on each access from the suggestion, keeping the
    // order's id, color and store type; otherwise it returns orderProduct itself.
    val displayProduct: ProductModel
        get() {
            return orderProduct.productSuggestion?.let { suggestion ->
                ProductModel(
                    suggestion,
                    orderProduct.orderProductId,
                    orderProduct.orderColor,
                    orderProduct.orderStoreType
                )
            } ?: orderProduct
        }

    // The checks run in order: a suggestion returns orderProduct itself, then removedProduct, then
    // replacedProduct, and null when none apply.
    val productToPick: ProductModel? get() = when {
        orderProduct.hasProductSuggestion() -> orderProduct
        orderProduct.hasRemovedProduct() -> orderProduct.removedProduct
        orderProduct.replacedProduct != null -> orderProduct.replacedProduct
        else -> null
    }

    // Checks the displayed product, so with a suggestion it is the suggestion's preference and
    // picking state that count.
    val isPreferenceTagActive get() = isUserPreferenceTagBetaOn &&
            displayProduct.hasUserPreference() && displayProduct.isPickingToDo()
}
