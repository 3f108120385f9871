package unnamed

import com.valvavan.analytics.models.Supplier

/**
 * Short forms of registerEventWithProperties: an event name, optionally its properties.
 */
fun AnalyticsManager.logEvent(name: String, properties: Map<String, String> = emptyMap()) =
    registerEventWithProperties(name, properties)

/**
 * As above, with the supplier list that registerEventWithProperties takes.
 */
fun AnalyticsManager.logEvent(name: String, suppliers: List<Supplier>, properties: Map<String, String> = emptyMap()) =
    registerEventWithProperties(name, properties, null, suppliers)

/**
 * Properties first, then the supplier list, which defaults to getDefaultSuppliers().
 */
fun AnalyticsManager.logEventWithSuppliers(
    name: String,
    properties: Map<String, String>,
    suppliers: List<Supplier> = getDefaultSuppliers()
) = registerEventWithProperties(name, properties, null, suppliers)
