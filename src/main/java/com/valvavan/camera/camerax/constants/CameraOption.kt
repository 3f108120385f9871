/*
 * Lists the two capture modes: taking a picture or recording video.
 */
package com.valvavan.camera.camerax.constants

enum class CameraOption {
    TAKE_PICTURE,
    RECORDING_VIDEO
}
