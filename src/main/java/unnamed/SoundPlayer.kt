package unnamed

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays a raw sound resource once and releases the player when it ends. A sound that cannot be
 * opened plays nothing.
 */
fun playSound(context: Context, rawRes: Int) {
    MediaPlayer.create(context, rawRes)?.apply {
        setOnCompletionListener { it.release() }
        start()
    }
}
