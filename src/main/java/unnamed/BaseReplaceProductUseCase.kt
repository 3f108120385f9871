package unnamed

import com.valvavan.rennenia.network.models.orders.FLOW_DELETED
import com.valvavan.rennenia.network.models.orders.FLOW_PRESUBSTITUTION
import com.valvavan.rennenia.network.models.orders.FLOW_SUBSTITUTION
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.base.viewmodels.GeneralViewModel

/**
 * Replaces an order product (or whim) and reports the updated order to onSuccess.
 */
abstract class BaseReplaceProductUseCase {

    abstract fun executeReplace(
        viewModel: GeneralViewModel,
        orderId: String,
        baseReplaceProduct: BaseReplaceProductForWhimModel,
        onSuccess: (Order) -> Unit
    )

    /**
     * The body's flow: a change made while the order is live is a substitution, one made before is
     * a presubstitution; a product replacement with nothing to put in its place is a deletion.
     */
    protected fun buildReplaceReason(
        isFromLiveChanges: Boolean,
        forWhim: Boolean,
        substitutionProduct: ProductModel? = null
    ): String = when {
        !forWhim && substitutionProduct == null -> FLOW_DELETED
        isFromLiveChanges -> FLOW_SUBSTITUTION
        else -> FLOW_PRESUBSTITUTION
    }
}
