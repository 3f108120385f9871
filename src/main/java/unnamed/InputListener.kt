/*
 * Receives input notifications, from raw events and key presses to result lists.
 */
package unnamed

import android.view.KeyEvent

interface InputListener {
    fun onEvent(event: InputEventSource)
    fun onKeyCode(keyCode: Int)
    fun onKeyEvent(event: KeyEvent)
    fun onResults(results: List<OnResultListener>)
}
