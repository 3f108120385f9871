/*
 * Holds one answer to a question, tied to it by question_id; the score, selected options and
 * comments are optional and default to null.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSAnswer(

    @SerializedName("question_id")
    val id: Int,

    @SerializedName("score")
    val score: String? = null,

    @SerializedName("selected_options")
    val selectedOptions: List<String>? = null,

    @SerializedName("comments")
    val comments: String? = null
)
