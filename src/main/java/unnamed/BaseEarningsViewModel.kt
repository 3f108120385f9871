package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the earnings view models: the general screen events plus the status outcomes that
 * BaseEarningsActivity turns into navigation (open a link, show a fragment, handle a code).
 */
abstract class BaseEarningsViewModel : GeneralViewModel() {

    private val uiStatus = MutableSharedFlow<SlotOutcome>()

    fun uiStatusFlow(): Flow<SlotOutcome> = uiStatus
}
