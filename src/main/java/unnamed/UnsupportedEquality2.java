package unnamed;

/**
 * Equality and hashing are not supported for this type.
 */
public final class UnsupportedEquality2 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
