/*
 * Returns fixed analytics supplier lists, built anew per call. All three share the first and last
 * entries, and two of them add a different middle one.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

fun getDefaultSuppliers(): List<Supplier> =
    listOf(Supplier.APP_FLYER, Supplier.BRAZE, Supplier.FACEBOOK)

fun getAmplitudeSuppliers(): List<Supplier> =
    listOf(Supplier.APP_FLYER, Supplier.AMPLITUDE, Supplier.FACEBOOK)

fun getMinimalSuppliers(): List<Supplier> =
    listOf(Supplier.APP_FLYER, Supplier.FACEBOOK)
