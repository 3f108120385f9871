/*
 * Value type whose equals and hashCode always throw a NullPointerException through throw null.
 */
package unnamed;

public final class UnsupportedValue {

    @Override
    public final boolean equals(final Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
