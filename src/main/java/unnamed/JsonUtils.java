/*
 * Converts between JSON and objects through two Gson instances, both with DoubleAdapter registered
 * for Double. defaultGson is built eagerly, also configured with e(), and serves parsing and
 * toJson. lazyGson is built without e() on the first call to toJsonWithAdapter and serves only
 * that method.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class JsonUtils {

    private static final Gson defaultGson = new GsonBuilder()
            .e()
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .create();

    /**
     * volatile lets the double-checked locking in getLazyGson publish the fully built Gson to
     * other threads.
     */
    private static volatile Gson lazyGson;

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
        return defaultGson.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type clazz) throws JsonSyntaxException {
        return defaultGson.fromJson(json, clazz);
    }

    public static Map<String, Object> fromJsonMap(String json, Type clazz) {
        final Map<String, Object> result = defaultGson.fromJson(json, clazz);
        final Set<Map.Entry<String, Object>> entrySet = result.entrySet();
        for (Map.Entry entry : entrySet) {
            // Only top-level values are converted: a whole Double such as 3.0 becomes Integer 3,
            // 2.5 stays a Double, and 1e10 clamps to Integer.MAX_VALUE through intValue.
            if (entry.getValue() instanceof Double && ((Double) entry.getValue()) % 1.0 == 0.0) {
                entry.setValue(((Double) entry.getValue()).intValue());
            }
        }

        return result;
    }

    private static Gson getLazyGson() {
        if (lazyGson == null) {
            synchronized (JsonUtils.class) {
                if (lazyGson == null) {
                    lazyGson = new GsonBuilder()
                            .registerTypeAdapter(Double.class, new DoubleAdapter())
                            .create();
                }
            }
        }
        return lazyGson;
    }

    public static String toJson(Object json) {
        return defaultGson.toJson(json);
    }

    public static String toJsonWithAdapter(Object json) {
        return getLazyGson().toJson(json);
    }

}
