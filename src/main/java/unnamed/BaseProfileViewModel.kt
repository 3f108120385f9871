package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Paged order history of the courier: getOrders loads page currentPage of the orders with status
 * statusFilter into ordersData, one page per call.
 */
abstract class BaseProfileViewModel(protected val profileManager: ProfileManager) : AndroidViewModel() {

    protected var statusFilter = ""
    protected var currentPage = 1
    protected var isLastPage = false
    protected val ordersData = MutableLiveData<List<Order>>()

    /** Each value is one new page, not the whole list. */
    val orders: LiveData<List<Order>>
        get() = ordersData

    /** Setting the status starts over from the first page and loads it. */
    var orderStatus: String
        get() = statusFilter
        set(value) {
            statusFilter = value
            currentPage = 1
            isLastPage = false
            getOrders()
        }

    fun isAllLoaded(): Boolean = isLastPage

    fun loadMoreOrders() = getOrders()

    abstract fun getOrders()
}
