/*
 * Names three detection kinds: custom object, object and face detection.
 */
package com.valvavan.camera.mlKit.constants

enum class MlKitAPI {
    OBJECT_DETECTION_CUSTOM,
    OBJECT_DETECTION,
    FACE_DETECTION
}
