/*
 * Gson model pairing a skills list with suggested courses, and the suggested_courses key may be
 * null.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class SkillsAndRecommendedCoursesResponse(
    @SerializedName("skills")
    val skills: List<Skill>,
    @SerializedName("suggested_courses")
    val suggestedCourses: List<SkillCourse>?
)
