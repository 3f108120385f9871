package unnamed

import android.content.Context
import android.media.AudioManager

/**
 * Device sound level reported with incoming pushes.
 */
object VolumeHelper {
    /** Notification stream volume; 0 when there is no audio service. */
    fun getVolume(context: Context): Int =
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
            ?.getStreamVolume(AudioManager.STREAM_NOTIFICATION) ?: 0
}
