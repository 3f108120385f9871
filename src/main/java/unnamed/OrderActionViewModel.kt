package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Base view model for an action that can be performed on an order.
 */
abstract class OrderActionViewModel : AndroidViewModel() {
    /**
     * Performs order action.
     *
     * @param orderIndex index of the order.
     * @param onSuccess optional callback that receives the [Order].
     */
    abstract fun invoke(
        viewModel: AndroidViewModel,
        orderIndex: Int,
        onSuccess: ((Order) -> Unit)? = null
    )
}
