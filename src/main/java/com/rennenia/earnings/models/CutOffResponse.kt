package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/** One payment cut-off period of the courier. */
data class CutOffResponse(
    @SerializedName("cut_off_id")
    val cutOffId: Int,
    @SerializedName("description_status")
    val descriptionStatus: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("total")
    val total: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("status_type")
    val statusType: String?,
    @SerializedName("frequency")
    val frequency: String?
)
