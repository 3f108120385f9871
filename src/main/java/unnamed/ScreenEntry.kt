/*
 * Holds an integer code plus an optional, reassignable target and argument Bundle.
 */
package unnamed

import android.os.Bundle

class ScreenEntry(val code: Int, var target: ScreenTarget? = null, var args: Bundle? = null)
