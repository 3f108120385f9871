/*
 * Keeps the payment form state held in PaymentFormState across recreation. createInstanceState
 * writes the gateway list, the selected gateway id and the form data into the parent's state map,
 * and onRestoreInstanceState reads them back under the same keys. onCleared resets the shared
 * manager when the view model goes away.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.genericModel.GatewayModel

class ShoppingCardViewModel (
    private val shoppingCardManager: PaymentFormState,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
): AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager){

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // Expects all three keys as written by createInstanceState; a missing or differently typed
        // value makes these casts throw.
        shoppingCardManager.setGatewayModels(instanceState.get(KEY_GATEWAY_LIST) as List<GatewayModel>)
        shoppingCardManager.selectGateway(instanceState.get(KEY_CURRENT_GATEWAY_ID) as Int)
        shoppingCardManager.setFormData(instanceState.get(KEY_FORM_DATA) as HashMap<String, Any>)
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        return super.createInstanceState().apply {
            put(KEY_GATEWAY_LIST, shoppingCardManager.getGateways())
            // When no gateway is selected, id 0 is saved.
            put(KEY_CURRENT_GATEWAY_ID, shoppingCardManager.getSelectedGateway()?.id.orZero())
            put(KEY_FORM_DATA, shoppingCardManager.getFormData())
        }
    }

    override fun onCleared() {
        shoppingCardManager.reset()
    }
    
    companion object {
        private const val KEY_GATEWAY_LIST = "KEY_GATEWAY_LIST"
        private const val KEY_CURRENT_GATEWAY_ID = "KEY_CURRENT_GATEWAY_ID"
        private const val KEY_FORM_DATA = "KEY_FORM_DATA"
    }
}
