/*
 * Reads typed values out of a Bundle with a fallback default, and writes one value under the key
 * "value" using the put method that matches its runtime type.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {

    public static <T> T getValue(Bundle bundle, String key, Class<T> clazz, T defaultValue) {
        Object object = bundle.get(key);
        if (object == null) {
            return defaultValue;
        }

        Class<?> objClass = object.getClass();
        // isAssignableFrom also accepts subclasses, so asking for Number returns a stored Long; a
        // type mismatch throws instead of returning the default.
        if (clazz.isAssignableFrom(objClass)) {
            return (T) object;
        } else {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. " +
                            "'%s' expected [%s] but was [%s]",
                    key, clazz.getCanonicalName(), objClass.getCanonicalName()));
        }
    }

    public static void putValue(Bundle bundleToPutIn, Object value) {
        if (value instanceof Double) {
            bundleToPutIn.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundleToPutIn.putLong("value", (Long) value);
        } else {
            bundleToPutIn.putString("value", value.toString());
        }
    }
}
