/*
 * Lists the user actions on a product row, each carrying the affected ProductModel, so handlers
 * can match on the sealed subtypes exhaustively.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

sealed class ProductAction {
    abstract val product: ProductModel

    data class DeleteProduct(override val product: ProductModel): ProductAction()
    data class OpenProductDetail(override val product: ProductModel): ProductAction()
    data class OpenEditProductPriceDialog(override val product: ProductModel): ProductAction()
}
