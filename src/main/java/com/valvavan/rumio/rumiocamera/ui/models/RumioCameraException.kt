/*
 * Sealed set of camera errors, each requiring a message and a non-null cause, so callers can tell
 * picture failures from video failures.
 */
package com.valvavan.rumio.rumiocamera.ui.models

sealed class RumioCameraException(message: String, cause: Throwable?) : Exception(message, cause) {
    data class TakePictureRumioException(override val message: String, override val cause: Throwable) : RumioCameraException(message, cause)
    data class RecordVideoException(override val message: String, override val cause: Throwable) : RumioCameraException(message, cause)
}
