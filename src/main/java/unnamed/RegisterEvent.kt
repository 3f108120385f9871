/*
 * Defines register analytics events, each turning its constructor fields into an event name and
 * string parameters that are passed up to AnalyticsEventBase with an empty supplier list.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class RegisterEvent(
    eventName: String,
    params: Map<String, String>,
    suppliers: List<Supplier> = listOf()
) : AnalyticsEventBase(eventName, params, suppliers) {

    /**
     * The event name comes from eventKey, so one class can serve several event names that share
     * this parameter set.
     */
    data class RegisterScoreInstructionEvent(
        val eventKey: String,
        val ordersId: String,
        val storeId: String,
        val courierStep: String,
        val response: String,
        val position: String
    ) : RegisterEvent(
        eventName = eventKey,
        params = mapOf(
            "STORE_ID" to storeId,
            "COURIER_STEP" to courierStep,
            "RESPONSE" to response,
            "POSITION" to position
        )
    )

    /**
     * Follows the score event's pattern, but also sends ordersId under ORDERS_IDS alongside the
     * image and instruction text.
     */
    data class RegisterInstructionsDetailsEvent(
        val eventKey: String,
        val ordersId: String,
        val storeId: String,
        val image: String,
        val instructions: String,
        val courierStep: String,
        val trigger: String
    ) : RegisterEvent(
        eventName = eventKey,
        params = mapOf(
            "ORDERS_IDS" to ordersId,
            "STORE_ID" to storeId,
            "IMAGE" to image,
            "INSTRUCTIONS" to instructions,
            "COURIER_STEP" to courierStep,
            "TRIGGER" to trigger
        )
    )
}
