package unnamed

import com.valvavan.camera.mlKit.constants.WorkflowState

/**
 * A workflow state of the object scan; a CONFIRMED state carries the confirmed object.
 */
class ScannedObject(val state: WorkflowState, val result: UserResult? = null)
