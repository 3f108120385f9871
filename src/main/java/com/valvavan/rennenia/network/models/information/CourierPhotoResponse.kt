package com.valvavan.rennenia.network.models.information

import com.google.gson.annotations.SerializedName

/** The face recognition result for a courier photo. */
data class CourierPhotoResponse(
    @SerializedName("face_recognition_identical")
    val faceRecognitionIdentical: Boolean,
    @SerializedName("has_face_mask")
    val hasFaceMask: Boolean,
    @SerializedName("face_recognition_status")
    val faceRecognitionStatus: Boolean,
    @SerializedName("face_recognition_confidence")
    val faceRecognitionConfidence: Boolean
)
