/*
 * Keeps a process-wide ArrayMap of registry instances in a static field. clearAll takes the class
 * lock, looks at the stored values and then empties the map.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class PreferencesRegistry {
    /**
     * ArrayMap is not synchronized on its own; in this class the map is used only inside the
     * synchronized clearAll.
     */
    private static final Map instances = new ArrayMap<>();
    private SharedPreferences preferences;

    static synchronized void clearAll() {
        Map prefs = instances;
        Iterator iterator = prefs.values().iterator();
        if (iterator.hasNext()) {
            SharedPreferences preferences = ((PreferencesRegistry) iterator.next()).preferences;
            // preferences is never assigned, so a registered entry cannot be cleared
            throw null;
        }
        prefs.clear();
    }
}
