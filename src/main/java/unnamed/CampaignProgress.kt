package unnamed

import com.valvavan.rennenia.network.models.referrals.CampaignRegistryModel
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel

/**
 * The referred courier's progress in a campaign: its state and the orders finished against the
 * orders the campaign requires.
 */
class CampaignProgress(campaign: ReferralsByCampaignModel, registry: CampaignRegistryModel) {
    val campaignName: String = campaign.name
    val status: String = registry.state
    val finishedOrders: Int = registry.finishedOrdersCount
    val requiredOrders: Int = campaign.requiredOrders
    val remainingOrders: Int = (requiredOrders - finishedOrders).coerceAtLeast(0)
}
