/*
 * Holds a client's fidelity card data for an order.
 */
package unnamed

data class ClientFidelityModel(
    val index: Int,
    val orderId: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val fidelityNumber: String,
    val imageCodeQr: String?,
) {

    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Computed once at construction; it is true for a null or empty QR image.
     */
    val isQrEmpty = imageCodeQr.isNullOrEmpty()
}
