/*
 * Keeps one PreferencesCache per key in a static map guarded by the class lock. getInstance checks
 * storage availability first, then looks up the key under the lock. On the creation path it
 * relaxes StrictMode disk-read checks and restores the previous policy in finally. clearInstances
 * walks the cached entries and then clears the map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class PreferencesCache implements Resolver {
    private static final Map<String, PreferencesCache> instances = new ArrayMap<>();
    private SharedPreferences preferences;

    static PreferencesCache getInstance(Context context, String key) {
        PreferencesCache instance;
        if (StorageChecks.isUnavailable()) {
            throw null;
        }
        synchronized (PreferencesCache.class) {
            instance = instances.get(key);
            if (instance == null) {
                // allowThreadDiskReads returns the policy in force before the call, and the
                // finally block reinstates it however the block exits.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    throw null;
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
            }
        }
        return instance;
    }

    @Override // unnamed.Resolver
    public final Object resolve(String typeName) {
        throw null;
    }

    /**
     * static synchronized locks the same class monitor as the block in getInstance, so clearing
     * and lookups cannot interleave.
     */
    static synchronized void clearInstances() {
        Map<String, PreferencesCache> map = instances;
        for (PreferencesCache cache : map.values()) {
            SharedPreferences preferences = cache.preferences;
            throw null;
        }
        map.clear();
    }
}
