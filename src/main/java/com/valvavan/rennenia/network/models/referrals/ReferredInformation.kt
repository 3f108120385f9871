package com.valvavan.rennenia.network.models.referrals

import unnamed.zp9

/**
 * Holds only the id and the names, and all three fields are non-null.
 */
data class ReferredInformation(
    @zp9("storekeeper_id")
    val storekeeperId: Long,
    @zp9("first_name")
    val firstName: String,
    @zp9("last_name")
    val lastName: String
)
