/*
 * Holds a list of PointerInputChange values together with an Android MotionEvent.
 */
package unnamed

import android.view.MotionEvent

internal class PointerInputEvent(
    timestamp: Long,
    val pointers: List<PointerInputChange>,
    val motionEvent: MotionEvent
)
