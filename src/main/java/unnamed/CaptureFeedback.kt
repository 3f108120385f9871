package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

private const val FEEDBACK_VOLUME = 80
private const val FEEDBACK_DURATION_MS = 150

/**
 * Tells the user how a capture went with a short tone: an acknowledge tone on success, a
 * negative one on failure. Without an audio stream nothing is played.
 */
fun Context.playCaptureFeedback(success: Boolean) {
    val tone = if (success) ToneGenerator.TONE_PROP_ACK else ToneGenerator.TONE_PROP_NACK
    val generator = runCatching { ToneGenerator(AudioManager.STREAM_NOTIFICATION, FEEDBACK_VOLUME) }.getOrNull() ?: return
    generator.startTone(tone, FEEDBACK_DURATION_MS)
    Handler(Looper.getMainLooper()).postDelayed({ generator.release() }, FEEDBACK_DURATION_MS * 2L)
}
