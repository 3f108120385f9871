/*
 * Keeps a session id and replaces it once it is older than its time-to-live, which is 24 hours by
 * default.
 */
package unnamed;

import com.mapbox.android.telemetry.TelemetryUtils;

public class SessionIdCache {

    private static final long DEFAULT_TTL_IN_MILLIS = 24 * 60 * 60 * 1000;
    private final long ttlMillis;
    private String cachedId = null;
    private long lastUpdated;

    public SessionIdCache() {
        this(DEFAULT_TTL_IN_MILLIS);
    }

    public long getTtlMillis() {
        return ttlMillis;
    }


    public SessionIdCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    // Returns the cached id, generating a new one once the ttl has elapsed
    String getSessionId() {
        // With a ttl of 1000 and an id set at 5000, a call at 6000 regenerates the id, since 1000
        // >= 1000.
        if (((System.currentTimeMillis() - lastUpdated) >= ttlMillis) || cachedId == null) {
            cachedId = TelemetryUtils.m();
            lastUpdated = System.currentTimeMillis();
        }

        return cachedId;
    }
}
