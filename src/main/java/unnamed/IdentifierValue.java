/*
 * Identifier that holds a single non-null object and delegates equality and hashing to it.
 */
package unnamed;

final class IdentifierValue extends Identifier {
    private final Object value;

    /**
     * Rejecting null here lets equals, hashCode and toString use value without any null checks.
     */
    IdentifierValue(Object value) {
        if (value != null) {
            this.value = value;
        } else {
            throw new NullPointerException("Null value");
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any Identifier, not only this class, using its getValue result.
        if (obj instanceof Identifier) {
            return this.value.equals(((Identifier) obj).getValue());
        }
        return false;
    }

    public int hashCode() {
        // Mixes the value's hash with a fixed constant; a value hashing to 0 gives 1000003.
        return this.value.hashCode() ^ 1000003;
    }

    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
