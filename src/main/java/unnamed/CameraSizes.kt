/*
 * Copies the width and height of a camera preview size and an optional picture size into
 * CameraSize values.
 */
package unnamed

import android.hardware.Camera

class CameraSizes(previewSize: Camera.Size, pictureSize: Camera.Size?) {

    val previewSize: CameraSize = CameraSize(previewSize.width, previewSize.height)

    val pictureSize: CameraSize? = pictureSize?.let { CameraSize(it.width, it.height) }
}
