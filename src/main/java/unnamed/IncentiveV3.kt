package unnamed

import com.rennenia.earnings.modelsViews.GoalStep

/**
 * Progress of a legacy (v3) incentive: its goal steps, the orders counted so far and its active
 * flag. BindingHelpers.bindProgressSteps draws it when no IncentiveModelView is bound.
 */
data class IncentiveV3(
    val goalSteps: List<GoalStep>?,
    val progressCount: Int?,
    val isActive: Boolean
)
