package unnamed

import com.valvavan.rennenia.network.models.referrals.ReferralsInvitedModel

/**
 * One invited courier in the referrals list, as the row shows it: who was invited, the campaign
 * state and what the inviter earns when it completes.
 */
class InvitedReferralItem(referral: ReferralsInvitedModel) {
    val id: Int = referral.storekeeper.id
    // The invited courier's phone, shown as a link the inviter can open.
    val link: String = referral.storekeeper.phone
    val city: String = referral.storekeeper.city
    val state: String = referral.campaignRegistry.state
    val earning: Double = referral.campaign.whoRefersEarning
    val endAt: String? = referral.campaignRegistry.endAt
    val remainingOrders: Int = referral.remainingOrders
}
