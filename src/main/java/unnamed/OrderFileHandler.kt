package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel
import java.io.File
import io.reactivex.disposables.CompositeDisposable

abstract class OrderFileHandler {

    /**
     * Handles the file taken for an order. disposableBag defaults to null when omitted.
     */
    abstract fun process(
        viewModel: AndroidViewModel,
        useCaseModel: Order,
        orderID: String,
        file: File,
        resourceProvider: ResourceProvider,
        disposableBag: CompositeDisposable? = null,
    )

}
