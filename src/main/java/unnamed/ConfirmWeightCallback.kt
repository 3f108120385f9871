/*
 * Bundles a product, its weight-confirmation model and two callbacks, one run on edit and one run
 * on success.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ConfirmWeightCallback(
    val product: ProductModel,
    val confirmModel: ConfirmWeightModel,
    val onEditAction: () -> Unit,
    val onSuccessAction: () -> Unit,
)
