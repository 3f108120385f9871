/*
 * Payment-method chip state. By default it is visible, not a store, has empty strings and zero
 * cash.
 */
package unnamed

data class ModelChipPaymentMethod(

    val methodPayment: String = "",
    val orderId: String = "",
    val isVisible: Boolean = true,
    val isStore: Boolean = false,
    val cashValue: Double = 0.0

)
