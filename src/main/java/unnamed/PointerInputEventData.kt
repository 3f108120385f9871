package unnamed

import android.view.MotionEvent

/**
 * The pointer changes of one event together with the platform event they came from, if any.
 *
 * @property changes The [PointerInputChange]s in this event.
 * @property eventSource The source holding the platform [MotionEvent], or `null` when there is none.
 */
public class PointerInputEventData(
    public val changes: List<PointerInputChange>,
    public val eventSource: PointerInputState?,
) {
    /**
     * Creates an event without a system event source.
     */
    public constructor(changes: List<PointerInputChange>) : this(changes, null)

    /**
     * The mouse and hardware buttons pressed during the event; 0 when there is no platform event.
     */
    val buttonState = PointerButtons(motionEvent?.buttonState ?: 0)

    init {
        // The keyboard modifiers are derived from the meta state but not kept.
        PointerKeyboardModifiers(motionEvent?.metaState ?: 0)
    }

    /**
     * Read through eventSource on every access, not stored.
     */
    val motionEvent: MotionEvent?
        get() = eventSource?.motionEvent

    /**
     * The type of event that triggered this.
     */
    public var eventType: PointerEventType = computeEventType()

    /**
     * Computes the current [eventType].
     */
    private fun computeEventType(): PointerEventType =
        motionEvent?.let {
            // Pointer up and down map to the same types as the primary actions, and hover move
            // counts as Move. Unlisted actions give Unknown.
            when (it.actionMasked) {
                MotionEvent.ACTION_UP -> PointerEventType.Release
                MotionEvent.ACTION_DOWN -> PointerEventType.Press
                MotionEvent.ACTION_MOVE -> PointerEventType.Move
                MotionEvent.ACTION_HOVER_MOVE -> PointerEventType.Move
                MotionEvent.ACTION_SCROLL -> PointerEventType.Scroll
                MotionEvent.ACTION_HOVER_ENTER -> PointerEventType.Enter
                MotionEvent.ACTION_HOVER_EXIT -> PointerEventType.Exit
                MotionEvent.ACTION_POINTER_UP -> PointerEventType.Release
                MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
                else -> PointerEventType.Unknown
            }
        } ?: run {
            // With no platform event, the first change that is outside bounds or visibly inside
            // decides. Outside is checked first.
            for (i in changes.indices) {
                val pointerInputChange = changes[i]

                if (pointerInputChange.isHandleOutsideBounds()) {
                    // Returns from computeEventType and ends the scan.
                    return PointerEventType.Release
                } else if (pointerInputChange.isHandleVisibleInside()) {
                    return PointerEventType.Press
                }
            }

            // Reached when changes is empty or no change matched.
            return PointerEventType.Move
        }
}
