/*
 * Lets a screen choose a payment gateway. Gateways are read from the manager each time they are
 * needed. selectGateway publishes a choice and forwards it to the manager, and
 * selectCurrentGateway replays the manager's stored choice and then fires an update event.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.genericModel.GatewayModel
import androidx.lifecycle.MutableLiveData

class GatewayViewModel(
    private val shoppingCardManager: PaymentFormState,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val selectedGatewayLiveData = MutableLiveData<GatewayModel>()
    val selectedGateway: LiveData<GatewayModel> get() = selectedGatewayLiveData
    /**
     * This is a getter, so every access calls getGateways again instead of caching the list.
     */
    val gateways: List<GatewayModel> get() = shoppingCardManager.getGateways()

    private val updateLiveData = ConsumerLiveData<Unit>()
    val updateLiveEvent: LiveData<Unit> get() = updateLiveData

    fun selectGateway(gatewayId: Int) {
        // An id that isn't in the list does nothing, leaving both the LiveData and the manager
        // unchanged.
        gateways.find { gateway ->
            gateway.id == gatewayId
        }?.let { gatewayModel ->
            selectedGatewayLiveData.value = gatewayModel
            shoppingCardManager.selectGateway(gatewayId)
        }
    }

    fun selectCurrentGateway() {
        shoppingCardManager.getSelectedGateway()?.let { gateway ->
            selectGateway(gateway.id)
            // This runs even when selectGateway found no match. Because postValue delivers later
            // on the main thread, observers see it after the synchronously set selection.
            updateLiveData.postValue(Unit)
        }
    }


}
