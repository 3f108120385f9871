/*
 * For orders flagged as FIFO, first logs an analytics event saying the explanation was shown, then
 * puts a FIFO instructions dialog, built from the order's instructions, into the view model's
 * dialog source. Non-FIFO orders cause no event and no dialog.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel

class FifoOrderTracker(private val analyticsManager: CourierAnalyticsManager) {

    fun trackFifoOrder(
        viewModel: AndroidViewModel,
        order: Order
    ) {
        if (order.isFifo) {
            analyticsManager.trackEvent(
                CourierAnalyticsEvent.FifoShowExplanation(order)
            )
            viewModel.dialogFragmentsSource.setValue(FifoInstructionsDialog.newInstance(order.fifoInstructions))
        }
    }

}
