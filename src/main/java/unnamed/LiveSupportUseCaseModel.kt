/*
 * Holds four use cases as one read-only data class value, so they travel together and get
 * generated equals, hashCode, copy and component functions.
 */
package unnamed

import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.support.live.LastTypificationDialogUseCase
import com.valvavan.rennenia.viewModels.support.live.PreventBadTypificationDialogUseCase

data class LiveSupportUseCaseModel(
    val notifyNewOrderUseCase: NotifyNewOrderUseCase,
    val observeOrderChanges: ObserveOrderChangesUseCase,
    val lastTypificationDialog: LastTypificationDialogUseCase,
    val preventBadTypificationDialogUseCase: PreventBadTypificationDialogUseCase
)
