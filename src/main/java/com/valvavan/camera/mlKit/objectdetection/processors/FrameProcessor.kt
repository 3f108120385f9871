/*
 * Defines how to handle one CameraX frame with an overlay, a call that may throw MlKitException,
 * and how to stop.
 */
package com.valvavan.camera.mlKit.objectdetection.processors

import androidx.camera.core.ImageProxy

import com.google.mlkit.common.MlKitException
import com.valvavan.camera.mlKit.camera.GraphicOverlay

interface FrameProcessor {
    @Throws(MlKitException::class)
    fun processImage(
        image: ImageProxy,
        graphicOverlay: GraphicOverlay
    )

    fun stop()
}
