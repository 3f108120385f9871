package unnamed

/**
 * A referral campaign as the cards show it: the amounts already formatted as prices, the orders
 * the referred courier must finish and in how many days, and the campaign's conditions.
 */
data class CampaignInfo(
    val campaignId: Int,
    val payoutFormatted: String,
    val giveFormatted: String,
    val requiredOrders: Int,
    val durationInDays: Int,
    val conditions: Conditions
)
