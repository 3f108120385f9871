/*
 * Matches when a collection value shares at least one string with a fixed whitelist copied at
 * construction. equals, hashCode and toString are all based on that whitelist.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnyOfMatcher implements ConditionMatcher {


    /**
     * The matcher keeps its own copy, so later changes to the constructor's collection do not
     * change what matches.
     */
    private final Set<String> whitelist = new HashSet<String>();

    public AnyOfMatcher(Collection<String> whitlistCollection) {
        if ( whitlistCollection == null) throw new IllegalArgumentException("Null whitelist");
        whitelist.addAll(whitlistCollection);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean matches(Object value, String key, Map<String, Object> map, RequestFactory requestFactory) {
        // Null values and values that are not collections never match.
        if(value == null) return false;
        if(!(value instanceof Collection)) return false;
        // The element cast is unchecked.
        Set<String> valueSet = CollectionUtils.toSet((Collection<String>) value);
        // Example: with whitelist {a, b} and value [c, b], the loop finds b and returns true. An
        // empty whitelist or an empty value returns false.
        for (String item : whitelist) {
            if(valueSet.contains(item)) return true;
        }
        return false;
    }
    @Override
    public boolean equals(final Object obj) {
        if(obj == null) return false;
        if(this == obj) return true;
        if(!(obj instanceof AnyOfMatcher)) return false;
        final AnyOfMatcher other = (AnyOfMatcher) obj;
        return this.whitelist.equals(other.whitelist);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hash = 17;
        // Equal whitelists give equal hashes, which keeps hashCode consistent with equals.
        hash = prime * hash + whitelist.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "contains any of " + whitelist;
    }
}
