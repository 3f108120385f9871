package unnamed;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

/**
 * Remembers the last value per key and returns the smaller of the previous and the new value.
 */
public class MinimumLatencyCache {

    private final Cache<Long, Long> cache;

    public MinimumLatencyCache(final long maxSize) {
        // Entries may be evicted once maxSize is reached. An evicted key behaves like a first
        // sighting.
        cache = CacheBuilder.newBuilder()
                .maximumSize(maxSize)
                .concurrencyLevel(4)
                .build();
    }

    /**
     * Returns null for a null event and the first time a key is seen.
     */
    public Long minimumLatency(final ResourceEvent event) {
        if (event == null) {
            return null;
        }
        final Long key = KeyGenerator.buildKey(event);
        final Long latency = cache.getIfPresent(key);
        // The new latency always overwrites the stored one. Stored 30, new 20: returns 20 and
        // stores 20. Stored 20, new 30: returns 20 and stores 30.
        cache.put(key, event.getLatency());
        return latency != null ? Math.min(latency, event.getLatency()) : null;

    }

}
