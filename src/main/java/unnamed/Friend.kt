package unnamed

import com.valvavan.rennenia.referrals.network.models.ReferralsInvitedModel

/**
 * A courier the user referred, with the progress of the referral campaign: orders finished of
 * those required, and the earning the user gets once it is paid out.
 */
data class Friend(
    val name: String,
    val phoneNumber: String,
    val date: String,
    val label: String,
    val totalOrders: Int,
    val completedOrders: Int,
    val earnings: Double,
    val isRegistered: Boolean,
    val isRewarded: Boolean
) {
    constructor(invited: ReferralsInvitedModel) : this(
        name = "${invited.storekeeper.firstName} ${invited.storekeeper.lastName}".trim(),
        phoneNumber = invited.storekeeper.phone,
        date = invited.campaignRegistry.startAt,
        label = invited.campaign.name.orEmpty(),
        totalOrders = invited.campaign.requiredOrders.intOrZero(),
        completedOrders = invited.campaignRegistry.finishedOrdersCount,
        earnings = invited.campaign.whoRefersEarning.doubleOrZero(),
        isRegistered = invited.campaignRegistry.idReferred != 0,
        isRewarded = invited.campaignRegistry.who_refers_dispersion
    )

    /** Still has orders to finish before the campaign pays out. */
    val isPending: Boolean get() = !isRewarded && completedOrders < totalOrders

    /** Not paid out yet: the row shows a tag instead of the earning. */
    val isTagged: Boolean get() = !isRewarded
}
