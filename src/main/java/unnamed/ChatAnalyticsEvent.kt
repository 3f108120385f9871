/*
 * Builds named analytics events from string parameter maps and hands each one, together with the
 * default suppliers, to AnalyticsEvent.
 */
package unnamed

/**
 * Analytics events of the order chats. Error params, when given, go in last.
 */
sealed class ChatAnalyticsEvent(eventName: String, params: Map<String, String>) :
    AnalyticsEvent(eventName, params, defaultSuppliers()) {

    class NamedEvent(name: String, orderId: String, orderState: String) :
        ChatAnalyticsEvent(name, mapOf("ORDER_ID" to orderId, "ORDER_STATE" to orderState))

    /**
     * SUCCESS is "true" only when error is null; the error's properties are put in after the base
     * keys, so an error property with the same key replaces the base value.
     */
    class SupportRequest(
        orderId: String,
        orderState: String,
        latitude: Double,
        longitude: Double,
        options: String,
        selectedOption: String,
        error: ErrorEvent?
    ) : ChatAnalyticsEvent(
        "SELECT_SUPPORT_OPTION",
        mutableMapOf(
            "ORDER_ID" to orderId,
            "ORDER_STATE" to orderState,
            "LATITUDE" to latitude.toString(),
            "LONGITUDE" to longitude.toString(),
            "OPTIONS" to options,
            "SELECTED_OPTION" to selectedOption,
            "SUCCESS" to (error == null).toString()
        ).apply { error?.toEventProperties()?.let { putAll(it) } }
    )
}
