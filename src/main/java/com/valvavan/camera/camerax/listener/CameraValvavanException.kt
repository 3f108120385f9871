package com.valvavan.camera.camerax.listener

/**
 * The cause may be null, while TakePictureValvavanException requires a cause.
 */
class CameraValvavanException(
    message: String,
    cause: Throwable?
) : Exception(message, cause)
