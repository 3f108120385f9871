package unnamed

import androidx.navigation.ActionOnlyNavDirections
import com.evdator.registry.viewModels.RegistryViewModel
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.R

/**
 * The candidate's birth date step; the date is kept as the field shows it (dd/MM/yyyy).
 */
class RegistryDateBirthViewModel(
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    private val editFieldUserCase: EventLogger
) : RegistryViewModel() {

    /** The step shown is stored, so the registry resumes there. */
    fun storeDate(key: KeyItemSummary) {
        candidateProvider.saveCurrentStep(key.name)
    }

    fun getInitialDate(): String? = candidateProvider.candidate?.birthDate

    /** An edit from the summary closes the activity; the registration goes on to the next step. */
    fun submitDate(date: String) {
        candidateProvider.updateBirthDate(date)
        if (editFieldUserCase.isEditing()) {
            editFieldUserCase.finishEditing()
            updateUiState(UiModel.OnCloseActivity)
        } else {
            registryAnalytics.trackBirthdateSelected()
            navigateTo(ActionOnlyNavDirections(R.id.action_registry_birth_date_to_next_step))
        }
    }

    fun getEditFieldUseCase(): EventLogger = editFieldUserCase
}
