package unnamed

import android.view.MotionEvent

/**
 * Holds the pointer changes together with the pointer input event they came from.
 */
internal class PointerInputState(
    val changes: Map<PointerId, PointerInputChange>,
    private val pointerInputEvent: PointerInputEvent
) {
    /**
     * Starts false; this class never changes it itself.
     */
    var isConsumed = false

    /**
     * True if the provided [pointerId] is issuing enter/exit events.
     */
    fun isConsumedById(pointerId: PointerId): Boolean {
        // The first pointer with a matching id decides the result; an id not found yields false.
        val pointers = pointerInputEvent.pointers
        for (index in pointers.indices) {
            val pointer = pointers[index]
            if (pointer.id == pointerId) {
                return pointer.issuesEnterExit
            }
        }
        return false
    }

    val motionEvent: MotionEvent
        get() = pointerInputEvent.motionEvent
}
