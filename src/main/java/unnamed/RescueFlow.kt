package unnamed

/**
 * rescueFlowEnabled is false when not given.
 */
data class RescueFlow(
    @zp9("rescue_flow_enabled") val rescueFlowEnabled: Boolean = false
)
