package unnamed

import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import java.io.File

interface RecordingListener {

    val filePath: String

    /**
     * Receives the saved video; failures arrive through onRecordVideoError instead.
     */
    fun onVideoSaved(file: File)

    fun onRecordVideoError(recordVideoException: RumioCameraException.RecordVideoException)
}
