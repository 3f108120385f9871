package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide slot events. A slot the backend deletes arrives as a push; SlotsPushHandler reports it
 * here on the main thread, where slotDeleted tells it to whoever observes it.
 */
class SlotsManager {

    private val slotDeletedData = MutableLiveData<Unit>()
    val slotDeleted: LiveData<Unit> = slotDeletedData

    fun onSlotDeleted() {
        slotDeletedData.value = Unit
    }
}
