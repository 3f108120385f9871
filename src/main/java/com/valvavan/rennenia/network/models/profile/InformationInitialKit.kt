/*
 * Carries the links and support line for the initial kit, which Gson maps from snake_case JSON
 * keys.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String.
 */
data class InformationInitialKit(
    @SerializedName("blog_url")
    val blogUrl: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("e_commerce_url")
    val eCommerceUrl: String,
    @SerializedName("support_line")
    val supportLine: String
)
