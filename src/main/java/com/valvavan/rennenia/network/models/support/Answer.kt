/*
 * Answer to one rating question, serialized with Gson; Kotlin callers may omit code (null) and
 * score (zero).
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class Answer(@SerializedName("question_id") val questionId: Int,
                  @SerializedName("code") val code: String? = null,
                  @SerializedName("score") val score: Int = 0)
