package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.providers.OrderProvider
import javax.inject.Inject

/**
 * A screen fed by the courier's incoming orders: while resumed, each update of the order provider
 * reaches onIncomingOrders.
 */
abstract class OrderTarget : BaseScreenFragment() {

    @Inject
    lateinit var orderProvider: OrderProvider

    @Inject
    lateinit var courierStore: PrefsManager

    abstract fun getRootView(): View

    @StringRes
    abstract fun getTitleRes(): Int

    abstract fun onIncomingOrders(incomingOrders: IncomingOrders)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        createComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        showLoading(true)
        // The subscription is dropped on pause with the rest of disposables.
        disposables.add(orderProvider.observeCurrentInformation().subscribe { info ->
            info.`object`?.let { onIncomingOrders(it) }
        })
    }

    protected fun openChat(model: StartActivityModel) = startActivityFromModel(model)
}
