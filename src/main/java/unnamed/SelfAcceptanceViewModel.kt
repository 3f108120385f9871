package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Auto-acceptance page of the guided experience: the courier's auto-take state and the page's
 * remote settings (steps, countdown). Without remote settings both pages count as shown and the
 * countdown is 15 s.
 */
class SelfAcceptanceViewModel(
    guidedExperienceManager: GuidedExperienceRepository,
    private val courierProfileViewModel: CourierProfileViewModel
) : AndroidViewModel() {

    private val model = guidedExperienceManager.loadGuidedExperience()

    fun getStepCount(): Int {
        var stepCount = if (model?.autoAcceptance?.show.booleanOrTrue()) 4 else 3
        if (!model?.slot?.show.booleanOrTrue()) stepCount--
        return stepCount
    }

    fun isAutoAccepted(): Boolean = courierProfileViewModel.isAutoTakeEnabled()

    fun getCountdownSeconds(): Int = model?.autoAcceptance?.seconds ?: 15

    fun getEarning(): String = model?.autoAcceptance?.earning.orEmpty()

    fun getAcceptanceLiveData(): LiveData<Boolean> = courierProfileViewModel.observeAutoTake()
}
