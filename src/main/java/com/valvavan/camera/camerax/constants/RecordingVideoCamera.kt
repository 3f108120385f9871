/*
 * Names the steps of a video recording, from start through pause to end.
 */
package com.valvavan.camera.camerax.constants

enum class RecordingVideoCamera {
    START,
    RESUME,
    PAUSE,
    STOP,
    CANCEL,
    END
}
