/*
 * Supplies three analytics suppliers, building a fresh list on every read.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

object AnalyticsSuppliers {
    val suppliers: List<Supplier>
        get() = listOf(Supplier.APP_FLYER, Supplier.AMPLITUDE, Supplier.FACEBOOK)
}
