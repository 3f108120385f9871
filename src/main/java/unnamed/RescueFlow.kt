/*
 * Gson-mapped config with one flag, rescue_flow_enabled, defaulting to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RescueFlow(
    @SerializedName("rescue_flow_enabled") val rescueFlowEnabled: Boolean = false
)
