/*
 * Reads identity-flow data from the workflow manager: the tutorial images of the current document,
 * null when there is no current document, and the new-camera flag of the workflow data. The two
 * log methods only forward their arguments to the identity analytics manager.
 */
package unnamed

import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.ui.genericModels.TutorialImagesData
import com.valvavan.rumio.viewModels.BaseViewModel

class IdentityViewModel(
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val workflowManager: WorkflowManager
) : BaseViewModel() {

    fun getTutorialImages(): TutorialImagesData? =
        workflowManager.currentDocument?.tutorialImages

    fun isWorkflowEnabled(): Boolean =
        workflowManager.workflowData?.useNewCamera.orFalse()

    fun logDocumentEvent(idDocumentType: String?, showOnboarding: Boolean) {
        identityAnalyticsManager.trackApplyCameraX(idDocumentType, showOnboarding)
    }

    fun logIdentityEvent(page: String?) {
        identityAnalyticsManager.trackSelectContinue(page)
    }
}
