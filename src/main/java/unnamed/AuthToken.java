/*
 * Wraps a token string; equality, hash code and toString are all derived from that one value, so
 * two tokens holding equal strings are interchangeable.
 */
package unnamed;

public class AuthToken {

    private String value;

    @Override
    public boolean equals(Object obj) {
        // A null argument or any non-AuthToken is unequal.
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken otherToken = (AuthToken) obj;
        return ObjectHelpers.equal(value, otherToken.value);
    }

    @Override
    public int hashCode() {
        return ObjectHelpers.hashCodeOf(value);
    }

    @Override
    public String toString() {
        return ObjectHelpers.toStringHelper(this)
                .add("token", value)
                .toString();
    }

    public AuthToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
