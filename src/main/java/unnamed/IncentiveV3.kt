package unnamed

import com.rennenia.earnings.modelsViews.GoalStep
import com.rennenia.earnings.modelsViews.OrdersSaturation

/**
 * Progress of a legacy (v3) incentive: its goal steps, the orders counted so far and its active
 * flag. BindingHelpers.bindProgressSteps draws it when no IncentiveModelView is bound.
 */
data class IncentiveV3(
    val goalSteps: List<GoalStep>?,
    val progressCount: Int?,
    val isActive: Boolean,
    // Read by EarningsDetailBinding (item_incentive_finished).
    val address: String? = null,
    val stockLimit: Int = 0,
    val isDiscount: Boolean = false,
    val isClosed: Boolean = false,
    val timeRestaurant: String? = null,
    val isOpen: Boolean = false,
    val isProviderDelayed: Boolean = false,
    @get:JvmName("hasFoods") val hasFoods: Boolean = false,
    val ordersSaturation: List<OrdersSaturation>? = null
) {
    fun hasOrders(): Boolean = (progressCount ?: 0) > 0
}
