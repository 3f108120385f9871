/*
 * Calling equals or hashCode on it always throws NullPointerException.
 */
package unnamed;

public final class NonComparableValue {

    @Override
    public final boolean equals(final Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
