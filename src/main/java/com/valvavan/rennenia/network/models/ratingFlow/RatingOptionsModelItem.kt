/*
 * Gson-mapped list of rating reasons, made Parcelable so it can be passed between Android
 * components.
 */
package com.valvavan.rennenia.network.models.ratingFlow

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingOptionsModelItem(
    @SerializedName("reasons")
    val reasons: List<ReasonItem>
) : Parcelable
