/*
 * Maps face detection outcomes to the string values carried in value.
 */
package com.valvavan.rumio.constants

enum class FaceDetectionState(val value: String) {
    FACE_DETECTED("IDENTITY_FACE_DETECTED"),
    FACE_NOT_DETECTED("IDENTITY_FACE_NOT_DETECTED"),
    ERROR_FACE_DETECTION("ERROR_WITH_FACE_DETECTION")
}
