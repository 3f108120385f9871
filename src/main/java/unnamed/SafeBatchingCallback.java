/*
 * Wraps a ListUpdateCallback and merges runs of adjacent inserts, removes or same-payload changes
 * into one pending event. The pending event is forwarded when an event of another kind or a
 * non-adjacent range arrives; moves are never merged. The last event stays pending until
 * dispatchLastEvent is called, so callers must call it after their final update.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SafeBatchingCallback implements ListUpdateCallback {

    static final int NONE = 0;

    static final int ADD = 1;

    static final int REMOVE = 2;

    static final int CHANGE = 3;
    /**
     * Only one event is held at a time; position and count describe it and are stale once the type
     * is back to NONE.
     */
    int pendingType = NONE;

    int pendingPosition = -1;

    int pendingCount = -1;

    @Nullable
    Object pendingPayload = null;

    @NonNull
    final ListUpdateCallback wrapped;

    public SafeBatchingCallback(@NonNull ListUpdateCallback callback) {
        wrapped = callback;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert merges when it lands inside or right after the pending block: with pending at
        // 5, count 3, an insert at 8, count 2 gives position 5, count 5.
        if (pendingType == ADD && position >= pendingPosition && position <= pendingPosition
                + pendingCount) {
            pendingCount += count;
            pendingPosition = Math.min(position, pendingPosition);
            return;
        }
        dispatchLastEvent();
        pendingPosition = position;
        pendingCount = count;
        pendingType = ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove merges when the pending start lies within the new range: with pending at 5,
        // count 2, a remove at 4, count 1 gives position 4, count 3.
        if (pendingType == REMOVE && pendingPosition >= position
                && pendingPosition <= position + count) {
            pendingCount += count;
            pendingPosition = position;
            return;
        }
        dispatchLastEvent();
        pendingPosition = position;
        pendingCount = count;
        pendingType = REMOVE;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Payloads are compared by reference, so equal but distinct objects start a new event.
        if (pendingType == CHANGE &&
                !(position > pendingPosition + pendingCount
                        || position + count < pendingPosition ||  // not within range
                        pendingPayload != payload)) {
            // take potential overlap into account
            int previousEnd = pendingPosition + pendingCount;
            pendingPosition = Math.min(position, pendingPosition);
            // A pending change at 2, count 3 ends at 5; a change at 4, count 4 ends at 8, giving
            // position 2, count 6.
            pendingCount = Math.max(previousEnd, position + count) - pendingPosition;
            return;
        }
        dispatchLastEvent();
        pendingPosition = position;
        pendingCount = count;
        pendingPayload = payload;
        pendingType = CHANGE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Flushing first keeps the wrapped callback's events in the order they were received.
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    /**
     * dispatches the last pending event to the wrapped callback
     */
    public void dispatchLastEvent() {
        if (pendingType == NONE) {
            return;
        }
        switch (pendingType) {
            case ADD:
                wrapped.onInserted(pendingPosition, pendingCount);
                break;
            case REMOVE:
                wrapped.onRemoved(pendingPosition, pendingCount);
                break;
            case CHANGE:
                wrapped.onChanged(pendingPosition, pendingCount, pendingPayload);
                break;
        }

        pendingPayload = null;
        pendingType = NONE;
    }
}
