/*
 * Video details attached to a course: ids, a thumbnail URL and video fields. The duration arrives
 * as a String, so any arithmetic needs parsing first.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class CourseMetadata(
    @SerializedName("course_id")
    val courseId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("video_duration")
    val videoDuration: String,
    @SerializedName("video_title")
    val videoTitle: String,
    @SerializedName("video_id")
    val videoId: String
)
