/*
 * Stored event fixed to the ABLY_ERROR type, built from just a timestamp and an id passed straight
 * to StoredEvent.
 */
package unnamed;

import io.split.android.client.telemetry.model.EventTypeEnum;

public class AblyErrorEvent extends StoredEvent {
    public AblyErrorEvent(long timestamp, long id) {
        super(EventTypeEnum.ABLY_ERROR, timestamp, id);
    }
}
