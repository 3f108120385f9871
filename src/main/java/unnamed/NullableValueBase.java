package unnamed;

/**
 * Equality and hashing are not supported; both methods throw.
 */
public final class NullableValueBase {
    @Override public final boolean equals(Object o) {
        // throw null raises a NullPointerException when either method is called.
        throw null;
    }

    @Override public final int hashCode() {
        throw null;
    }
}
