package unnamed

/**
 * The content a referrals screen shows: the plan summary card, the list of plans, or the
 * progress of the current plan. Loading and errors go through CommonUiModel.
 */
sealed class PlansUiModel {
    data class Summary(val summary: ReferralPlanSummary?) : PlansUiModel()
    data class PlanList(val plans: List<ReferralPlanSummary>?) : PlansUiModel()
    data class Progress(val progress: ReferralProgressSummary?) : PlansUiModel()
}
