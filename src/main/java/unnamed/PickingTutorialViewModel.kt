/*
 * Drives a picking tutorial screen: showTutorial posts the type and logs an analytics event, reset
 * republishes the current type, and close bumps that type's stored count before emitting a close
 * event.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.ui.genericModel.PickingTutorialType
import com.valvavan.rennenia.viewModels.AndroidViewModel

class PickingTutorialViewModel(
    private val tutorialsManager: TutorialStorage,
    private val analyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {
    private val tutorialType = MutableLiveData<PickingTutorialType?>()
    private val pickingTutorialEvent = PublishLiveData<PickingTutorialType>()
    private val _closeEvent = PublishLiveData<Unit>()

    val closeEvent: LiveData<Unit>
        get() = _closeEvent

    fun showTutorial(pickingTutorialType: PickingTutorialType, params: HashMap<String, String>) {
        // postValue applies later on the main thread, so an immediate getValue may still return
        // the previous type.
        tutorialType.postValue(pickingTutorialType)
        analyticsManager.registerEventWithProperties(pickingTutorialType.key, params)
    }

    fun onTutorialReset() {
        pickingTutorialEvent.setValue(tutorialType.getValue())
    }

    fun onCloseClicked() {
        // Nothing is counted when no type has been shown yet.
        tutorialType.getValue()?.let { type -> tutorialsManager.incrementCount(type.name) }
        _closeEvent.setValue(Unit)
    }
}
