package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel
import java.io.File
import io.reactivex.disposables.CompositeDisposable

abstract class OrderFileHandler {

    /**
     * Called as a function on an instance. bag defaults to null when omitted.
     */
    abstract operator fun invoke(
        mainViewModel: AndroidViewModel,
        order: Order,
        tag: String,
        file: File,
        dispatchers: AppDispatchers,
        bag: CompositeDisposable? = null,
    )

}
