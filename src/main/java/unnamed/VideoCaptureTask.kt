/*
 * A Runnable that ends a MediaRecorder session and reports the saved video. On Android 10 and
 * later, a non-blank output URI path takes priority: its content is copied into a cache file, and
 * that file is passed on. Otherwise a non-blank output path is wrapped in a File. If neither
 * applies, no file is reported, but action still runs.
 */
package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.util.Log
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.rumiocamera.utils.copyUriToCacheFile
import java.io.File

class VideoCaptureTask(
    private val context: Context,
    private val mediaRecorder: MediaRecorder,
    private val listener: RecordingListener,
    private val action: NoArgFunction<Unit>,
    private val outputPath: String? = null,
    private val outputUri: Uri? = null
) : Runnable {
    private val tag: String = VideoCaptureTask::class.java.name
    /**
     * Stops the recorder, hands the file to the listener, then runs action; any failure goes to
     * onRecordVideoError and skips action.
     */
    override fun run() {
        try {
            mediaRecorder.stop()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                !outputUri?.path.isNullOrBlank()
            ) {
                val contentResolver = context.contentResolver
                listener.onVideoSaved(
                    file = outputUri!!.let { uri ->
                        copyUriToCacheFile(
                            context,
                            uri,
                            contentResolver
                        )
                    }
                )
            } else if (!outputPath.isNullOrBlank()) {
                listener.onVideoSaved(file = File(outputPath))
            }
            action.invoke()
            Log.e(tag, "Video captured!")
        } catch (e: IllegalStateException) {
            listener.onRecordVideoError(RumioCameraException.RecordVideoException(message = "Exception stopping MediaRecorder: ${e.message}", cause = e))
        } catch (e: RuntimeException) {
            listener.onRecordVideoError(RumioCameraException.RecordVideoException(message = "Exception stopping MediaRecorder: ${e.message}", cause = e))
        }
    }

}
