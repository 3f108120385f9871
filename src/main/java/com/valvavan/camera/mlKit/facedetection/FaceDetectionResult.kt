/*
 * A two-valued outcome of face detection: face found or not.
 */
package com.valvavan.camera.mlKit.facedetection

enum class FaceDetectionResult {
    FACE_FOUND,
    FACE_NOT_FOUND
}
