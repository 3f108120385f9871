/*
 * String-keyed value store. getValue and keys read the backing map directly, empty returns one
 * shared empty instance, and copyOf builds a new ArrayMap by copying entries key by key.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class ValueMap {
    /**
     * Shared by every empty() call.
     */
    private static final ValueMap EMPTY = new ValueMap(new ArrayMap<>());
    protected final Map<String, Object> values;

    protected ValueMap(Map<String, Object> values) {
        this.values = values;
    }

    public static ValueMap empty() {
        return EMPTY;
    }

    public static ValueMap copyOf(ValueMap source) {
        Map<String, Object> mapCopy = new ArrayMap<>();
        for (String key : source.keys()) {
            // Only the map is new; the stored values are the same objects as in the source.
            mapCopy.put(key, source.getValue(key));
        }
        return new ValueMap(mapCopy);
    }

    public Object getValue(String key) {
        // Returns null both for an absent key and for a key mapped to null.
        return values.get(key);
    }

    public Set<String> keys() {
        return values.keySet();
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
