/*
 * Returns a new list of the APP_FLYER, BRAZE and FACEBOOK suppliers, in that order.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

fun defaultSuppliers(): List<Supplier> = listOf(
    Supplier.APP_FLYER,
    Supplier.BRAZE,
    Supplier.FACEBOOK,
)
