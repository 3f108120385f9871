/*
 * Holds the display data for one stop of an order bundle: a description, store and user names, a
 * type, coordinates, and payment and flag fields. As a data class, its equality and copies cover
 * every constructor field.
 */
package unnamed

/**
 * Only description, the two names, type and coordinates are required; index defaults to -1, and
 * the nullable distances and cash amount default to 0.0 rather than null.
 */
data class BundleStopInfo(
    val description: String,
    val storeName: String?,
    val userName: String?,
    val type: String,
    val latitude: Double,
    val longitude: Double,
    val address: String? = null,
    val isValvavanFavor: Boolean = false,
    val isCargo: Boolean = false,
    val isCashless: Boolean = false,
    val userMustPay: Boolean = false,
    val isCashOnly: Boolean = false,
    val isNew: Boolean = false,
    val index: Int = -1,
    val countOrders: Int = 0,
    val showGray: Boolean = false,
    val methodPay: String = "",
    val skPaymentMethod: String? = null,
    val orderId: String = "",
    val distanceStore: Double? = 0.0,
    val distanceToUser: Double? = 0.0,
    val cashOrder: Double? = 0.0,
    val isStore: Boolean = false,
    val isTurbo: Boolean = false,
    val experiment: NotifyExperiment? = null
)
