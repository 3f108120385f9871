/*
 * Defines analytics events for the GeeGmo screens as a closed set of subclasses, each passing a
 * fixed event name, a single "type" parameter and the default suppliers to AnalyticsEventBase.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class GeeGmoEvent(name: String, params: Map<String, String>, suppliers: List<Supplier>) :
    AnalyticsEventBase(name, params, suppliers) {
    data class ViewGeeGmoSlots(
        private val type: String,
    ) :
        GeeGmoEvent(
            name = "VIEW_GEE_GMO_SLOTS",
            params = mapOf(pairOf("type", type)),
            suppliers = getDefaultSuppliers(),
        )

    data class ViewGeeGmoAutoAccept(
        private val type: String,
    ) :
        GeeGmoEvent(
            name = "VIEW_GEE_GMO_AUTOACCEPT",
            params = mapOf(pairOf("type", type)),
            suppliers = getDefaultSuppliers(),
        )
}
