package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel

/**
 * Adds a whim (a product typed in by the courier) to an order, then runs onSuccess.
 */
abstract class WhimUseCaseBase {

    abstract fun addWhim(
        viewModel: GeneralViewModel,
        addWhimModelCase: SaleLineItem,
        onSuccess: () -> Unit,
    )
}
