/*
 * Turns a product's origin type into a short label; as a member extension it is usable only within
 * a subclass's scope.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

abstract class ProductOriginMapper {
    fun ProductModel?.originLabel(): String {
        // A null product, a null origin or an unlisted origin gives "whim".
        return when (this?.typeOrigin) {
            ProductModel.TypeOrigin.FROM_SCANNER -> "scanner"
            ProductModel.TypeOrigin.FROM_SEEKER -> "search"
            ProductModel.TypeOrigin.FROM_PREFERENCE -> "preference"
            ProductModel.TypeOrigin.FROM_SUGGESTED -> "suggested"
            else -> "whim"
        }
    }
}
