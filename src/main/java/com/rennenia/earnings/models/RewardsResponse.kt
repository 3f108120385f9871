package com.rennenia.earnings.models

import unnamed.zp9

/**
 * data may be null, so callers must handle a response without reward data.
 */
data class RewardsResponse(
    @zp9("data")
    val data: RewardData?
)
