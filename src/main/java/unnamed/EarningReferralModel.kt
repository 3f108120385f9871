package unnamed

import com.valvavan.rennenia.network.models.referrals.ReferralsModel

/**
 * One referral row of the earning details: the referral and the earning type of the list
 * (e.g. "not_paid"), which the row's texts read as its status.
 */
data class EarningReferralModel(val info: ReferralsModel, val status: String)
