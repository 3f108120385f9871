/*
 * Gson model of a support menu entry with identity and display fields, an integer index and its
 * sections.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Only description is nullable; sections nest the articles shown under this entry.
 */
data class SupportMenuResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("index") val index: Int,
    @SerializedName("sections") val sections: List<SupportSection>
)
