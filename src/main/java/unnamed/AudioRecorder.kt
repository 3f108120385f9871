package unnamed

import android.media.MediaRecorder

/**
 * Records one voice note at a time from the microphone into an MPEG-4 file.
 */
class AudioRecorder {
    private var recorder: MediaRecorder? = null

    fun start(path: String) {
        stop()
        recorder = MediaRecorder().apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    /**
     * A recording stopped too soon has no data and MediaRecorder throws; the file is then left
     * as it is.
     */
    fun stop() {
        recorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            release()
        }
        recorder = null
    }
}
