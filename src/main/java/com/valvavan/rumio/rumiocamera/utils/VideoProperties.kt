package com.valvavan.rumio.rumiocamera.utils

import android.hardware.Camera

/**
 * How VideoManager records: the maximum length in milliseconds, the CamcorderProfile quality and
 * the camera whose orientation the video takes.
 */
data class VideoProperties(
    val duration: Int,
    val quality: Int,
    val cameraInfo: Camera.CameraInfo?
)
