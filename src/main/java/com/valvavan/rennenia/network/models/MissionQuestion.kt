/*
 * Gson-mapped mission question that nests a MissionProduct and an optional MissionProductResponse.
 * Its timestamps stay as raw strings.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MissionQuestion(
    @SerializedName("id") val id: String,
    @SerializedName("mission_id") val missionId: String,
    @SerializedName("text") val text: String,
    @SerializedName("entity_id") val entityId: Int,
    @SerializedName("extra_data") val missionProduct: MissionProduct,
    @SerializedName("type") val type: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("response") val response: MissionProductResponse?
)
