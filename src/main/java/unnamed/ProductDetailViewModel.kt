package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Variable of item_review_change_product (ModalBinding): the reviewed product and the product that
 * replaced it, if any. The row's buttons and tags follow the reviewed product.
 */
class ProductDetailViewModel(val product: ProductModel) {
    val substitute: ProductModel?
        get() = product.replacedProduct

    val currentProduct: ProductModel
        get() = product
}
