package unnamed

import com.rennenia.earnings.models.Goals
import com.rennenia.earnings.models.Incentive

/**
 * A finished incentive as its row shows it. The activity passes isComplete = true for the rows of
 * its incomplete section, which are drawn without the goal colours.
 */
class IncentiveModel(
    val incentive: Incentive,
    val isComplete: Boolean,
    val isComplexOrderEnabled: Boolean
) {
    class Reward(val amount: Double)

    val goalSteps: List<Goals>? get() = incentive.goals

    // The most the incentive pays: the earning of its largest goal.
    val amount: Double get() = goalSteps?.maxOfOrNull { it.earning } ?: 0.0

    // What the courier earned with it.
    val reward: Reward get() = Reward(incentive.accumulatedEarning)

    val completedOrders: Int get() = incentive.ordersDone ?: 0

    val orderMultiplier: Int get() = incentive.orderMultiplier

    val ordersCount: Int get() = incentive.orderWithMultiplier

    val label: String get() = incentive.orderCompletedCopy ?: incentive.title

    val multiplierEnabled: Boolean get() = isComplexOrderEnabled

    // No order was counted with the multiplier.
    val multiplierDisabled: Boolean get() = incentive.orderWithMultiplier == 0

    val isInactive: Boolean get() = isComplete
}
