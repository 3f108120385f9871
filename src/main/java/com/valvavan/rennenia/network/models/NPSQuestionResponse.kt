/*
 * Describes one poll question with its type, its text and optional lists of options. Through
 * subQuestions the type contains itself, so a question can hold further questions nested to any
 * depth.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSQuestionResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("options")
    val options: List<String>?,

    @SerializedName("selected_options_to_show")
    val selectedOptionsToShow: List<String>?,

    @SerializedName("sub_questions")
    val subQuestions: List<NPSQuestionResponse>?,
)
