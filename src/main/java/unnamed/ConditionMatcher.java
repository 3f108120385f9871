/*
 * Matches a value against a set of string prefixes copied at construction. matches returns true
 * only for a String starting with some non-empty prefix in the set; the attribute, properties and
 * factory arguments are ignored. equals and hashCode depend only on that set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConditionMatcher implements ConditionMatcher2 {

  private final Set<String> prefixes = new HashSet<String>();

  public ConditionMatcher(final Collection<String> whitelist) {
    // A null collection is rejected here; an empty one is accepted, but then matches returns false
    // for every value.
    if (whitelist == null) {
      throw new IllegalArgumentException("Null whitelist");
    }
    this.prefixes.addAll(whitelist);
  }

  @Override
  public boolean matches(final Object expected, final String attribute,
      final Map<String, Object> properties,
      final RequestFactory requestFactory) {

    // Does the object match?
    if (expected == null) {
      return false;
    }

    if (!(expected instanceof String)) {
      return false;
    }

    if (this.prefixes.isEmpty()) {
      return false;
    }

    final String prefix = (String) expected;

    for (String acceptedPrefix : this.prefixes) {
      // Empty prefixes are skipped, since every string starts with one; with prefixes "" and "ab",
      // "abc" matches through "ab" and "xyz" does not match.
      if (!acceptedPrefix.isEmpty() && prefix.startsWith(acceptedPrefix)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean equals(final Object obj) {

    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ConditionMatcher)) {
      return false;
    }

    final ConditionMatcher that = (ConditionMatcher) obj;

    return this.prefixes.equals(that.prefixes);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + this.prefixes.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "starts with " + this.prefixes;
  }
}
