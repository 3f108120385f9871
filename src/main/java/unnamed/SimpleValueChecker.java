/*
 * Treats String, Boolean, Integer, Long, Float, Double and any Collection as simple; null and
 * every other type, such as Short, Map or arrays, are not.
 */
package unnamed;

import java.util.Collection;

public class SimpleValueChecker implements ValueTypeChecker {
    @Override
    public boolean isSimpleValue(Object obj) {
        return (obj instanceof String) || (obj instanceof Boolean) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Float) || (obj instanceof Double) || (obj instanceof Collection);
    }
}
