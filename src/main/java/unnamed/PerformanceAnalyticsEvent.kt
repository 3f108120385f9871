/*
 * Sealed set of performance analytics events, each passing its name, string parameters and
 * suppliers to the superclass constructor.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class PerformanceAnalyticsEvent(
    val name: String,
    val params: Map<String, String>,
    val suppliers: List<Supplier>,
) {

    /**
     * The three strings become the SOURCE, RT_LEVEL_ACTUAL and RT_LEVEL_ONGOING parameters; the
     * suppliers match defaultSuppliers in a different order.
     */
    data class NewPerformanceSystemScreen(
        private val source: String,
        private val currentStatus: String,
        private val ongoingStatus: String,
    ) : PerformanceAnalyticsEvent(
        name = "SEE_NEW_PERFORMANCE_SYSTEM",
        params = mapOf(
            "SOURCE" to source,
            "RT_LEVEL_ACTUAL" to currentStatus,
            "RT_LEVEL_ONGOING" to ongoingStatus,
        ),
        suppliers = listOf(Supplier.BRAZE, Supplier.FACEBOOK, Supplier.APP_FLYER),
    )
}
