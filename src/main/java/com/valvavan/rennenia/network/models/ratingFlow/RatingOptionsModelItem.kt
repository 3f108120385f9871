package com.valvavan.rennenia.network.models.ratingFlow

import android.os.Parcelable
import unnamed.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingOptionsModelItem(
    @SerializedName("reasons")
    val reasons: List<ReasonItem>
) : Parcelable
