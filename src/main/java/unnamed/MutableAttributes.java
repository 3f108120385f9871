package unnamed;

import android.util.ArrayMap;

import java.util.Map;

public class MutableAttributes extends ValueMap {
    private MutableAttributes(Map<String, Object> values) {
        super(values);
    }

    public static MutableAttributes create() {
        return new MutableAttributes(new ArrayMap<>());
    }

    public static MutableAttributes copyOf(ValueMap valueMap) {
        Map<String, Object> values = new ArrayMap<>();

        // Copies key by key through getValue into a fresh map, so later puts on the copy leave the
        // source's map unchanged.
        for (String key : valueMap.keys()) {
            values.put(key, valueMap.getValue(key));
        }

        return new MutableAttributes(values);
    }

    public void putAll(ValueMap other) {
        // If either map is null the call does nothing, without error.
        if (values != null && other.values != null) {
            this.values.putAll(other.values);
        }
    }

    public void put(String key, Object value) {
        this.values.put(key, value);
    }
}
