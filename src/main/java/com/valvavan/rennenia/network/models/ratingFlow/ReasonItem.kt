/*
 * One rating reason decoded by Gson: text, id, negative flag, type, and the star values at which
 * it is offered.
 */
package com.valvavan.rennenia.network.models.ratingFlow

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so new fields are written and
 * read without extra code.
 */
@Parcelize
data class ReasonItem(
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Int,
    @SerializedName("negative_reason") val negativeReason: Boolean,
    @SerializedName("reason_type") val reasonType: String,
    @SerializedName("stars_to_show_reason") val starsToShowReason: List<Int>
) : Parcelable
