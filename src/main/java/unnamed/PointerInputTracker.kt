/*
 * Pairs each pointer in a raw event with the state last remembered for its id and builds change
 * data holding both current and previous values. That remembered state is a map shared by process
 * and reset. process reads an entry before it rewrites or removes it, so each call sees only what
 * the previous call left. After reset, every pointer is handled as if seen for the first time.
 */
package unnamed

internal class PointerInputTracker {
    /**
     * The remembered position is the on-screen one. process passes it through the position
     * calculator before reporting it as the previous position.
     */
    private class PreviousPointerState(
        val previousUptime: Long,
        val previousPosition: Long,
        val pressed: Boolean,
        type: PointerKind
    )

    private val pointerStates = mutableMapOf<PointerKey, PreviousPointerState>()

    /**
     * Converts a [RawPointerEvent] into a [PointerInputState], pairing each pointer with the
     * state remembered from the previous call. Pressed pointers are remembered for the next
     * call, released ones are forgotten.
     *
     * @param pointerInputEvent The event to process
     * @param positionCalculator Applied to each remembered previous position.
     */
    fun process(
        pointerInputEvent: RawPointerEvent,
        positionCalculator: TimeConverter
    ): PointerInputState {
        /**
         * The map is sized to the pointer count and keeps insertion order, so the result lists
         * pointers in the same order as the event.
         */
        val pointers = LinkedHashMap<PointerKey, PointerChangeData>(pointerInputEvent.pointers.size)

        val inputs = pointerInputEvent.pointers
        for (index in 0 until inputs.size) {
            val pointerInput = inputs[index]
            val previousState = pointerStates[PointerKey(pointerInput.id.value)]

            val previousUptime: Long
            val previousPosition: Long
            val previousPressed: Boolean

            // A pointer with no remembered state uses its current uptime and position as its
            // previous ones and counts as not pressed before, so its movement delta is zero.
            if (previousState == null) {
                previousUptime = pointerInput.uptime
                previousPosition = pointerInput.position
                previousPressed = false
            } else {
                previousUptime = previousState.previousUptime
                previousPressed = previousState.pressed
                // The stored screen position is mapped through the calculator here so that it can
                // be compared with the current position.
                previousPosition = positionCalculator.applyOffset(previousState.previousPosition)
            }

            pointers[PointerKey(pointerInput.id.value)] = PointerChangeData(
                id = pointerInput.id,
                uptime = pointerInput.uptime,
                position = pointerInput.position,
                down = pointerInput.isDown,
                pressure = pointerInput.pressure,
                previousUptime = previousUptime,
                previousPosition = previousPosition,
                previousPressed = previousPressed,
                isInBounds = false,
                type = pointerInput.type,
                historical = pointerInput.historical,
                scrollDelta = pointerInput.scrollDelta
            )

            // Removing a released pointer means a later pointer with the same id starts over as
            // first seen.
            if (pointerInput.isDown) {
                pointerStates[PointerKey(pointerInput.id.value)] = PreviousPointerState(
                    pointerInput.uptime,
                    pointerInput.positionOnScreen,
                    pointerInput.isDown,
                    pointerInput.type
                )
            } else {
                pointerStates.remove(PointerKey(pointerInput.id.value))
            }
        }

        return PointerInputState(pointers, pointerInputEvent)
    }

    /**
     * Reset the tracking of previous events.
     */
    fun reset() {
        pointerStates.clear()
    }
}
