package com.valvavan.rennenia.network.models.information

import com.google.gson.annotations.SerializedName

/** A courier's new photo, sent for face recognition. */
data class CourierPhotoInformation(
    @SerializedName("storekeeper_id")
    val id: Int,
    @SerializedName("url_photo")
    val urlPhoto: String,
    @SerializedName("version")
    val version: String?
)
