/*
 * Stored telemetry event of type TOKEN_REFRESH; both millisecond values go unchanged to the
 * StoredEvent constructor.
 */
package unnamed;

import io.split.android.client.telemetry.model.EventTypeEnum;

public class TokenRefreshEvent extends StoredEvent {
    public TokenRefreshEvent(long timeInStorageMs, long timeInAppMs) {
        super(EventTypeEnum.TOKEN_REFRESH, timeInStorageMs, timeInAppMs);
    }
}
