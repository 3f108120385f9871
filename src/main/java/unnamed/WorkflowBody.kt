/*
 * Gson request body for a workflow: the id, per-step data, country and a non-blocking flag, plus
 * four nullable fields that Gson omits when null unless serializeNulls is enabled.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WorkflowBody(
    @SerializedName("not_blocking")
    val notBlocking: Boolean,
    @SerializedName("workflow_id")
    val workflowId: String,
    @SerializedName("steps_data")
    val stepsData: List<WorkflowStepBody>,
    @SerializedName("country")
    val country: String,
    @SerializedName("scan_reference")
    val scanReference: String?,
    @SerializedName("url_listen_callback")
    val urlListenCallback: String?,
    @SerializedName("document_key")
    val documentKey: String?,
    @SerializedName("additional_params")
    val additionalParams: HashMap<String, String>?
)
