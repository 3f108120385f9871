package unnamed

/**
 * One condition of a referral campaign, shown as a row: e.g. a week day and its time range.
 */
data class ReferralCondition(
    val title: String,
    val description: String
)
