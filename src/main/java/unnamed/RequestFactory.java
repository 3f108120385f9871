/*
 * Single-method factory that builds a Request from three strings and a map of values.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory {
    Request create(String str, String str2, String str3, Map<String, Object> map);
}
