/*
 * Receives the result of a camera capture: one or two files with optional coordinates on success,
 * or a take-picture exception on failure.
 */
package unnamed

import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import java.io.File

interface PictureCallback {
    val title: String

    fun onPictureTaken(file: File, secondFile: File? = null, coordinates: CoordinatesImage? = null)
    fun onTakePictureError(e: RumioCameraException.TakePictureRumioException)
}
