package unnamed

import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.valvavan.rennenia.ui.ValvavanApplication

/**
 * Plays a raw sound once, as the alert of a new order offer. play restarts it from the beginning;
 * stop ends it and frees the player. The player is released by itself when the sound ends.
 */
class MediaNotification(@RawRes private val soundRes: Int) {

    private var player: MediaPlayer? = null

    fun play() {
        stop()
        player = MediaPlayer.create(ValvavanApplication.instance, soundRes)?.apply {
            setOnCompletionListener { finished ->
                finished.release()
                if (player === finished) player = null
            }
            start()
        }
    }

    fun stop() {
        player?.run {
            if (isPlaying) stop()
            release()
        }
        player = null
    }
}
