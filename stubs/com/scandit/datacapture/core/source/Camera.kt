// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): camera frame source. Opens no camera.
package com.scandit.datacapture.core.source

enum class FrameSourceState { ON, OFF }

enum class VideoResolution { AUTO, HD, FULL_HD, UHD4K }

class CameraSettings {
    var preferredResolution: VideoResolution = VideoResolution.AUTO
}

interface FrameSource {
    val currentState: FrameSourceState
    fun switchToDesiredState(state: FrameSourceState)
}

class Camera private constructor(val settings: CameraSettings) : FrameSource {
    override var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    override fun switchToDesiredState(state: FrameSourceState) { currentState = state }

    companion object {
        /**
         * Always gives a camera here; the Scandit SDK gives null without one.
         */
        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings): Camera? = Camera(settings)
    }
}
