package com.rennenia.earnings.models

import unnamed.zp9

/*
This class is response geo points that contain geo queue
 */
data class GeoPoints(
    @zp9("points")
    val points: List<GeoQueuePoints>?
)
