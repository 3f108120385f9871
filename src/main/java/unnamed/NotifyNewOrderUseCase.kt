package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Hooks a view model to new-order events. This base leaves the view model alone; a subclass
 * (CourierNotifyNewOrdersUseCase) subscribes it to incoming bundles in execute.
 */
open class NotifyNewOrderUseCase {

    open fun execute(viewModel: AndroidViewModel) {
    }

    fun attach(viewModel: AndroidViewModel) {
        execute(viewModel)
    }
}
