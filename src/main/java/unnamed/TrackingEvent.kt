/*
 * Defines tracking events as a sealed hierarchy whose subclasses fix an event name, build string
 * parameters from their fields and use the default suppliers. Values are converted with toString,
 * so booleans are sent as true or false text.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class TrackingEvent(
    val eventName: String,
    val params: Map<String, String>,
    val suppliers: List<Supplier>
) {

    /** EVENTS **/

    data class ConnectionScreen(
        val isStrictActivation: Boolean
    ) : TrackingEvent(
        eventName = "VIEW_CONNECTION_SCREEN",
        params = mapOf("STRICT_ACTIVATION" to isStrictActivation.toString()),
        suppliers = getDefaultSuppliers()
    )

    data class DisconnectionScreen(
        val confirm: Boolean
    ) : TrackingEvent(
        eventName = "DISCONNECTION_SCREEN",
        params = mapOf("confirm" to confirm.toString()),
        suppliers = getDefaultSuppliers()
    )

    /**
     * Nullable values become the text null when absent; for example, a null extraEarnings sends
     * EARNINGS_REWARDS as null.
     */
    data class HasRewards(
        val success: Boolean,
        val extraEarnings: Double? = null,
        val leftTimeMinutes: String? = null,
        val errorEvent: ErrorEvent? = null
    ) : TrackingEvent(
        eventName = "HAS_REWARDS",
        params = mutableMapOf(
            "SUCCESS" to success.toString(),
            "EARNINGS_REWARDS" to extraEarnings.toString(),
            "TIME_EARNINGS_REWARDS" to leftTimeMinutes.toString(),
        ).apply {
            /**
             * Error properties are added last, so any key they share with the entries above
             * replaces that value.
             */
            putAll(errorEvent?.toEventProperties().orEmpty())
        },
        suppliers = getDefaultSuppliers()
    )

    data class SelfieValidationResponse(
        val type: String,
    ) : TrackingEvent(
        eventName = "SELFIE_VALIDATION_RESPONSE",
        params = mapOf(
            "RESPONSE_TYPE " to type,
        ),
        suppliers = getDefaultSuppliers()
    )

    /**
     * The name argument is the event name itself, and a null confirm is sent as the text null.
     */
    data class DialogOptionalAndMandatory(
        val name: String,
        val confirm: Boolean?
    ) : TrackingEvent(
        eventName = name,
        params = mapOf("confirm" to confirm.toString()),
        suppliers = getDefaultSuppliers()
    )
}
