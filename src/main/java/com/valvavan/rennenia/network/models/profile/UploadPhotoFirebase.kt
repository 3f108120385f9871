/*
 * Describes an uploaded photo by URL and creation time, plus a verification flag and a fixed state
 * set outside the constructor.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class UploadPhotoFirebase(
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("created_at")
    val createdAt: Long
) {
    @SerializedName("verified")
    var verified: Boolean = false
        private set

    @SerializedName("state")
    val state = "pending"
    fun hasPhoto(): Boolean {
        // Only an empty URL counts as no photo.
        return photoUrl.isNotEmpty()
    }

}
