/*
 * Gson-mapped request body holding an event string plus an optional ean, null by default.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class AnswerMissionQuestionBody(
    @SerializedName("event") val event: String,
    @SerializedName("ean") val ean: String? = null
)
