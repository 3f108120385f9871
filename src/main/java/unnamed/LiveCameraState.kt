/*
 * Holds a camera workflow state and an optional ObjectCropper, null by default.
 */
package unnamed

import com.valvavan.rumio.rumiocamera.ui.liveCamera.WorkflowState

class LiveCameraState(
    val workflowState: WorkflowState,
    val extra: ObjectCropper? = null
)
