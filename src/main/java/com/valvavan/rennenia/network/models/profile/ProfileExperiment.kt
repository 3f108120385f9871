package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * Pairs a feature name with the treatment assigned to it.
 */
data class ProfileExperiment (
    @SerializedName("feature") val feature: String,
    @SerializedName("treatment") val treatment: String
)
