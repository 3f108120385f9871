package unnamed

import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import java.io.File

interface RecordingListener {

    fun getFilePath(): String

    /**
     * Receives the saved video; failures arrive through onVideoError instead.
     */
    fun onVideoSaved(file: File)

    fun onVideoError(error: RumioCameraException.RecordVideoException)
}
