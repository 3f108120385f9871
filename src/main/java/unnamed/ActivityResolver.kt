package unnamed

import android.content.Intent

/**
 * Tells the registry flow which screen to open once the candidate account is created; null when
 * none resolves.
 */
fun interface ActivityResolver {
    fun resolveStartActivity(): Intent?
}
