/*
 * Condition matcher that accepts a value only when it is a string ending with at least one of a
 * fixed set of suffixes.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EndsWithFilter implements ConditionMatcher {

    private final Set<String> patterns = new HashSet<>();

    /**
     * Copies the suffixes into its own set, so duplicates collapse and later changes to the passed
     * collection have no effect; a null collection throws IllegalArgumentException.
     */
    public EndsWithFilter(Collection<String> patterns) {
        if (patterns == null) {
            throw new IllegalArgumentException("Null whitelist");
        }
        this.patterns.addAll(patterns);
    }

    /**
     * Only the value is examined; key, properties and configuration are ignored. Null, non-string
     * values and an empty suffix set all give false.
     */
    @Override
    public boolean matches(Object value, String key, Map<String, Object> properties,
                           RequestFactory configuration) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        if (patterns.isEmpty()) {
            return false;
        }
        String stringValue = (String) value;
        for (String pattern : patterns) {
            // An empty pattern is skipped and never matches; with patterns {".png", ""}, "a.png"
            // matches and "a.txt" does not.
            if (!pattern.isEmpty() && stringValue.endsWith(pattern)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (!(o instanceof EndsWithFilter)) {
            return false;
        }

        EndsWithFilter other = (EndsWithFilter) o;

        return patterns.equals(other.patterns);
    }

    /**
     * Hashes only the pattern set, consistent with equals: 31 * 17 = 527 plus the set's hash.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + patterns.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ends with ");
        stringBuilder.append(patterns);
        return stringBuilder.toString();
    }
}
