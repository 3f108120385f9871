/*
 * Gson model of one course enrollment, with helpers that read its nullable status and course
 * fields.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class Enrollment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String?,
    @SerializedName("course_id")
    val courseId: Int,
    @SerializedName("course_name")
    val courseName: String?,
    @SerializedName("course_uri")
    val courseUri: String?
) {
    /**
     * The match ignores case, and a null status gives false instead of throwing.
     */
    fun isCompleted(): Boolean = status.equals("completed", ignoreCase = true)

    /**
     * True only when status, course name and course URI are all non-null and non-blank.
     */
    val isValidData: Boolean
        get() = !status.isNullOrBlank() &&
                !courseName.isNullOrBlank() &&
                !courseUri.isNullOrBlank()
}
