package com.valvavan.camera.ui.models

import android.hardware.Camera

/**
 * Model class to load the Camera Data needed for the configuration
 */
data class CameraData(val camera: Camera, val cameraInfo: Camera.CameraInfo)
