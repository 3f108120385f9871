/*
 * Groups of two settings whose values 1 and 2 repeat, so a value alone cannot identify a constant.
 */
package com.valvavan.camera.mlKit.facedetection

enum class FaceOptions (val value: Int) {
    CLASSIFICATION_MODE_NONE(1),
    CLASSIFICATION_MODE_ALL(2),
    PERFORMANCE_MODE_FAST(1),
    PERFORMANCE_MODE_ACCURATE(2),
    LANDMARK_MODE_NONE(1),
    LANDMARK_MODE_ALL(2),
    CONTOUR_MODE_NONE(1),
    CONTOUR_MODE_ALL(2)
}
