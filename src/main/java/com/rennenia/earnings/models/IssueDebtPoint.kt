/*
 * Gson model pairing a reason id and a Long point id with free-text comments.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class IssueDebtPoint (
    @SerializedName("reason_id")
    val reasonId: Int,
    @SerializedName("point_id")
    val pointId: Long,
    @SerializedName("comments")
    val comments: String
)
