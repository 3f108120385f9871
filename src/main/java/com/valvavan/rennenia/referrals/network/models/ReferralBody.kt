package com.valvavan.rennenia.referrals.network.models

import unnamed.zp9

/**
 * Sends one storekeeper id together with all its ReferredItem contacts; the contacts list may be
 * empty.
 */
data class ReferralBody(
    @field:zp9("storekeeper_id")
    val storeKeeperId: Int,
    @field:zp9("storekeeper_referrals")
    val contacts: List<ReferredItem>
)
