/*
 * Immutable value holding what is shown for one point of a route: names, coordinates, its index
 * within routeSize, payment flags, distances and an optional experiment, with defaults so callers
 * can omit most flags.
 */
package unnamed

/**
 * As a data class, its equals, hashCode and copy cover every constructor property; distanceStore,
 * distanceToUser and cashOrder are nullable but default to 0.0, not null.
 */
data class BatchingStopInfo(
    val description: String,
    val storeName: String?,
    val userName: String?,
    val type: String,
    val latitude: Double,
    val longitude: Double,
    val address: String? = null,
    val methodPay: String = "",
    val isNew: Boolean,
    val index: Int,
    val countOrders: Int = 0,
    val routeSize: Int,
    val showGray: Boolean = false,
    val userMustPay: Boolean = false,
    val distanceStore: Double? = 0.0,
    val distanceToUser: Double? = 0.0,
    val isStore: Boolean = false,
    val orderId: String = "",
    val isValvavanFavor: Boolean = false,
    val isCashOnly: Boolean = false,
    val isCashless: Boolean = false,
    val skPaymentMethod: String? = null,
    val isCargo: Boolean = false,
    val cashOrder: Double? = 0.0,
    val experiment: NotifyExperiment? = null
)
