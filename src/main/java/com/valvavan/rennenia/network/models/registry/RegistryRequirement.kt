/*
 * Gson model pairing a record id with its nested Requirement; review status and comment are
 * optional and default to null.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class RegistryRequirement(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "requirement") val requirement: Requirement,
    @SerializedName(value = "reviewStatus") val reviewStatus: String? = null,
    @SerializedName(value = "reviewComment") val reviewComment: String? = null)
