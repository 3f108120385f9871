package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel

/**
 * Replaces an order product with a whim (a product typed in by the courier).
 */
abstract class BaseReplaceWhimUseCase {

    abstract fun replaceWhim(
        viewModel: GeneralViewModel,
        requirePriceDifference: Boolean,
        replaceWhimUseCaseModel: ReplaceWhimUseCaseModel,
    )
}
