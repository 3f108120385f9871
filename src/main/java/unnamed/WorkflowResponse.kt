/*
 * Gson-mapped workflow: its id and name, a retry limit, its list of steps and a flag choosing the
 * new camera.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WorkflowResponse(
    @field:SerializedName("max_retries")
    var maxRetries: Int,
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("steps")
    var steps: List<StepResponse>,
    @field:SerializedName("workflow_id")
    var workflowId: String,
    @field:SerializedName("use_new_camera")
    var useNewCamera: Boolean
)
