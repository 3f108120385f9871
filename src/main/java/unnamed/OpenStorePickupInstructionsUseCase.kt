package unnamed

import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.ui.activities.orders.RegisterStorePickupInstructionsActivity

/** Opens the pickup instructions of the order's store, where the courier can also update them. */
class OpenStorePickupInstructionsUseCase {

    fun open(viewModel: GeneralViewModel, orderId: String) {
        viewModel.getStartActivityState().value =
            StartActivityModel(RegisterStorePickupInstructionsActivity::class.java, mapOf("order_id" to orderId))
    }
}
