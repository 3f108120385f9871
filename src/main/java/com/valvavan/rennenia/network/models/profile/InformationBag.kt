/*
 * Carries the bag information returned for a profile, which Gson fills from snake_case JSON keys.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Along with the registration flag and the support and content links, bagList holds one BagList
 * entry per element of bag_list.
 */
data class InformationBag(
    @SerializedName("has_registered_bag")
    val hasRegisteredBag: Boolean,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("e_commerce_url")
    val eCommerceUrl: String,
    @SerializedName("blog_url")
    val blogUrl: String,
    @SerializedName("support_line")
    val supportLine: String,
    @SerializedName("bag_list")
    val bagList: List<BagList>
)
