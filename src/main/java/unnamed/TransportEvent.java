package unnamed;

import com.google.android.datatransport.Priority;

/**
 * A transport event which comprises a payload, its {@link Priority} and an optional
 * {@link Integer} code.
 *
 * @param <T> the payload type, can be any value.
 */
public abstract class TransportEvent<T> {
    public static <T> TransportEvent<T> ofDefault(T payload) {
        // The factories never set a code, so getCode returns null; they differ only in priority.
        return new TransportEventValue<>(null, payload, Priority.DEFAULT);
    }

    public static <T> TransportEvent<T> ofVeryLow(T payload) {
        return new TransportEventValue<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> TransportEvent<T> ofHighest(T payload) {
        return new TransportEventValue<>(null, payload, Priority.HIGHEST);
    }

    /**
     * @return {@link Integer} code, may be null
     */
    public abstract Integer getCode();

    /**
     * @return the payload
     */
    public abstract T getPayload();

    /**
     * @return {@link Priority} of this event
     */
    public abstract Priority getPriority();
}
