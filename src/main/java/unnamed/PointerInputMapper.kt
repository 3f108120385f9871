/*
 * convert drops tracking on a cancel, or when a single-pointer event comes from a new tool type or
 * source. It then registers newly pressed or hover-entered pointers, builds one PointerInputChange
 * per pointer and prunes ids that went up or left the event. pointerIds maps platform pointer ids
 * to Long ids drawn from nextId, and stylusPointers marks the ids whose tracking outlives an up
 * event.
 */
package unnamed

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent

/**
 * Stateful converter of [MotionEvent] to [PointerInputEvent].
 *
 * Pointers tracking is stored internally, making it possible to keep track of the same ids,
 * even if the pointers set changes through the lifetime of [PointerInputMapper].
 *
 * Instances of this class are not thread-safe.
 */
internal class PointerInputMapper {

    /**
     * Only ever incremented, so a Long id is never handed out twice, even after tracking is
     * cleared.
     */
    private var nextId: Long = 0
    private val pointerIds = SparseLongArray()
    /**
     * Holds ids seen hovering or pressed with a mouse. They keep their Long id through up events
     * and are passed to each change as isInputEventForPenOfUnknownType.
     */
    private val stylusPointers = SparseBooleanArray()
    /**
     * Reused for every converted event and cleared at the start of each build.
     */
    private val pointers: MutableList<PointerInputChange> = mutableListOf()

    /**
     * Starting at -1 means the first single-pointer event records its tool type and source and
     * clears tracking.
     */
    private var lastToolType = -1
    private var lastSource = -1

    /**
     * Converts [motionEvent] into [PointerInputEvent].
     *
     * @param motionEvent Motion event to convert.
     * @param positionCalculator To calculate the position of an event.
     *
     * @return Returns null for [MotionEvent.ACTION_CANCEL].
     */
    fun convert(motionEvent: MotionEvent, positionCalculator: PositionCalculator): PointerInputEvent? {
        val eventAction = motionEvent.actionMasked
        // Cancel forgets all pointers but leaves nextId and the last tool type and source
        // unchanged.
        if (eventAction == MotionEvent.ACTION_CANCEL) {
            pointerIds.clear()
            stylusPointers.clear()
            return null
        }
        resetOnDeviceChange(motionEvent)
        // Runs before the pointers are built, so a newly pressed pointer already has its Long id.
        trackPointerDown(motionEvent)
        val actionIndex = motionEvent.actionIndex
        val hover = eventAction == MotionEvent.ACTION_HOVER_ENTER ||
                eventAction == MotionEvent.ACTION_HOVER_EXIT ||
                eventAction == MotionEvent.ACTION_HOVER_MOVE
        val scroll = eventAction == MotionEvent.ACTION_SCROLL
        if (hover) {
            val pointerId = motionEvent.getPointerId(actionIndex)
            // Hovering marks the acting pointer so that its id survives a later up event.
            stylusPointers.put(pointerId, true)
        }

        // This is the index reported as no longer down. When the second of two fingers lifts,
        // actionIndex 1 is excluded and index 0 stays down; ACTION_UP has its single pointer at
        // index 0.
        val excludedPointer = when (eventAction) {
            MotionEvent.ACTION_POINTER_UP -> actionIndex
            MotionEvent.ACTION_UP -> 0
            else -> -1
        }
        pointers.clear()
        for (index in 0 until motionEvent.pointerCount) {
            // Hover events never report down, and scroll events report down only while a button is
            // held.
            val down = !hover && index != excludedPointer &&
                    (!scroll || motionEvent.buttonState != 0)
            pointers.add(createPointer(positionCalculator, motionEvent, index, down))
        }

        // Pruning comes last so that the lifting pointer still maps to its id in this event.
        releaseStalePointers(motionEvent)
        return PointerInputEvent(motionEvent.eventTime, pointers, motionEvent)
    }

    /**
     * Remove pointer with id [pointerId] from tracking.
     */
    fun removePointer(pointerId: Int) {
        stylusPointers.delete(pointerId)
        pointerIds.delete(pointerId)
    }

