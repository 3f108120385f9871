/*
 * Gson model of a scored comment. The JSON key comments fills the comment property, and viewed
 * flags it.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class Comment(
        @SerializedName("title")
        val title: String?,
        @SerializedName("score")
        val score: Double,
        @SerializedName("comments")
        val comment: String?,
        @SerializedName("viewed")
        val viewed: Boolean
)
