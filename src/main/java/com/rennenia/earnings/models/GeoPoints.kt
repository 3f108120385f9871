package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/*
This class is response geo points that contain geo queue
 */
data class GeoPoints(
    @SerializedName("points")
    val points: List<GeoQueuePoints>?
)
