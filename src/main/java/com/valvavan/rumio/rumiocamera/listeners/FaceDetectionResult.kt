/*
 * Two outcomes a face detection check can report: found or not found.
 */
package com.valvavan.rumio.rumiocamera.listeners

enum class FaceDetectionResult {
    FACE_FOUND,
    FACE_NOT_FOUND
}
