package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, the flag is false and the debt flow is off.
 */
data class DebtFlowExperiment(
    @SerializedName("debt_flow_enabled") var debtFlowEnable: Boolean = false
)
