/*
 * Condition matcher that is true when a String attribute contains at least one non-empty entry
 * from a fixed set of substrings. A null or non-String value never matches, and neither does an
 * empty set. Equality and hashing use only the set, so matchers built from the same strings in any
 * order are equal.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Matches if the attribute string contains any of the specified strings.
 */
public class ContainsAnyMatcher implements ConditionMatcher {
    private final Set<String> whitelist = new HashSet();

    public ContainsAnyMatcher(Collection<String> whitelist2) {
        if (whitelist2 == null) {
            throw new IllegalArgumentException("Null whitelist");
        }
        // The strings go into this matcher's own set, so duplicates collapse.
        this.whitelist.addAll(whitelist2);
    }

    @Override
    public boolean matches(Object attributeValue, String attributeName, Map<String, Object> params, RequestFactory requestFactory) {
        if (attributeValue == null) {
            return false;
        }
        if (!(attributeValue instanceof String)) {
            return false;
        }
        if (this.whitelist.isEmpty()) {
            return false;
        }
        String attributeText = (String) attributeValue;
        for (String element : this.whitelist) {
            // Empty entries are skipped, because String.contains would report true for them on any
            // text.
            if (!element.isEmpty() && attributeText.contains(element)) {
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
        if (!(o instanceof ContainsAnyMatcher)) {
            return false;
        }
        return this.whitelist.equals(((ContainsAnyMatcher) o).whitelist);
    }

    @Override
    public int hashCode() {
        // Equal sets give equal hashes, which keeps this consistent with equals.
        return 527 + this.whitelist.hashCode();
    }

    @Override
    public String toString() {
        return "contains " + this.whitelist;
    }
}
