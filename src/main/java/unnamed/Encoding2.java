/*
 * Immutable value object for an encoding name; two instances are equal exactly when their names
 * are equal.
 */
package unnamed;

import java.util.Objects;

public final class Encoding2 {
    private final String name;

    private Encoding2(final String name) {
        // A null name throws NullPointerException with "name is null", so equals and hashCode can
        // use the name without checks.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    public static Encoding2 of(final String name) {
        return new Encoding2(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding2)) {
            return false;
        }
        final Encoding2 that = (Encoding2) other;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // The result is 1000003 XOR the name's hash, which stays consistent with equals because
        // both use only the name.
        hash *= 1000003;
        hash ^= this.name.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + this.name + "\""
                + "}";
    }

}
