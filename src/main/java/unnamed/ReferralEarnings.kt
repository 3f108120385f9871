/*
 * Copies whoRefersEarning and referralEarning from the campaign model once, at construction.
 */
package unnamed

import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel

class ReferralEarnings(referralsByCampaignModel: ReferralsByCampaignModel) {
    val whoRefersEarning: Double = referralsByCampaignModel.whoRefersEarning
    val referralEarning: Double = referralsByCampaignModel.referralEarning
}
