/*
 * Gson-serialized pair of storekeeper_id and incentive_id, both mutable vars.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class SignUpIncentivesBody(
    @SerializedName("storekeeper_id")
    var storekeeperId:Int,
    @SerializedName("incentive_id")
    var incentiveId: Int
)
