/*
 * Carries a list of storekeeper ids, serialized under "storekeeper_ids".
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DebtBody(
    @SerializedName("storekeeper_ids") val storekeeperIds : List<Int>
)
