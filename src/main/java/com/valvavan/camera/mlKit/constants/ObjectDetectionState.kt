/*
 * A two-valued outcome telling whether object detection found something.
 */
package com.valvavan.camera.mlKit.constants

enum class ObjectDetectionState {
    FOUND,
    NOT_FOUND
}
