/*
 * Picture-capture callback that supplies an optional file name and receives the file, possibly
 * null, or an error whose cause is required.
 */
package com.valvavan.camera.listeners

import java.io.File

interface OnPictureTaken {

    fun getFileName(): String?

    fun onPictureTaken(file: File?)

    fun onError(exception: TakePictureValvavanException)

    class TakePictureValvavanException(message: String, cause: Throwable) :
        Exception(message, cause)
}
