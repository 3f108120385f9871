package unnamed

import android.content.Intent

/**
 * How a screen of the identity flow closes: its result code and, when there is one, the result
 * intent.
 */
data class RumioFinishActivityModel(val code: Int, val intent: Intent? = null)
