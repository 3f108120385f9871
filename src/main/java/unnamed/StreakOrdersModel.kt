package unnamed

import com.valvavan.rennenia.network.models.orders.StreakOrdersResponse
import java.util.Locale

/**
 * The streak figures as the streak screen shows them, from a push or from the streak endpoint.
 * timeInStreak is taken as minutes; timeText shows it as hours and minutes.
 */
data class StreakOrdersModel(
    val totalOrders: String,
    val totalEarnings: String,
    val earningsPerHour: String,
    val timeInStreak: Float
) {
    constructor(response: StreakOrdersResponse) : this(
        response.totalOrders.toString(),
        response.totalEarnings.toString(),
        response.earningsPerHour.toString(),
        response.timeInStreak
    )

    val timeText: String
        get() = timeInStreak.toInt().let { String.format(Locale.getDefault(), "%d:%02d", it / 60, it % 60) }
}
