/*
 * Gson-mapped course result with its uri and score; the provider defaults to "nivelat" and the
 * motive to null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class CourseBody(
    @SerializedName("course_uri") val courseUri: String,
    @SerializedName("score") val score: Int,
    @SerializedName("course_provider") val courseProvider: String = "nivelat",
    @SerializedName("motive") val motive: String? = null
)
