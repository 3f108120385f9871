package unnamed;

/**
 * Equality is not supported: {@code equals} and {@code hashCode()} always throw.
 */
public final class UnsupportedEquality {

    @Override
    public final boolean equals(Object o) {
        // throw null raises a NullPointerException, so any hash-based collection use fails.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
