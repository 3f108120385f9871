/*
 * Gson envelope holding one RewardData under the data key, which may be null.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class RewardsResponse(
    @SerializedName("data")
    val data: RewardData?
)
