package unnamed

/** Remote setting of the debt flow shown after an order is finished. */
data class DebtFlowConfig(val isEnabled: Boolean = false)
