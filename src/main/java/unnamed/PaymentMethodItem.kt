/*
 * Groups an order total with its payment method, store type and two charge flags into one value
 * with data-class equality.
 */
package unnamed

data class PaymentMethodItem(
    val totalOrder: Double,
    val paymentMethod: String,
    val storeType: String,
    val mustChargeToCustomer: Boolean,
    val isValvavanPayForChangeEnabled: Boolean
)
