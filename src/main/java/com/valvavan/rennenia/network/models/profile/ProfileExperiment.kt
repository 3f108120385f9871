/*
 * Gson model that pairs a feature name with the treatment string assigned to it.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileExperiment (
    @SerializedName("feature") val feature: String,
    @SerializedName("treatment") val treatment: String
)
