package unnamed

/**
 * Built without arguments, the flag is false and the debt flow is off.
 */
data class DebtFlowExperiment(
    @JsonField("debt_flow_enabled") var debtFlowEnable: Boolean = false
)
