/*
 * Carries a store id, a storekeeper id and a score flag as Gson maps them from JSON.
 */
package com.valvavan.rennenia.network.models.orders.information

import com.google.gson.annotations.SerializedName

data class ScoreInstructions(
        @SerializedName("store_id") val storeId: Int,
        @SerializedName("storekeeper_id") val storekeeperId: String,
        @SerializedName("score") val score: Boolean
){
}
