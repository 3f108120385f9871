/*
 * Contract for a handler that receives pointer events for each pass, along with a size as a Long.
 * It also reports whether it is active or consumed and can be reset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

internal interface PointerEventHandler : StateProvider {
    fun onPointerEvent(
        eventData: PointerInputEventData,
        pass: PointerEventPass,
        size: Long
    )

    fun isActive(): Boolean
    fun isConsumed(): Boolean

    fun reset()
}
