package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * To indicate if a face was detected, and how many.
 */
data class FaceFilteredResponse(
    @SerializedName("has_detected_face") val hasDetectedFace: Boolean,
    @SerializedName("face_number") val faceNumber: Int
)
