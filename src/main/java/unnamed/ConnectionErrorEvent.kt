/*
 * Analytics events for connection errors. Each subtype fixes its event name and builds its
 * parameter map from the flow and error strings. Both subtypes use the default suppliers.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class ConnectionErrorEvent(
        name: String,
        params: Map<String, String>,
        suppliers: List<Supplier>
) : AnalyticsEventBase(name, params, suppliers) {

    data class ViewConnectionError(
            private val flow: String,
            private val error: String
    ) : ConnectionErrorEvent(
            name = "VIEW_CONNECTION_ERROR",
            params = mapOf(
                    pairOf("FLOW", flow),
                    pairOf("ERROR", error)
            ),
            suppliers = getDefaultSuppliers()
    )

    /**
     * Unlike ViewConnectionError, the error string is sent under the BUTTON key, not ERROR.
     */
    data class SelectConnectionErrorItem(
            private val flow: String,
            private val error: String
    ) : ConnectionErrorEvent(
            name = "SELECT_CONNECTION_ERROR_ITEM",
            params = mapOf(
                    pairOf("FLOW", flow),
                    pairOf("BUTTON", error)
            ),
            suppliers = getDefaultSuppliers()
    )
}
