/*
 * Extends the camera view model for document capture. When a step code is set, the step's
 * documents from the workflow manager are published for a list to observe. Selecting a document
 * sends its subtype-or-document key to analytics and stores it as the workflow's document id. The
 * other constructor dependencies pass straight to CameraViewModel.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.viewModels.CameraViewModel
import com.valvavan.rumio.ui.genericModels.DocumentData

public class DocumentCaptureViewModel(
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val workflowManager: WorkflowManager,
    rumioApi: OrderServiceFacade,
    rumioPrefsManager: PrefsManager,
    rumioResourceProvider: RumioResourceProvider,
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager): CameraViewModel(rumioApi, rumioPrefsManager,
    rumioResourceProvider, identityAnalyticsManager, rumioAuthenticationPrefsManager, workflowManager) {

        /**
         * Written only in setStepCode, and getDocuments hands it out as read-only LiveData.
         */
        private val documents = UpdatableLiveData<List<DocumentData>>()

        fun getDocuments(): LiveData<List<DocumentData>> = documents

        /**
         * Writable, so a step's screen can finish the capture flow through this shared model.
         */
        fun getFinishActivityEvent(): MutableLiveData<RumioFinishActivityModel> = finishEvents

        public fun selectDocument(documentData: DocumentData) {
            identityAnalyticsManager.trackSelectedDocument(documentData.getSubtypeOrDocumentKey())
            documentData.getSubtypeOrDocumentKey()
            // Analytics gets the key before the workflow stores it, and both receive the same key.
            workflowManager.setDocumentId(documentData.getSubtypeOrDocumentKey())
        }

        override fun setStepCode(stepCode: String) {
            super.setStepCode(stepCode)
            // Posted after the step code (which the superclass posts), so the list's observer has both.
            workflowManager.findStepData(stepCode)?.let {
                documents.postValue(it.getDocuments())
            }
        }
}
