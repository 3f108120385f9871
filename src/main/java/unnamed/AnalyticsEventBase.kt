package unnamed

import com.valvavan.analytics.models.Supplier

/**
 * An analytics event: its name, its properties and the suppliers it goes to (all when empty).
 */
abstract class AnalyticsEventBase(
    name: String,
    val params: Map<String, String>,
    val suppliers: List<Supplier>
) {
    val eventName: String = name
}