    private fun trackPointerDown(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                val actionIndex = event.actionIndex
                val pointerId = event.getPointerId(actionIndex)
                val isTracked = pointerIds.indexOfKey(pointerId) >= 0

                if (!isTracked) {
                    pointerIds.put(pointerId, nextId++)
                    // Mouse presses are flagged like hovering pointers, so their id outlives the
                    // release.
                    if (event.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                        stylusPointers.put(pointerId, true)
                    }
                }
            }
            MotionEvent.ACTION_HOVER_ENTER -> {
                val pointerId = event.getPointerId(0)
                val isTracked = pointerIds.indexOfKey(pointerId) >= 0
                if (!isTracked) {
                    pointerIds.put(pointerId, nextId++)
                }
            }
        }
    }

    private fun resetOnDeviceChange(event: MotionEvent) {
        // Events with several pointers never cause a reset. Switching from a mouse to a single
        // finger touch clears all ids.
        if (event.pointerCount != 1) {
            return
        }
        val toolType = event.getToolType(0)
        val source = event.source
        if (toolType != lastToolType || source != lastSource) {
            lastToolType = toolType
            lastSource = source
            stylusPointers.clear()
            pointerIds.clear()
        }
    }

    private fun createPointer(
        positionCalculator: PositionCalculator,
        event: MotionEvent,
        index: Int,
        down: Boolean
    ): PointerInputChange {
        val id = idFor(event.getPointerId(index))
        val pressure = event.getPressure(index)
        val point = Offset(event.getX(index), event.getY(index))
        val currentPosition: Offset
        // Raw coordinates exist for index 0 on every level and for other indices from API 29;
        // there they become currentPosition, and applyOffset gives position. Otherwise the local
        // getX/getY point becomes position, and removeOffset derives currentPosition.
        val position = if (index == 0) {
            currentPosition = Offset(event.rawX, event.rawY)
            positionCalculator.applyOffset(currentPosition)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            currentPosition = Api29Impl.getRawOffset(event, index)
            positionCalculator.applyOffset(currentPosition)
        } else {
            currentPosition = positionCalculator.removeOffset(point)
            point
        }
        val pointerType = when (event.getToolType(index)) {
            MotionEvent.TOOL_TYPE_FINGER -> PointerType.Touch
            MotionEvent.TOOL_TYPE_STYLUS -> PointerType.Stylus
            MotionEvent.TOOL_TYPE_MOUSE -> PointerType.Mouse
            MotionEvent.TOOL_TYPE_ERASER -> PointerType.Eraser
            else -> PointerType.Unspecified
        }
        // Samples with a NaN or infinite coordinate are dropped, so this list can be shorter than
        // historySize.
        val historical: MutableList<HistoricalChange?> = mutableListOf()
        for (h in 0 until event.historySize) {
            val historicalX = event.getHistoricalX(index, h)
            val historicalY = event.getHistoricalY(index, h)
            // Don't add historical data unless it's valid.
            if (!historicalX.isInfinite() && !historicalX.isNaN() &&
                !historicalY.isInfinite() && !historicalY.isNaN()
            ) {
                historical.add(
                    HistoricalChange(
                        event.getHistoricalEventTime(h),
                        Offset(historicalX, historicalY)
                    )
                )
            }
        }
        val originalEventAction: Int = event.actionMasked
        // Adding 0f turns -0f into 0f.
        val scrollDelta =
            if (originalEventAction == MotionEvent.ACTION_SCROLL) {
                val scrollHorizontally = event.getAxisValue(MotionEvent.AXIS_HSCROLL)
                // Vertical scroll is negated, so a positive AXIS_VSCROLL value gives a negative y.
                val scrollVertically = -event.getAxisValue(MotionEvent.AXIS_VSCROLL)
                Offset(scrollHorizontally, scrollVertically + 0f)
            } else Offset.Zero
        val isInputEventForPenOfUnknownType = stylusPointers.get(event.getPointerId(index), false)
        return PointerInputChange(
            id,
            event.eventTime,
            currentPosition,
            position,
            down,
            pressure,
            pointerType,
            isInputEventForPenOfUnknownType,
            historical,
            scrollDelta
        )
    }

    private fun idFor(pointerId: Int): PointerId {
        // A pointer that reaches here untracked, such as a move arriving right after a reset, is
        // given the next id at this point.
        val id = pointerIds.indexOfKey(pointerId).let { index ->
            if (index >= 0) {
                pointerIds.valueAt(index)
            } else {
                nextId++.also { pointerIds.put(pointerId, it) }
            }
        }
        return PointerId(id)
    }

    private fun hasPointer(event: MotionEvent, pointerId: Int): Boolean {
        for (index in 0 until event.pointerCount) {
            if (event.getPointerId(index) == pointerId) return true
        }
        return false
    }

    // Drops ids of pointers that went up or are no longer part of the event.
    private fun releaseStalePointers(event: MotionEvent) {
        val actionMasked = event.actionMasked
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP) {
            val pointerId = event.getPointerId(event.actionIndex)
            // A flagged pointer keeps its id on up, so a following hover continues with the same
            // id.
            if (!stylusPointers.get(pointerId, false)) {
                pointerIds.delete(pointerId)
                stylusPointers.delete(pointerId)
            }
        }

        // Runs only when more ids are tracked than pointers are present, and iterates backwards
        // because removeAt shifts later entries. With ids for pointers 0, 1 and 2 and only pointer
        // 0 left, it removes 2 and then 1.
        if (pointerIds.size() > event.pointerCount) {
            for (i in (pointerIds.size() - 1) downTo 0) {
                val pointerId = pointerIds.keyAt(i)
                if (!hasPointer(event, pointerId)) {
                    pointerIds.removeAt(i)
                    stylusPointers.delete(pointerId)
                }
            }
        }
    }
}
