/*
 * Value object holding a nullable card number and gateway name.
 */
package unnamed

data class PaymentInformationModel(
    val cardNumber: String?,
    val gateway: String?
)
