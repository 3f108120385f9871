package com.valvavan.rennenia.network.models.referrals

import unnamed.zp9

/**
 * storekeeperId is a Long while storekeeperRequestId is an Int.
 */
data class ReferredBody(
    @zp9("storekeeper_id")
    val storekeeperId: Long,
    @zp9("storekeeper_request_id")
    val storekeeperRequestId: Int
)
