package unnamed

/**
 * Every field is non-null and mutable, and each is serialized under its snake_case key.
 */
data class WorkflowResponse(
    @field:zp9("max_retries")
    var maxRetries: Int,
    @field:zp9("name")
    var name: String,
    @field:zp9("steps")
    var steps: List<WorkflowStep>,
    @field:zp9("workflow_id")
    var workflowId: String,
    @field:zp9("use_new_camera")
    var useNewCamera: Boolean
)
