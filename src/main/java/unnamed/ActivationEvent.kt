package unnamed

/** Analytics of the activation screen. */
sealed class ActivationEvent(name: String, params: Map<String, String>) :
    AnalyticsEventBase(name, params, getDefaultSuppliers()) {

    data class Opened(private val isStrictLiveness: Boolean) :
        ActivationEvent("ACTIVATION_OPENED", mapOf("STRICT_LIVENESS" to isStrictLiveness.toString()))

    data class StrictActivationShown(private val status: String) :
        ActivationEvent("STRICT_ACTIVATION_SHOWN", mapOf("STATUS" to status))

    /** Sent under the task's own view name; isFixed tells whether the courier went to fix it. */
    data class PendingTask(private val analyticsName: String, private val isFixed: Boolean) :
        ActivationEvent(analyticsName, mapOf("IS_FIXED" to isFixed.toString()))
}
